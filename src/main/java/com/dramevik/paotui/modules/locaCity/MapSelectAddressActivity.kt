/*
 * Lets the user pick an address on an AMap map and hands it back to the caller as a PoiEntity
 * extra named "poi". After location permission is granted, one location fix records centerLatLng
 * and moves the camera there. Each finished camera move then reverse-geocodes the new map centre.
 * That result's first POI, followed by a POI search within 10 km, fills the list shared with the
 * adapter. Tapping a row ends the screen with RESULT_OK, and a point returned from the search
 * screen just moves the camera so that the same chain runs again.
 */
package com.dramevik.paotui.modules.locaCity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.LocationUtil
import com.dramevik.paotui.modules.address.entity.PoiEntity
import kotlinx.android.synthetic.main.activity_map_select_address.*

class MapSelectAddressActivity : BaseActivity<BasePresenter>(), AMap.OnMyLocationChangeListener,
    AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener {
    companion object {
        /**
         * Request code for the search screen; onActivityResult reacts only to this code together
         * with RESULT_OK.
         */
        const val SEARCH_ADD = 1001
    }

    override fun bindLayout() = R.layout.activity_map_select_address

    // Last centre sent to reverse geocoding, or the first location fix; requestLocation does
    // nothing while it is null and skips points equal to it, and loadPoi centres its search bound
    // on it.
    var centerLatLng: LatLng? = null

    private var geocodeSearch: GeocodeSearch? = null
    private var mMap: AMap? = null
    private var myLocation: AMapLocation? = null

    // Built from the first POI of the latest reverse geocode and always put at the top of the list
    // when a POI search succeeds.
    var reGeocodePoiItem: PoiEntity? = null

    // Backing list handed to the adapter, so it is changed in place and followed by
    // notifyDataSetChanged.
    private val data = mutableListOf<PoiEntity>()

    override fun initWidgets(savedInstanceState: Bundle?) {
        // The MapView must get onCreate before initMapView reads map_mv.map.
        map_mv.onCreate(savedInstanceState)
        setTitleBarText("地图选址")
        initMapView()
        setTitleBarRight(R.drawable.ic_search_ic)
        map_search_rv.layoutManager = LinearLayoutManager(this@MapSelectAddressActivity)
        // A row click returns the tapped entity under "poi" and closes the screen.
        map_search_rv.adapter = MapSearchAddressAdapter(data) {
            val intent = Intent()
            intent.putExtra("poi", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        map_search_rv.addItemDecoration(Divider(this))
    }

    override fun initWidgets() {}


    override fun setListeners() {
        // Created here, so a reverse geocode issued before setListeners runs would be dropped by
        // the safe call in requestLocation.
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch?.setOnGeocodeSearchListener(this)
        setTitleBarRightClick {
            startActivityForResult(
                Intent(
                    this@MapSelectAddressActivity,
                    MapSearchAddressActivity::class.java
                ), SEARCH_ADD
            )
        }
        move_location_iv.setOnClickListener {
            moveToLocation()
        }
    }

    private fun initMapView() {
        mMap = map_mv.map
        // Disables tilt, rotation and zoom buttons, and draws the location dot with a transparent
        // accuracy circle, refreshed every 2000 ms.
        mMap?.let {
            val uiSettings = it.uiSettings
            uiSettings?.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_CENTER
            uiSettings?.isTiltGesturesEnabled = false //是否允许地图倾斜
            uiSettings?.isRotateGesturesEnabled = false //是否允许地图旋转
            uiSettings?.isZoomControlsEnabled = false
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.strokeColor(android.R.color.transparent)//定位蓝点的圆形边框颜色的方法。
            myLocationStyle.radiusFillColor(android.R.color.transparent)//定位蓝点的圆形边框圆内的填充颜色
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
            myLocationStyle.interval(2000)
            myLocationStyle.showMyLocation(true)
            it.mapType = AMap.MAP_TYPE_NORMAL
            it.myLocationStyle = myLocationStyle
            it.setOnMyLocationChangeListener(this)
            it.isMyLocationEnabled = true //定位图层可触发
            it.setOnCameraChangeListener(this)
        }
    }

    override fun loadData() {
        super.loadData()
        // Posted to the map view so the permission request runs after the view is attached.
        map_mv.post {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            {
                // Stores the fix and makes it the reference centre, so the camera move that
                // follows is what triggers the first reverse geocode through onCameraChangeFinish.
                LocationUtil.getLocation {
                    myLocation = it
                    centerLatLng = LatLng(it.latitude, it.longitude)
                    centerLatLng?.let { latLng -> requestLocation(latLng) }
                    moveToLocation()
                }
            },
            {
            })
    }

    /**
     * 定位成功
     */
    override fun onMyLocationChange(location: Location?) {

    }

    /**
     * 地图变换
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Every finished pan or zoom, including ones made by code, reverse-geocodes the current
        // screen centre.
        requestLocation(getMapCenterPoint())
    }

    internal fun moveToLocation() {
        // With no fix yet this does nothing; otherwise it zooms to level 16 on the last fix.
        myLocation?.let {
            map_mv?.post {
                mMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude),
                        16f
                    )
                )
            }
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {

    }

    /**
     * 逆地址解析
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        // The result code is not checked; a null result or zero POIs leads to the failure branch,
        // which empties the list and closes the loading dialog.
        val regeocodeAddress = result?.regeocodeAddress
        val size = regeocodeAddress?.pois?.size ?: 0
        if (size > 0) {
            val item = regeocodeAddress?.pois?.get(0)
            val latLonPoint = item?.latLonPoint
            // Name comes from the POI snippet and the address from the full formatted address;
            // missing fields become empty strings or 0.
            reGeocodePoiItem = PoiEntity(
                item?.snippet ?: "",
                regeocodeAddress?.formatAddress ?: "",
                regeocodeAddress?.city ?: "",
                regeocodeAddress?.cityCode ?: "",
                regeocodeAddress?.adCode ?: "",
                latLonPoint?.latitude ?: 0.0,
                latLonPoint?.longitude ?: 0.0,
                item?.distance ?: 0
            )
            loadPoi()
        } else {
            onLoadPoiFail()
            showToast("无法获取位置信息")
        }

    }

    private fun loadPoi() {
        // Empty keyword and category restricted to the city code of the reverse-geocoded entity;
        // only the first page of 20 results is requested.
        val query = PoiSearch.Query("", "", reGeocodePoiItem?.cityCode ?: "")
        query.pageSize = 20//一页多少个
        query.pageNum = 0//第一页
        query.extensions = "all"
        val poiSearch = PoiSearch(this@MapSelectAddressActivity, query)
        // By now requestLocation has already set centerLatLng to the new centre, so the 10000 m
        // circle surrounds the point just geocoded.
        centerLatLng?.let {
            val latLonPoint = LatLonPoint(it.latitude, it.longitude)
            poiSearch.bound = PoiSearch.SearchBound(latLonPoint, 10000)
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    // The list is rebuilt from scratch on each success: the reverse-geocoded
                    // entity first, then search results whose adCode is not empty.
                    data.clear()
                    val list = result?.pois?.map {
                        PoiEntity(
                            it.title,
                            it.snippet,
                            it.cityName,
                            it.cityCode,
                            it.adCode,
                            it.latLonPoint.latitude,
                            it.latLonPoint.longitude,
                            it.distance
                        )
                    }
                    reGeocodePoiItem?.let { data.add(it) }
                    if (list != null) {
                        data.addAll(list.filter { poi -> poi.adCode != "" })
                        map_search_rv?.adapter?.notifyDataSetChanged()
                    }
                    dismissLoadingDialog()
                } else {
                    // Any non-success code clears the list and closes the dialog that
                    // requestLocation opened.
                    onLoadPoiFail()
                    showToast("没有找到附近的地点")
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {}

        })
        poiSearch.searchPOIAsyn()
    }

    fun onLoadPoiFail(){
        data.clear()
        map_search_rv?.adapter?.notifyDataSetChanged()
        dismissLoadingDialog()
    }

    // Example: if centerLatLng is (30.0, 120.0) and the camera settles at (30.0, 120.0), nothing
    // happens; settling at (30.001, 120.0) opens the dialog and starts a reverse geocode with a
    // 3000 m radius.
    internal fun requestLocation(latLng: LatLng) {
        centerLatLng?.let {
            if (latLng.latitude == it.latitude && latLng.longitude == it.longitude) {
                return
            }
            val point = LatLonPoint(latLng.latitude, latLng.longitude)
            showLoadingDialog()
            val query = RegeocodeQuery(point, 3000f, GeocodeSearch.AMAP)
            query.extensions = "all"
            geocodeSearch?.getFromLocationAsyn(query)
            // Updated right after the async call is issued, before its result arrives, so loadPoi
            // later uses this point.
            centerLatLng = latLng
        }
    }

    private fun getMapCenterPoint(): LatLng {
        // Centre of the view in its parent's coordinates; for x = 0 and a width of 1080 this gives
        // 540.
        val x = map_mv.x + (map_mv.right - map_mv.left) / 2
        val y = map_mv.y + (map_mv.bottom - map_mv.top) / 2
        mMap?.setPointToCenter(x.toInt(), y.toInt())
        val point = mMap?.projection?.fromScreenLocation(Point(x.toInt(), y.toInt()))
        // Falls back to (0, 0) when the map or its projection is null.
        return point ?: LatLng(0.0, 0.0)
    }

    override fun onWidgetsClick(v: View) {

    }

    // The MapView has to receive each lifecycle call from the activity, as in this method and the
    // three that follow.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map_mv?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        map_mv?.onResume()
    }

    override fun onPause() {
        super.onPause()
        map_mv?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        map_mv?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SEARCH_ADD && resultCode == Activity.RESULT_OK) {
            val point = data?.getParcelableExtra<LatLonPoint>("locationLatLonPoint")
            // Waits 500 ms before moving to the chosen point; the finished camera move then
            // reverse-geocodes it and reloads the list.
            map_mv?.postDelayed(
                {
                    point?.let {
                        val latLng = LatLng(it.latitude, it.longitude)
                        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    }
                }, 500
            )
        }
    }

    // Unlike the version without arguments, this zooms to 14.02 on the given point and does not
    // need a location fix.
    fun moveToLocation(latLng: LatLng) {
        map_mv?.post {
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.02f))
        }
    }
}
