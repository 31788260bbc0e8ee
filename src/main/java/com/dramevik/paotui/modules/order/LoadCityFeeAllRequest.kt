/*
 * Builds the request that loads a city's fee rules from form fields the caller supplies. On
 * success the parsed data is stored in the view model's cityFeeAll, and only then is
 * calculateOrderPrice called. On failure cityFeeAll is set to null, and the price is not
 * recalculated.
 */
package com.dramevik.paotui.modules.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.dramevik.paotui.common.Http
import com.dramevik.paotui.modules.order.entity.CityFeeAll
import okhttp3.FormBody

/**
 * 加载城市费用信息的请求
 */
class LoadCityFeeAllRequest(
    private val model: CreateOrderViewModel,
    private val params: FormBody.Builder
) : (Http) -> Unit{
    override fun invoke(http: Http) {
        http.url = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/CityFeeAll"
        http.parameterBody = params
        http.success = {
            val responseEntity =
                Gson().fromJson<RequestBean<CityFeeAll>>(
                    it, object : TypeToken<RequestBean<CityFeeAll>>() {}.type
                )
            model.cityFeeAll?.value = responseEntity.data
            model.calculateOrderPrice()
        }
        http.fail = {
            model.cityFeeAll?.value = null
        }
    }
}
