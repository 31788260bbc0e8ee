// Stand-in for AMap location SDK com.amap.api.location.AMapLocationListener (not served by a
// registry).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
