// Stand-in for AMap 3D map SDK com.amap.api.maps.CameraUpdate (not served by a registry): a
// camera move, either to a target and zoom or to fit bounds in the view.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(AMap map) {
        if (bounds == null) return new CameraPosition(target, zoom);
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        int w = map.getView().getWidth() - 2 * padding, h = map.getView().getHeight() - 2 * padding;
        double dx = Math.abs(Projection.x(ne.longitude) - Projection.x(sw.longitude)) * 256;
        double dy = Math.abs(Projection.y(sw.latitude) - Projection.y(ne.latitude)) * 256;
        float z = map.getCameraPosition().zoom;
        if (w > 0 && h > 0 && (dx > 0 || dy > 0)) {
            z = (float) Math.min(Math.log(w / Math.max(dx, 1e-9)), Math.log(h / Math.max(dy, 1e-9))) / (float) Math.log(2);
            z = Math.max(3f, Math.min(20f, z));
        }
        return new CameraPosition(centre, z);
    }
}
