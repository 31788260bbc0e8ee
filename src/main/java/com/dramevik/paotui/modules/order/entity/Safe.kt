package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable text, so safeFee and safeMoney need parsing before arithmetic.
 */
data class Safe(@SerializedName("CityName") var cityName: String?, @SerializedName("GuID") var guID: String?, @SerializedName("InputDate") var inputDate: String?,
                @SerializedName("InputPerson") var inputPerson: String?, @SerializedName("IsUsed") var isUsed: String?, @SerializedName("Isyscode") var isyscode: String?,
                @SerializedName("Memo") var memo: String?, @SerializedName("SafeFee") var safeFee: String?, @SerializedName("SafeMoney") var safeMoney: String?,)
