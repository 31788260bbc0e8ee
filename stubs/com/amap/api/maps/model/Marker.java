// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Marker (not served by a registry): a
// marker kept in its map's list until removed.
package com.amap.api.maps.model;

import java.util.List;

/**
 * AMap's Marker also has getPosition; this one can only be removed.
 */
public class Marker {
    private final List<Marker> map;

    public Marker(List<Marker> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
