/*
 * Builds the request that submits an order from form fields the caller supplies, then sets the
 * Http object's url, body and callbacks. On success the server's billID is written into the view
 * model's fee detail, and a successful ViewModelRes is published through orderSubmitRes. On
 * failure an empty ViewModelRes is published first, and the server's msg is shown only if the body
 * parses.
 */
package com.dramevik.paotui.modules.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.common.Http
import com.dramevik.paotui.entity.ViewModelRes
import okhttp3.FormBody

/**
 * 提交订单的请求
 */
class AddOrderHttpConfig(
    private val model: CreateOrderViewModel,
    private val params: FormBody.Builder
) : (Http) -> Unit{
    override fun invoke(http: Http) {
        http.url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/AddOrder"
        http.parameterBody = params
        // The response data is parsed as Any and never read; only billID is used.
        http.success = {
            val responseEntity =
                Gson().fromJson<RequestBean<Any>>(it, object : TypeToken<RequestBean<Any>>() {}.type)
            val entity = model.feeDetail()
            entity.isyscode = responseEntity.billID
            model.orderSubmitRes?.value = ViewModelRes(true, entity, "")
        }
        http.fail = {
            model.orderSubmitRes?.value = ViewModelRes()
            try {
                // The failure result was already published above, so a body that is not valid
                // JSON, caught below, still ends the submission.
                val responseEntity =
                    Gson().fromJson<RequestBean<Any>>(
                        it,
                        object : TypeToken<RequestBean<Any>>() {}.type
                    )
                showToast(responseEntity.msg)
            }catch (e: Exception) {
            }
        }
        http.complete = {

        }
    }
}
