// Stand-in for AMap location SDK com.amap.api.location.AMapLocationClientOption (not served by a
// registry): the options the app sets; the stand-in client always reports one fix.
package com.amap.api.location;

/**
 * Setters store nothing; AMap's option keeps each value.
 */
public class AMapLocationClientOption {
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long millis) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving
    }
}
