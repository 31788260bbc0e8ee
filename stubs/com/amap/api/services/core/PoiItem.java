// Stand-in for AMap search SDK com.amap.api.services.core.PoiItem (not served by a registry):
// one place found by a search; distance is metres from the search centre, -1 without one.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, cityName, cityCode, adCode, tel;
    private final LatLonPoint latLonPoint;
    private final int distance;

    /**
     * Package-private here with this argument list, unlike AMap's public PoiItem(id, point, title,
     * snippet) constructor.
     */
    PoiItem(String title, String snippet, LatLonPoint latLonPoint, String cityName, String cityCode,
            String adCode, String tel, int distance) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.tel = tel;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTel() {
        return tel;
    }

    public int getDistance() {
        return distance;
    }
}
