// Stand-in for AMap 3D map SDK com.amap.api.maps.model.BitmapDescriptor (not served by a
// registry): the icon a marker would show; nothing is drawn.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
