package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

data class OrderDetailEntity(
    @SerializedName("OrderInfo") var orderInfo: List<OrderEntity>,
    @SerializedName("OrderSFState") var orderSFState: List<OrderSFState>? = null
) {
    /**
     * Returns only the first entry; throws IndexOutOfBoundsException when orderInfo is empty.
     */
    val order: OrderEntity
        get() = orderInfo[0]
}
