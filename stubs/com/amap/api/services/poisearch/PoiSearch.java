// Stand-in for AMap search SDK com.amap.api.services.poisearch.PoiSearch (not served by a
// registry): keyword search over the places data file, within the query's city or, with a
// SearchBound, within its radius (nearest first, distances in metres). Pages are counted from 0.
// Results reach the listener on the main looper with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored here; AMap uses it to reach its search service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(search(), AMapException.CODE_AMAP_SUCCESS));
    }

    private PoiResult search() {
        ArrayList<PoiItem> hits = new ArrayList<>();
        for (Place p : Place.all()) {
            int d = bound == null ? -1 : (int) Math.round(Place.distance(bound.getCenter(), p.point));
            // The city always restricts hits here, whereas AMap only ranks that city first unless
            // city limit is set.
            if ((bound == null || d <= bound.getRange()) && p.inCity(query.getCity())
                    && p.matches(query.getQueryString()) && p.type.contains(query.getCategory())) {
                hits.add(p.toPoiItem(d));
            }
        }
        hits.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.min(hits.size(), query.getPageNum() * query.getPageSize());
        return new PoiResult(new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + query.getPageSize()))));
    }

    public static class Query {
        private final String queryString, category, city;
        private int pageSize = 20;
        private int pageNum;
        private String extensions = "base";

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getExtensions() {
            return extensions;
        }

        /**
         * Stored but never read by search, whereas AMap returns fuller details for "all".
         */
        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
