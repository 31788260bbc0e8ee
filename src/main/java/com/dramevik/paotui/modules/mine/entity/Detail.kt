package com.dramevik.paotui.modules.mine.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so readers must handle null for each one, isUsed included.
 */
data class Detail(
    @SerializedName("Guid") var guid: String?,
    @SerializedName("InputDate") var inputDate: String?,
    @SerializedName("InputPerson") var inputPerson: String?,
    @SerializedName("IsUsed") var isUsed: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("Person") var person: String?,
    @SerializedName("Tel") var tel: String?
)
