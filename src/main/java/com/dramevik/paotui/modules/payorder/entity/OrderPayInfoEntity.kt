/*
 * Serializable holder pairing a bill ID with the amount to pay.
 */
package com.dramevik.paotui.modules.payorder.entity

import java.io.Serializable

data class OrderPayInfoEntity(
    var billId: String,
    var payMoney: Double
) :Serializable
