// Stand-in for AMap 3D map SDK com.amap.api.maps.Projection (not served by a registry): screen
// points to coordinates in Web Mercator (256-px tiles) around the camera target, which sits at
// the point given to AMap.setPointToCenter, or at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Only fromScreenLocation is offered; AMap's Projection also maps coordinates back with
 * toScreenLocation.
 */
public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        Point c = map.centerPoint();
        double x = x(camera.target.longitude) * size + point.x - c.x;
        double y = y(camera.target.latitude) * size + point.y - c.y;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, x / size * 360 - 180);
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    /** Mercator x of a longitude, 0..1 across the world. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Mercator y of a latitude, 0..1 from north to south. */
    static double y(double latitude) {
        double r = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2;
    }
}
