package com.dramevik.paotui.modules.coupon

import com.dramevik.paotui.utils.DateFormat
import java.io.Serializable
import java.text.NumberFormat

data class CouponEntity(
    var BeginDate: String?,
    var EndDate: String?,
    var GuID: String?,
    var Isyscode: String?,
    var MAXMoney: Float,
    var PersonID: String?,
    var PersonName: String?,
    var Sales: Double,
    var SalesType: String?,
    var States: String?
) : Serializable {

    fun salesFormat(): String =
        NumberFormat.getInstance().format(Sales * 10)

    fun mAXMoneyFormat(): String = NumberFormat.getInstance().format(MAXMoney)

    fun beginDateFormat(): String = BeginDate?.let {
        DateFormat.formatDate(it)
    } ?: ""

    fun endDateFormat(): String = EndDate?.let {
        DateFormat.formatDate(it)
    } ?: ""
}
