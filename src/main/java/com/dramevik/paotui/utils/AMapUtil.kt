package com.dramevik.paotui.utils

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.util.Locale

object AMapUtil {

    fun convertToLatLng(point: LatLonPoint): LatLng = LatLng(point.latitude, point.longitude)

    /**
     * Metres under 1 km as "850米", longer ones in km with one decimal, e.g. "1.3公里".
     */
    fun getFriendlyLength(meters: Int): String =
        if (meters < 1000) "${meters}米" else "%.1f公里".format(Locale.CHINA, meters / 1000.0)
}
