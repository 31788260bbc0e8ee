/*
 * Takes a reverse-geocoding result and looks up the matching service city. If the towncode is
 * empty, a toast is shown and no request is sent. Otherwise the code is posted and the first city
 * returned is stored in the view model, which then loads that city's fees, its default expected
 * time and its delivery time info. If the list comes back empty, city is cleared and a
 * not-yet-open dialog is raised.
 */
package com.dramevik.paotui.modules.order

import com.amap.api.services.geocoder.RegeocodeAddress
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallero.tiancheng_utils.utils.StringUtils
import com.peltenor.baseutil.common.RequestBean
import com.dramevik.paotui.common.http
import com.dramevik.paotui.entity.ViewModelRes
import com.dramevik.paotui.widgets.FastIndex.City
import okhttp3.FormBody

/**
 * 根据逆地理编码结果查询城市信息
 */
class LoadCityInfoCallback(
    private val model: CreateOrderViewModel
) : (RegeocodeAddress?) -> Unit{
    override fun invoke(address: RegeocodeAddress?) {
        val code = address?.towncode
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("城市信息加载失败")
            return
        }

        http {
            val params = FormBody.Builder()
            // The towncode, not a city name, is sent in the CityName field.
            params.add("CityName", code.toString())
            // The paging fields are sent empty.
            params.add("PageSize", "")
            params.add("PageCurrent", "")
            url = "https://203.0.113.10/sfrun/zdcityinfows.asmx/CityInfoQuery"
            parameterBody = params
            success = {
                val responseEntity =
                    Gson().fromJson<RequestBean<List<City>>>(
                        it,
                        object : TypeToken<RequestBean<List<City>>>() {}.type
                    )
                val cityList = responseEntity.data
                if (cityList.isNullOrEmpty()) {
                    model.city?.value = null
                    model.dialogInfoLD.value = ViewModelRes(false, null, "该城市暂未开通")
                } else {
                    // Only the first match is used; any other cities in the list are ignored.
                    val city = cityList[0]
                    model.city?.value = city
                    val cityCode = city.cityCode
                    model.loadCityFeeAll(cityCode)
                    model.loadDefaultExpectTime()
                    model.requestDeliveryTimeInfo()
                }
            }
            // A failed lookup clears cityFeeAll but not city, so a city chosen earlier stays set.
            fail = {
                model.cityFeeAll?.value = null
            }
        }
    }
}
