/*
 * Parses the arrival-time response JSON into a RequestBean of ArrivalTimeEntity and stores its
 * data on the order view model. When that data is present, it publishes the arrival text to
 * arrivalTimeInfo, using an empty string if the text is null.
 */
package com.dramevik.paotui.modules.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.dramevik.paotui.modules.order.entity.ArrivalTimeEntity

internal class DeliveryTimeSuccess(private val model: CreateOrderViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        val result: RequestBean<ArrivalTimeEntity> =
            Gson().fromJson(data, object : TypeToken<RequestBean<ArrivalTimeEntity>>() {}.type)
        model.arrivalTime = result.data
        // A null data field leaves arrivalTimeInfo at its previous value instead of clearing it.
        model.arrivalTime?.run {
            model.arrivalTimeInfo.value = arrivalInfo ?: ""
        }
    }
}
