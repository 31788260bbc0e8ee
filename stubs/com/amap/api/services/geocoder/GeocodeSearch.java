// Stand-in for AMap search SDK com.amap.api.services.geocoder.GeocodeSearch (not served by a
// registry): reverse geocoding over the places data file. The nearest place within the query's
// radius gives the address; with extensions "all" the places in the radius, nearest first, are
// the POIs. Results reach the listener on the main looper with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Place;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored here; AMap uses it to reach its search service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(
                new RegeocodeResult(regeocode(query)), AMapException.CODE_AMAP_SUCCESS));
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        List<Place> near = new ArrayList<>();
        for (Place p : Place.all()) {
            if (Place.distance(query.getPoint(), p.point) <= query.getRadius()) near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> Place.distance(query.getPoint(), p.point)));
        List<PoiItem> pois = new ArrayList<>();
        if ("all".equals(query.getExtensions())) {
            for (Place p : near) pois.add(p.toPoiItem((int) Math.round(Place.distance(query.getPoint(), p.point))));
        }
        return new RegeocodeAddress(near.isEmpty() ? null : near.get(0), pois);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
