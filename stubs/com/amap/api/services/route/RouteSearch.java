// Stand-in for AMap search SDK com.amap.api.services.route.RouteSearch (not served by a
// registry): walking routes as the straight line from start to end, cut into a few steps;
// distance is the haversine length in metres, duration that length at 1.2 m/s. Over 100 km
// answers 3003 as AMap does. Results reach the listener on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int WALK_DEFAULT = 0;
    private static final int STEPS = 3;
    private static final double WALK_SPEED = 1.2;
    private static final double WALK_LIMIT = 100_000;

    private OnRouteSearchListener listener;

    /**
     * The context is ignored here; AMap uses it to reach its search service.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LatLonPoint from = query.getFromAndTo().getFrom();
            LatLonPoint to = query.getFromAndTo().getTo();
            double distance = Place.distance(from, to);
            if (distance > WALK_LIMIT) {
                listener.onWalkRouteSearched(null, AMapException.CODE_AMAP_OVER_DIRECTION_RANGE);
                return;
            }
            List<WalkStep> steps = new ArrayList<>();
            for (int i = 0; i < STEPS; i++) {
                steps.add(new WalkStep(Arrays.asList(between(from, to, (double) i / STEPS), between(from, to, (double) (i + 1) / STEPS))));
            }
            WalkPath path = new WalkPath((float) distance, Math.round(distance / WALK_SPEED), steps);
            listener.onWalkRouteSearched(new WalkRouteResult(from, to, Collections.singletonList(path)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static LatLonPoint between(LatLonPoint a, LatLonPoint b, double f) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
