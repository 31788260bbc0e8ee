// Stand-in for AMap 3D map SDK com.amap.api.maps.AMapOptions (not served by a registry).
package com.amap.api.maps;

public class AMapOptions {
    public static final int LOGO_POSITION_BOTTOM_CENTER = 1;
}
