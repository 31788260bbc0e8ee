// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Polyline (not served by a registry): a
// line kept in its map's list until removed.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> map;

    public Polyline(PolylineOptions options, List<Polyline> map) {
        this.options = options;
        this.map = map;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        map.remove(this);
    }
}
