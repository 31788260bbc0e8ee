/*
 * Configures an Http call for the arrival-time endpoint by posting the caller's form parameters,
 * passing the response to DeliveryTimeSuccess for the given view model, and using the empty
 * DeliveryTimeComplete as its completion step.
 */
package com.dramevik.paotui.modules.order

import com.dramevik.paotui.common.Http
import com.dramevik.paotui.common.HttpApi
import okhttp3.FormBody

internal class DeliveryTimeRequest(val model: CreateOrderViewModel, val params: FormBody.Builder) : (Http) -> Unit {
    override fun invoke(http: Http) {
        with(http) {
            url = HttpApi.ORDER_ARRIVAL_TIME
            parameterBody = params
            success = DeliveryTimeSuccess(model)
            complete = DeliveryTimeComplete
        }
    }
}
