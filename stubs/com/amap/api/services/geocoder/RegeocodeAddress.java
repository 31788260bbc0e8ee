// Stand-in for AMap search SDK com.amap.api.services.geocoder.RegeocodeAddress (not served by a
// registry): the address of the nearest place, all fields empty when none is in the radius.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Place;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress, city, cityCode, adCode, district, towncode, township;
    private final List<PoiItem> pois;

    RegeocodeAddress(Place p, List<PoiItem> pois) {
        this.pois = pois;
        formatAddress = p == null ? "" : p.province + p.city + p.district + p.township + p.address;
        city = p == null ? "" : p.city;
        cityCode = p == null ? "" : p.cityCode;
        adCode = p == null ? "" : p.adCode;
        district = p == null ? "" : p.district;
        towncode = p == null ? "" : p.townCode;
        township = p == null ? "" : p.township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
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

    public String getTowncode() {
        return towncode;
    }

    public String getTownship() {
        return township;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
