/*
 * Drives a home screen built around a map, a two-tab pager of send and fetch fragments and a city
 * banner. On start it asks for location permission, then gets a location fix and centres the map.
 * It fills the current tab's address from the user's default address or by reverse geocoding, and
 * loads nearby riders and banners for the located city. When the user drags the map, the
 * camera-settle callback reverse-geocodes the new centre, and the asynchronous result is passed to
 * the current tab's fragment. A local broadcast clears the current tab's address and refetches the
 * default, and picking another city moves the camera and reloads banners.
 */
package com.dramevik.paotui

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BaseApp
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.dp2px
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.utils.SPUtil
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.common.GlideImageLoader
import com.dramevik.paotui.common.LocationUtil
import com.dramevik.paotui.common.PageAdapter
import com.dramevik.paotui.common.http
import com.dramevik.paotui.entity.NearRiderRes
import com.dramevik.paotui.modules.address.CitySelectorActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.com.WebViewActivity
import com.dramevik.paotui.modules.helpbuy.HelpBuyActivity
import com.dramevik.paotui.modules.locaCity.BaseSendReceiverFragment
import com.dramevik.paotui.modules.locaCity.HelpFetchFragment
import com.dramevik.paotui.modules.locaCity.HelpSendFragment
import com.dramevik.paotui.modules.locaCity.entity.Banner
import com.dramevik.paotui.modules.order.OrderListActivity
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.strToDouble
import com.dramevik.paotui.widgets.FastIndex.City
import com.youth.banner.BannerConfig
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.activity_home.*
import okhttp3.FormBody
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own listener for AMap location and camera events and for reverse-geocode results, so
 * those callbacks arrive here rather than in separate objects.
 */
class HomeActivity : BaseActivity<BasePresenter>(),
    AMap.OnMyLocationChangeListener,
    AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Assigned in initMapView, which is called from initWidgets. Every later map call, such as
     * moveToLocation and drawing the rider markers, relies on that having run first.
     */
    private lateinit var mMap: AMap
    /**
     * Last fix from LocationUtil. requestNearRiderLocation reads its latitude and longitude, so
     * riders are searched around the device, not around the dragged map centre.
     */
    private var myLocation: AMapLocation? = null
    /**
     * Last point sent for reverse geocoding or taken from a fix. The clear-address broadcast uses
     * it to refetch a default address and does nothing while it is null.
     */
    var centerLatLng: LatLng? = null
    /**
     * Created and registered in initData and unregistered in onDestroy, so the broadcast is only
     * handled while the activity exists.
     */
    private var homePageReceiver: HomePageActivityReceiver? = null

    //用户手势操作 非代码控制
    var isUserControl: Boolean = false

    companion object {
        const val ACTION_CLEAR_SELECT_ADDRESS = "action_clear_select_address"
        /**
         * Request code for the city picker. onActivityResult only reads the selected city when
         * this code comes back with RESULT_OK.
         */
        const val SELECT_CITY_CODE = 1002
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)
        return true
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // The map view must receive the saved state here, and its resume, pause and destroy calls
        // below, to follow the activity lifecycle.
        map_mv.onCreate(savedInstanceState)
        // Order matters: index 0 is treated as the send tab and index 1 as the fetch tab by
        // onGetRegeocodeAddress, onPageSelected and the marker hint texts. It must also line up
        // with the titles in titleList.
        fragmentList.add(HelpSendFragment.newInstance())
        fragmentList.add(HelpFetchFragment.newInstance())
        local_city_vp.adapter = PageAdapter(supportFragmentManager, fragmentList, titleList)
        //禁止滑动
        local_city_vp.setScrollable(false)
        // Tab labels come from the adapter's titleList, so the tabs show the enum names in
        // declaration order.
        local_city_tb.setupWithViewPager(local_city_vp)
        //加载banner
        local_city_banner.setImageLoader(GlideImageLoader())
        //指示器位置：居中
        local_city_banner.setIndicatorGravity(BannerConfig.CENTER)
        initMapView()
    }

    override fun initData() {
        super.initData()

        homePageReceiver = HomePageActivityReceiver()
        // Registration goes through LocalBroadcastManager with the application context, so only
        // broadcasts sent within this app reach the receiver.
        homePageReceiver?.run { register() }

    }

    override fun loadData() {
        // Posting waits until the map view has been laid out, so the location flow that moves the
        // camera starts on a map that has a size.
        map_mv.post {
            requestLocationPermission()
        }
        // Runs on every loadData call, whatever the permission outcome.
        uploadDeviceInfo()

    }

    override fun setListeners() {
        local_city_banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Indexes bannerList directly. It stays aligned with the banner images because
                // requestBanner builds the image list from bannerList in the same order.
                val banner = bannerList[position]
                startActivity(Intent(this@HomeActivity, WebViewActivity::class.java).apply {
                    putExtra("WEB_TITLE", "详情")
                    putExtra("WEB_CONTENT", banner.memo)
                })
            }
        })

        //切换页面时同步地址与标记提示
        local_city_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val showFragment = fragmentList[position]
                // With exactly two pages, (position + 1) % 2 picks the other page: selecting 1
                // gives 0 and selecting 0 gives 1.
                val hideFragment = fragmentList[(position + 1) % 2]
                // Copies both addresses over from the tab being left, so what the user entered
                // survives switching between send and fetch.
                showFragment.setAddress(hideFragment.receiverAddress, hideFragment.sendAddress)
                val addressNotice = mutableListOf("从这里取货", "送到这里")
                marker_info_tv.text = addressNotice[position]
            }

        })

        // Created here, before any reverse geocode is issued. requestRegeocode sends nothing while
        // this is still null.
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch?.setOnGeocodeSearchListener(this)
        user_iv.setOnClickListener {
            drawer_layout.openDrawer(Gravity.LEFT)
        }
        order_iv.setOnClickListener {
            startActivity(Intent(this, OrderListActivity::class.java))
        }

        add_name_tv.setOnClickListener {
            val intent = Intent(this, CitySelectorActivity::class.java)
            currentCity?.let {
                intent.putExtra("", it)
            }
            // The chosen city comes back in onActivityResult under the same request code.
            startActivityForResult(intent, SELECT_CITY_CODE)
        }

        help_buy_bt.setOnClickListener {
            startActivity(Intent(this, HelpBuyActivity::class.java))
        }

        location_iv.setOnClickListener {
            // Unlike the startup flow, the locate button skips the default-address lookup and
            // always reverse-geocodes the fix, so it overwrites the current tab's address.
            LocationUtil.getLocation {
                myLocation = it
                setHomePageTitle(it.district)
                centerLatLng = LatLng(it.latitude, it.longitude)
                centerLatLng?.let { it1 ->
                    //请求地址解析接口 回显
                    requestRegeocode(it1)
                    moveToLocation(it1)
                }
            }
        }
    }

    fun setHomePageTitle(title: String?) {
        add_name_tv.text = title
    }


    /**
     * 设置一些amap的属性
     */
    private fun initMapView() {
        // Besides placing the logo and turning off tilt, rotation and the zoom buttons, this setup
        // shows the location dot without following it. Camera moves therefore come only from
        // moveToLocation or from user gestures.
        mMap = map_mv.map
        val mUiSettings = mMap.uiSettings
        mUiSettings?.run { logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_CENTER } //地图logo居中
        mUiSettings?.run { isTiltGesturesEnabled = false } //禁止倾斜手势
        mUiSettings?.run { isRotateGesturesEnabled = false } //禁止旋转手势
        mUiSettings?.isZoomControlsEnabled = false
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.strokeColor(android.R.color.transparent)
        myLocationStyle.radiusFillColor(android.R.color.transparent)
        //只显示定位 不移动视角
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        // Asks the location layer for an update every 2000 ms. onMyLocationChange receives these
        // updates but ignores them.
        myLocationStyle.interval(2000)
        //显示定位蓝点
        myLocationStyle.showMyLocation(true)
        //设置地图显示类型为普通地图
        mMap.mapType = AMap.MAP_TYPE_NORMAL
        mMap.setMyLocationStyle(myLocationStyle)
        //设置位置的监听事件
        mMap.setOnMyLocationChangeListener(this)
        //开启定位显示
        mMap.isMyLocationEnabled = true
        //设置地图视角变化监听
        mMap.setOnCameraChangeListener(this)
        //地图touch的监听客户端
        mMap.addOnMapTouchListener {
            // Only a finger lift marks the next camera settle as user-driven. Moves made in code
            // never set the flag, so they do not trigger a reverse geocode.
            if (it.action == MotionEvent.ACTION_UP) {
                isUserControl = true
            }
        }
    }


    override fun onCameraChange(p0: CameraPosition?) {
        //位置改变

    }

    /**
     * Called on every camera settle, but it acts only when the preceding gesture set
     * isUserControl. It then resets the flag, so one drag causes one lookup.
     */
    override fun onCameraChangeFinish(p0: CameraPosition?) {

        //完成拖动地图
        if (isUserControl) {
            //根据用户操作去请求地址信息接口
            requestRegeocode(getMapCenterPoint())
            // The rider search still uses myLocation, so this refreshes the markers around the
            // device, not around the new centre.
            requestNearRiderLocation()
            isUserControl = false
        }
    }

    /**
     * 获取地图中心点
     */
    private fun getMapCenterPoint(): LatLng {
        // Takes the centre of the map view in its parent's coordinates: for example, x 0 and width
        // 1080 give 540. That point is also set as the map's centre point before it is projected
        // to a coordinate.
        val point = Point()
        val x = (map_mv.x + (map_mv.right - map_mv.left) / 2).toInt()
        val y = (map_mv.y + (map_mv.bottom - map_mv.top) / 2).toInt()
        point.x = x
        point.y = y
        mMap.setPointToCenter(x, y)
        // Falls back to latitude 0, longitude 0 when the map has no projection.
        return mMap.projection?.fromScreenLocation(point) ?: LatLng(0.0, 0.0)
    }

    /**
     * 请求banner接口
     */
    private fun requestBanner() {
        val builder = FormBody.Builder()
        builder.add("PageSize", "")
        builder.add("PageCurrent", "")
        // The city code comes from currentCity, which is set by a location fix or by the city
        // picker.
        builder.add("citycode", currentCity?.cityCode ?: "")
        http {
            url = "https://203.0.113.1/sfrun/ZDPublicWS.asmx/BunnerCityPic"
            parameterBody = builder
            // Replaces bannerList wholesale on each success; a null data field leaves it empty.
            // The image list is rebuilt from bannerList, so its indices match the click handler.
            success = { json ->
                val entity =
                    Gson().fromJson<RequestBean<List<Banner>>>(
                        json,
                        object : TypeToken<RequestBean<List<Banner>>>() {}.type
                    )
                val data = entity.data
                bannerList.clear()
                if (data != null) {
                    bannerList.addAll(data)
                }
                val list = bannerList.map { it.picUrl }
                local_city_banner?.update(list)
            }
        }
    }

    override fun initWidgets() {

        // Positions the content block below the map once the layout sizes are known.
        resetView()

        setFakeBack()

        setDoubleBackFinish()

    }

    /**
     * 请求位置权限
     */
    private fun requestLocationPermission() {
        // The flag records that the runtime prompt was already shown. After that the code only
        // checks the permission and never prompts again; when it is missing, it shows a hint to
        // enable it in settings and loads banners.
        if (SPUtil.get("location_pre_requested", false) as Boolean) {
            val hasLocPermissions =
                EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
            if (hasLocPermissions) {
                getLocation()
            } else {
                ToastUtils.showShort("位置权限未打开，请在系统设置中开启位置权限")
                // Without a fix, the fix-driven banner request never happens, so banners are
                // loaded here for whatever city is current.
                requestBanner()
            }
            return
        }
        // First run: prompts through BaseActivity's requestPermission. Both the granted and the
        // denied callback set the flag, so this branch runs only until the flag is stored.
        requestPermission(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            {
                getLocation()
                SPUtil.put("location_pre_requested", true)
            },
            {
                requestBanner()
                SPUtil.put("location_pre_requested", true)
            }
        )
    }

    /**
     * Each fix drives the startup sequence in order: title, centre, default address, camera move,
     * city, riders, then banners. That order lets requestBanner see the city that was just set.
     */
    private fun getLocation() {
        LocationUtil.getLocation {
            myLocation = it
            add_name_tv.text = it.district
            centerLatLng = LatLng(it.latitude, it.longitude)
            centerLatLng?.let { it1 ->
                //请求默认地址
                requestDefaultAddress(it1)
                moveToLocation(it1)
            }
            // cityName takes the district, not a city, and cityCode the administrative code. The
            // banner query and the city picker therefore receive district-level values.
            currentCity = City().apply {
                cityName = it.district
                cityCode = it.adCode
            }
            //请求附近骑手位置
            requestNearRiderLocation()
            //请求banner
            requestBanner()
        }
    }

    /**
     * Fills the current tab only while its relevant address is still empty: sendAddress for the
     * send tab, receiverAddress for the fetch tab.
     */
    fun requestDefaultAddress(centerLatLng: LatLng) {
        // Captured once, so the response goes to the tab that was showing when the request was
        // sent, even if the user switches tabs meanwhile.
        val currentFragment = fragmentList[local_city_vp.currentItem]
        if ((currentFragment is HelpSendFragment && currentFragment.sendAddress == null) ||
            (currentFragment is HelpFetchFragment && currentFragment.receiverAddress == null)
        ) {
            val builder = FormBody.Builder()
            // Page size 1 at page 0 asks for just the first stored address, which is taken as the
            // default.
            builder.add("PageSize", "1")
            builder.add("PageCurrent", "0")
            builder.add("Keywords", "")
            http {
                url = "https://203.0.113.1/sfrun/ZDPersonInfoWS.asmx/AddressQueryMR202309"
                parameterBody = builder
                // Failures show no toast. The reverse-geocode fallback runs only when a successful
                // response has an empty list.
                showFailToast = false
                success = { json ->
                    val entity =
                        Gson().fromJson<RequestBean<List<CommonAddressEntity>>>(
                            json,
                            object : TypeToken<RequestBean<List<CommonAddressEntity>>>() {}.type
                        )
                    val data = entity.data
                    if (data.isNullOrEmpty()) {
                        //请求地址解析接口 回显
                        requestRegeocode(centerLatLng)
                    } else {
                        // Any fragment that is not a HelpSendFragment receives the address as its
                        // receiver address.
                        val defAddress = data[0]
                        if (currentFragment is HelpSendFragment) {
                            currentFragment.onGetSendAddress(defAddress)
                        } else {
                            currentFragment.onGetReceiverAddress(defAddress)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Location updates from the map layer are ignored; myLocation only changes in LocationUtil
     * callbacks.
     */
    override fun onMyLocationChange(p0: Location?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops broadcasts from reaching this activity after it is destroyed.
        homePageReceiver?.unRegister()
        mHandler.removeCallbacks(mTimeCounterRunnable)
        map_mv?.onDestroy()
    }

    /**
     * Filled in initWidgets. Positions 0 and 1 are the only indices the pager and the address
     * handlers use.
     */
    private val fragmentList = ArrayList<BaseSendReceiverFragment>()
    val bannerList = ArrayList<Banner>()
    /**
     * Re-evaluated on every read, so it always reflects the pager's current page.
     */
    val currentFragment: BaseSendReceiverFragment
        get() = fragmentList[local_city_vp.currentItem]

    /**
     * 请求地址解析
     */
    private var geocodeSearch: GeocodeSearch? = null

    /**
     * Asynchronous: the address arrives later in onRegeocodeSearched. The query uses a 3000 m
     * radius, and the "all" extension asks for POIs, which onRegeocodeSearched needs.
     */
    fun requestRegeocode(latLng: LatLng) {
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        // 根据经纬度查询地址
        val radius = 3000f
        val query = RegeocodeQuery(latLonPoint, radius, GeocodeSearch.AMAP)
        query.extensions = "all"
        // centerLatLng is updated even when geocodeSearch is null and no query goes out.
        geocodeSearch?.getFromLocationAsyn(query)
        //记录滑动之后的地址记录
        centerLatLng = latLng
    }

    /**
     * 根据经纬度移动地图
     */
    fun moveToLocation(latLng: LatLng) {
        map_mv?.post {
            // Posted so the move runs after pending layout. Every camera move made in code,
            // including city changes, uses zoom 14.02.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.02f))
        }
    }

    private var currentCity: City? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == SELECT_CITY_CODE && data != null) {
            // Expects the picker to return a City under the selectCity extra.
            currentCity = data.getSerializableExtra("selectCity") as City
            currentCity?.let {
                add_name_tv.text = it.cityName
                //移动到指定城市
                moveToCity(it.cityName)
                //请求banner
                requestBanner()
            }
        }
    }


    /**
     * 地址逆解析回调
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, p1: Int) {
        // The status code in p1 is not examined. Success is judged only by whether at least one
        // POI came back, and the first POI supplies the name and coordinates.
        dismissLoadingDialog()
        val regeocodeAddress = result?.regeocodeAddress
        val poiCount = regeocodeAddress?.pois?.size ?: 0
        if (poiCount > 0) {
            val firstPoi = regeocodeAddress?.pois?.get(0)
            val latLonPoint = firstPoi?.latLonPoint
            val formatAddress = regeocodeAddress?.formatAddress ?: ""
            val poiName = firstPoi?.title ?: ""
            val city = regeocodeAddress?.city ?: ""
            val cityName = regeocodeAddress?.city ?: ""
            val cityCode = regeocodeAddress?.adCode ?: ""
            // jd holds longitude and wd latitude. A POI without coordinates gets 0.00 for both.
            reGeocodePoiItem = CommonAddressEntity(
                address = formatAddress,
                addressMemo = "",
                //City 存城市名（实体无省份字段），下单与帮买都按城市名读取
                city = city,
                cityName = cityName,
                cityCode = cityCode,
                addressName = poiName,
                jd = latLonPoint?.longitude ?: 0.00,
                wd = latLonPoint?.latitude ?: 0.00,
            )
            // The title shows the district, as in the startup flow.
            setHomePageTitle(regeocodeAddress?.district)
            onGetRegeocodeAddress(reGeocodePoiItem!!)
        } else {
            showToast("无法获取位置信息")
        }
    }

    /**
     * Most recent reverse-geocoded address, kept after being passed to the current tab.
     */
    var reGeocodePoiItem: CommonAddressEntity? = null

    //获取到地址解析，回显
    fun onGetRegeocodeAddress(data: CommonAddressEntity) {
        // Page 0 receives the address as its send address and page 1 as its receiver address; any
        // other index is ignored.
        val currentIndex = local_city_vp.currentItem
        when (currentIndex) {
            0 -> {
                fragmentList[currentIndex].onGetSendAddress(data)
            }
            1 -> {
                fragmentList[currentIndex].onGetReceiverAddress(data)
            }
        }
    }

    /**
     * Only reverse geocoding is requested, so this forward-geocode callback has nothing to handle.
     */
    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }

    override fun bindLayout(): Int = R.layout.activity_home

    override fun onWidgetsClick(v: View) {
    }

    override fun useTitleBar(): Boolean = false

    /**
     * 标题 顶部空白
     */
    private fun resetView() {
        // After measuring, sets the content block's top margin to the scroll view height minus the
        // content height minus 40 dp. For example, with a 1800 px view, 900 px content and density
        // 3: 1800 − 900 − 120 = 780 px.
        my_sv.post {
            val topMargin = (my_sv.measuredHeight - content_top_ll.measuredHeight) - (40).dp2px(this)
            content_top_ll.post {
                val layoutParams = content_top_ll.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, topMargin, 0, 0)
                content_top_ll.layoutParams = layoutParams
            }
        }
    }

    /**
     * 移动到指定城市
     */
    private fun moveToCity(cityName: String) {
        // 按城市名检索POI
        val query = PoiSearch.Query(cityName, "", "")
        // Searches with the city name as keyword; only the first result's coordinates are used.
        query.pageSize = 10 // 设置每页最多返回多少条poiitem
        query.pageNum = 0 // 设置查询页码
        query.extensions = "all" // 设置是否返回扩展信息
        val poiSearch = PoiSearch(this, query)
        val onPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
            }

            override fun onPoiSearched(result: PoiResult?, code: Int) {
                //获取poi信息回调
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    val pois = result?.pois
                    if (pois?.isNotEmpty() == true) {
                        // Moves the camera to the first POI; when the list is empty, the camera
                        // stays where it is.
                        val poiItem = pois[0]
                        moveToLocation(LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude))
                    }
                    dismissLoadingDialog()
                } else {
                    showToast("没有找到附近的地点")
                }
            }
        }
        poiSearch.setOnPoiSearchListener(onPoiSearchListener)
        // 异步搜索
        poiSearch.searchPOIAsyn()
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume and pause to the map view so it follows the activity lifecycle.
        map_mv?.onResume()
    }

    override fun onPause() {
        super.onPause()
        map_mv?.onPause()
    }

    /**
     * 请求区域内骑手数据
     */
    private fun requestNearRiderLocation() {
        val nearRiderUrl = "https://203.0.113.2:802/AKFOrderInfoWS.asmx/CustomerQSPath"
        myLocation?.run {
            // Returns from the whole function when there is no fix or the latitude is exactly 0.0.
            if (latitude == 0.00) return

            val bodyBuilder = FormBody.Builder()
            bodyBuilder.add("WD", "${latitude}")
            bodyBuilder.add("JD", "${longitude}")
            http {
                url = nearRiderUrl
                parameterBody = bodyBuilder
                success = { res ->
                    val parserData =
                        Gson().fromJson<RequestBean<List<NearRiderRes>>>(
                            res,
                            object : TypeToken<RequestBean<List<NearRiderRes>>>() {}.type
                        )
                    parserData.data?.run {
                        // Clears the map's markers before drawing, so each response replaces the
                        // previous set of riders.
                        mMap.clear(true)
                        forEach {
                            // Parses the rider strings with strToDouble, taking wd as latitude and
                            // jd as longitude, which matches the WD and JD fields sent.
                            val latLng = LatLng(strToDouble(it.wd), strToDouble(it.jd))
                            mMap.addMarker(
                                MarkerOptions().position(latLng).icon(
                                    BitmapDescriptorFactory.fromResource(R.drawable.ic_rider)
                                )
                            )
                        }
                    }
                }
                complete = {

                }
            }
        }

    }

    /**
     * 刷新附近骑手位置的任务
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Each run performs one rider refresh. onDestroy removes any pending post of it from mHandler.
     */
    private val mTimeCounterRunnable = object : Runnable {
        override fun run() {
            requestNearRiderLocation()
        }
    }

    /*******************上传手机信息*********************/
    private fun uploadDeviceInfo() {
        // Sends the device model, manufacturer and SDK version name along with the account from
        // DataUtils. Failures show no toast, and the reply is only logged.
        val manufacturer = DeviceUtils.getManufacturer()
        val model = DeviceUtils.getModel()
        val sdkVersionName = DeviceUtils.getSDKVersionName()
        val userInfo = DataUtils.getUserInfo()

        val bodyBuilder = FormBody.Builder()
        bodyBuilder.add("PhoneInfo", model)
        bodyBuilder.add("PhoneType", manufacturer)
        bodyBuilder.add("SystemInfo", sdkVersionName)
        bodyBuilder.add("AppInfo", "v1.2.3")
        bodyBuilder.add("Memo", "")
        bodyBuilder.add("InputPerson", userInfo?.account ?: "")
        http {
            url = "https://203.0.113.1/sfrun/ZDPublicWS.asmx/AppInfo"
            parameterBody = bodyBuilder
            showFailToast = false
            success = {
                Log.i("zzz", it)
            }
        }
    }

    /**
     * Tab labels are the ServiceTypeEnum names in declaration order. The first two must correspond
     * to the send and fetch fragments.
     */
    private val titleList: List<String> = ServiceTypeEnum.values().map { it.name }

    /**
     * An inner class, so it can reach the activity's current fragment and centerLatLng.
     */
    inner class HomePageActivityReceiver : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            // Acts only when a centre is known. Clearing the current tab empties its address, so
            // requestDefaultAddress passes its null check and refills it from the default address
            // or the centre.
            if (ACTION_CLEAR_SELECT_ADDRESS == intent?.action) {
                centerLatLng?.let {
                    currentFragment.onClearAddress()
                    requestDefaultAddress(it)
                }
            }
        }

        fun register() {
            val intentFilter = IntentFilter(ACTION_CLEAR_SELECT_ADDRESS)
            LocalBroadcastManager.getInstance(BaseApp.context)
                .registerReceiver(this, intentFilter)
        }

        fun unRegister() {
            LocalBroadcastManager.getInstance(BaseApp.context)
                .unregisterReceiver(this)
        }
    }
}
