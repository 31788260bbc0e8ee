package com.dramevik.paotui.modules.agreement.entity

import com.google.gson.annotations.SerializedName

/**
 * Only memoTxt is read, as the page body; every field is nullable.
 */
data class Detail(
    @SerializedName("GuID") var guID: String?,
    @SerializedName("InputDate") var inputDate: String?,
    @SerializedName("InputPerson") var inputPerson: String?,
    @SerializedName("IsUsed") var isUsed: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("MemoTxt") var memoTxt: String?,
    @SerializedName("Tltle") var tltle: String?
)
