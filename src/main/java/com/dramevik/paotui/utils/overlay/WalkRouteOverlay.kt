package com.dramevik.paotui.utils.overlay

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.WalkPath
import com.dramevik.paotui.R
import com.dramevik.paotui.utils.AMapUtil

/**
 * Draws a walking route on the map: one line from start through every step's points to target,
 * with the send and receive markers at its ends.
 */
class WalkRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    walkPath: WalkPath,
    start: LatLonPoint,
    target: LatLonPoint
) {
    private val points = listOf(AMapUtil.convertToLatLng(start)) +
            walkPath.steps.flatMap { step -> step.polyline.map { AMapUtil.convertToLatLng(it) } } +
            AMapUtil.convertToLatLng(target)

    private val markers = mutableListOf<Marker>()

    private var line: Polyline? = null

    fun addToMap() {
        line = aMap.addPolyline(PolylineOptions().addAll(points).color(Color.parseColor("#FF7800")).width(12f))
        markers += aMap.addMarker(
            MarkerOptions().position(points.first()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_send))
        )
        markers += aMap.addMarker(
            MarkerOptions().position(points.last()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_receipt))
        )
    }

    fun removeFromMap() {
        line?.remove()
        line = null
        markers.forEach { it.remove() }
        markers.clear()
    }

    /**
     * Moves the camera so the whole route fits, with a margin.
     */
    fun zoomToSpan() {
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(it) }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), (context.resources.displayMetrics.density * 50).toInt()))
    }
}
