// Stand-in for AMap 3D map SDK com.amap.api.maps.MapView (not served by a registry): a plain view
// that draws no tiles and holds an AMap. Touches go to the map's touch listeners; a drag pans
// the camera when the finger lifts, which fires the camera-change listeners.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private float downX, downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Lifecycle calls do nothing here. AMap's MapView needs onCreate before the map shows and
     * onDestroy to release it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (AMap.OnMapTouchListener listener : map.touchListeners) listener.onTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && (event.getX() != downX || event.getY() != downY)) {
            Point c = map.centerPoint();
            Point to = new Point(Math.round(c.x - (event.getX() - downX)), Math.round(c.y - (event.getY() - downY)));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getProjection().fromScreenLocation(to), map.getCameraPosition().zoom));
        }
        return true;
    }
}
