// Stand-in for AMap 3D map SDK com.amap.api.maps.model.MarkerOptions (not served by a registry):
// position and icon are accepted, nothing is drawn.
package com.amap.api.maps.model;

public class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
