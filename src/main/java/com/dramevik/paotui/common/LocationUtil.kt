package com.dramevik.paotui.common

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dramevik.paotui.AppContext

object LocationUtil {
  /**
   * Starts a single low-power fix with an 8-second network timeout and no cache; when it arrives,
   * the listener destroys the client and hands the result to success.
   */
  fun getLocation(success:(AMapLocation) ->Unit ) {
    val mLocationClient = AMapLocationClient(AppContext.getContext())
    //设置定位回调监听
    mLocationClient.setLocationListener(object  : AMapLocationListener {
      // With once-location set, this listener is expected to fire for one result per call.
      override fun onLocationChanged(loc: AMapLocation?) {
        mLocationClient.onDestroy()
        success(loc!!)
      }

    })
    //初始化AMapLocationClientOption对象
    var mLocationOption = AMapLocationClientOption()
    //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
//单次定位
    mLocationOption.setOnceLocation(true)
//设置网络请求超时时间
    mLocationOption.setHttpTimeOut(8000)
//关闭缓存机制
    mLocationOption.setLocationCacheEnable(false)

    //给定位客户端对象设置定位参数
    mLocationClient.setLocationOption(mLocationOption)
    //启动定位
    mLocationClient.startLocation()
  }
}
