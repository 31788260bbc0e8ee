// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Polyline (not served by a registry): a
// line kept in its map's list until removed.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<Polyline> map;

    public Polyline(List<Polyline> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
