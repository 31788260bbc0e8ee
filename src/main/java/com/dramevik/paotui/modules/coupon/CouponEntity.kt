/*
 * Holds one coupon record mapped by Gson from the server's JSON keys, and its format methods turn
 * the raw fields into display strings. It is Serializable so the list screen can hand a chosen
 * coupon back through an Intent extra.
 */
package com.dramevik.paotui.modules.coupon

import com.google.gson.annotations.SerializedName

import com.dramevik.paotui.utils.DateFormat
import java.io.Serializable
import java.text.NumberFormat

data class CouponEntity(
    @SerializedName("BeginDate") var beginDate: String?,
    @SerializedName("EndDate") var endDate: String?,
    @SerializedName("GuID") var guID: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("MAXMoney") var mAXMoney: Float,
    @SerializedName("PersonID") var personID: String?,
    @SerializedName("PersonName") var personName: String?,
    @SerializedName("Sales") var sales: Double,
    @SerializedName("SalesType") var salesType: String?,
    @SerializedName("States") var states: String?
) : Serializable {

    /**
     * Multiplies by ten before formatting, so a sales value of 0.85 shows as "8.5"; separators and
     * rounding follow the default locale.
     */
    fun salesFormat(): String =
        NumberFormat.getInstance().format(sales * 10)

    fun mAXMoneyFormat(): String = NumberFormat.getInstance().format(mAXMoney)

    /**
     * A null beginDate gives an empty string and never reaches DateFormat.formatDate.
     */
    fun beginDateFormat(): String = beginDate?.let {
        DateFormat.formatDate(it)
    } ?: ""

    fun endDateFormat(): String = endDate?.let {
        DateFormat.formatDate(it)
    } ?: ""
}
