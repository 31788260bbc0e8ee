// Stand-in for AMap location SDK com.amap.api.location.AMapLocation (not served by a registry):
// a fix (an android.location.Location, as in AMap) with the administrative codes of its place.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;

/**
 * AMap's class also has getErrorCode and getAddress, absent here.
 */
public class AMapLocation extends Location {
    private final String cityCode, adCode, district;

    AMapLocation(LatLonPoint point, Place place) {
        super("lbs");
        setLatitude(point.getLatitude());
        setLongitude(point.getLongitude());
        cityCode = place.cityCode;
        adCode = place.adCode;
        district = place.district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }
}
