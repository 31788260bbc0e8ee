// Stand-in for AMap location SDK com.amap.api.location.AMapLocationClient (not served by a
// registry): a device that reports one fix per startLocation(), on the main looper. The position
// comes from the Java system property "amap.location" = "lat,lng" (default: the first place in
// the search stand-in's places.csv); district, city code and adcode come from the nearest place.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored, so each startLocation gives exactly one fix. AMap's client keeps locating at
     * intervals unless once-location is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void onDestroy() {
    }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String setting = System.getProperty("amap.location");
            LatLonPoint point = Place.all().get(0).point;
            if (setting != null && !setting.trim().isEmpty()) {
                String[] ll = setting.split(",");
                point = new LatLonPoint(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
            }
            listener.onLocationChanged(new AMapLocation(point, Place.nearest(point)));
        });
    }
}
