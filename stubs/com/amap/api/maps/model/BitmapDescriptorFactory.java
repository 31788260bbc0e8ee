// Stand-in for AMap 3D map SDK com.amap.api.maps.model.BitmapDescriptorFactory (not served by a
// registry).
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    /**
     * Ignores the id; AMap's factory loads the image.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
