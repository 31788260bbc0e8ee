package com.dramevik.paotui.modules.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * data of OrderPayMoneyTLState and RechargePayMoneyStateTL; orderStatus is an OrderStatusEnum code.
 */
data class OrderStatusEntity(
    @SerializedName("OrderStatus") var orderStatus: String? = null
)
