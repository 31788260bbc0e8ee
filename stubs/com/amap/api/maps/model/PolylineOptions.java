// Stand-in for AMap 3D map SDK com.amap.api.maps.model.PolylineOptions (not served by a
// registry): points, colour and width are accepted, nothing is drawn.
package com.amap.api.maps.model;

public class PolylineOptions {
    /**
     * Drops the points; AMap keeps them.
     */
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }
}
