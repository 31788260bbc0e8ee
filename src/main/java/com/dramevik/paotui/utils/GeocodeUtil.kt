/*
 * Reverse-geocodes a latitude and longitude through the AMap search service and hands the
 * resulting address to a callback. A fresh GeocodeSearch is created for each request, and the
 * answer arrives asynchronously.
 */
package com.dramevik.paotui.utils

import android.content.Context

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

class GeocodeUtil {
    fun addressGeocode(context:Context,lat:Double,lng:Double,res:(addr: RegeocodeAddress?)->Unit){
        val latLonPoint = LatLonPoint(lat,lng)
        // Searches within a radius of 3000 around the point, using the AMAP coordinate type.
        val query = RegeocodeQuery(latLonPoint, 3000f, GeocodeSearch.AMAP)
        val geocodeSearch = GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener{
            // The status code is ignored, so a failed search reaches the callback as a null
            // address.
            override fun onRegeocodeSearched(result: RegeocodeResult?, p1: Int) {
                val address = result?.regeocodeAddress
                res(address)
            }

            // Only reverse lookups are issued here, so forward results never need handling.
            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }
        })
        geocodeSearch.getFromLocationAsyn(query)

    }
}
