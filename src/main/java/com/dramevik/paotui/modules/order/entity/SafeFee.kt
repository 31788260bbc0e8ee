package com.dramevik.paotui.modules.order.entity

import java.io.Serializable

/**
 * Unlike Safe, the amounts and Isyscode are non-null. Any added field must also be serializable.
 */
data class SafeFee(var CityName: String?, var GoodsName: String?, var GuID: String?, var InputDate: String?,
                   var InputPerson: String?, var IsUsed: String?, var Isyscode: String,
                   var Memo: String?, var SafeFee: Double, var SafeMoneyBegin: Double,
                   var SafeMoneyEnd: Double, var SafeType: String?) : Serializable
