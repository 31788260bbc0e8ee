package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * kmMoney and kmNum have no defaults; every string field defaults to null.
 */
data class NearFee(
    @SerializedName("CityName") var cityName: String? = null,
    @SerializedName("GuID") var guID: String? = null,
    @SerializedName("InputDate") var inputDate: String? = null,
    @SerializedName("InputPerson") var inputPerson: String? = null,
    @SerializedName("IsUsed") var isUsed: String? = null,
    @SerializedName("Isyscode") var isyscode: String? = null,
    @SerializedName("KmMoney") var kmMoney: Double,
    @SerializedName("KmNum") var kmNum: Float
)
