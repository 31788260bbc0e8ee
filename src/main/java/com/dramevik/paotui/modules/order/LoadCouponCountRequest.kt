/*
 * Builds the request that counts the user's usable coupons, with failure toasts turned off. On
 * success the list size sets the couponInfo text, and null data counts as 0. couponCount is
 * updated only when the count is positive, so a zero result leaves any earlier count in place.
 */
package com.dramevik.paotui.modules.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.dramevik.paotui.common.Http
import com.dramevik.paotui.modules.coupon.CouponEntity
import okhttp3.FormBody

/**
 * 查询可用优惠券数量的请求
 */
class LoadCouponCountRequest(
    private val model: CreateOrderViewModel,
    private val params: FormBody.Builder
) : (Http) -> Unit{
    override fun invoke(http: Http) {
        http.url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/PersonSalesQuery"
        http.parameterBody = params
        http.showFailToast = false
        http.success = {
            val responseEntity =
                Gson().fromJson<RequestBean<List<CouponEntity>>>(
                    it, object : TypeToken<RequestBean<List<CouponEntity>>>() {}.type
                )
            val list = responseEntity.data
            val count = list?.size ?: 0
            if (count > 0) {
                // Example: a list of 3 coupons sets couponCount to 3 and the text to 可用优惠券3张.
                model.couponCount.value = count
                model.couponInfo.value = "可用优惠券${count}张"
            } else {
                model.couponInfo.value = "暂无可用优惠券"
            }
        }
        http.complete = {

        }
    }
}
