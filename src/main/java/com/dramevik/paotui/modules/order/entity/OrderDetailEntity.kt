package com.dramevik.paotui.modules.order.entity

data class OrderDetailEntity(
    var OrderInfo: List<OrderEntity>,
    var OrderSFState: List<OrderSFState>? = null
) {
    /**
     * Returns only the first entry; throws IndexOutOfBoundsException when OrderInfo is empty.
     */
    fun getOrder(): OrderEntity {
        return OrderInfo[0]
    }
}
