package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike Safe, the amounts and isyscode are non-null. Any added field must also be serializable.
 */
data class SafeFee(@SerializedName("CityName") var cityName: String?, @SerializedName("GoodsName") var goodsName: String?, @SerializedName("GuID") var guID: String?, @SerializedName("InputDate") var inputDate: String?,
                   @SerializedName("InputPerson") var inputPerson: String?, @SerializedName("IsUsed") var isUsed: String?, @SerializedName("Isyscode") var isyscode: String,
                   @SerializedName("Memo") var memo: String?, @SerializedName("SafeFee") var safeFee: Double, @SerializedName("SafeMoneyBegin") var safeMoneyBegin: Double,
                   @SerializedName("SafeMoneyEnd") var safeMoneyEnd: Double, @SerializedName("SafeType") var safeType: String?) : Serializable
