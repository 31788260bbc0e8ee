/*
 * Gson maps a JSON object with capitalized keys such as "Guid" or "PicUrl" onto RoleJson, binding
 * each key to a property through @SerializedName.
 */
package com.dramevik.paotui.modules.login

import com.google.gson.annotations.SerializedName

/**
 * Every property is a read-only String with no default, so flag- or count-like fields such as
 * IsUsed and PicNum stay text.
 */
data class RoleJson(
    @SerializedName("Guid") val guid: String,
    @SerializedName("InputDate") val inputDate: String,
    @SerializedName("InputPerson") val inputPerson: String,
    @SerializedName("IsUsed") val isUsed: String,
    @SerializedName("Isyscode") val isyscode: String,
    @SerializedName("LastmodiDate") val lastmodiDate: String,
    @SerializedName("LastmodiPerson") val lastmodiPerson: String,
    @SerializedName("PicNum") val picNum: String,
    @SerializedName("PicType") val picType: String,
    @SerializedName("PicUrl") val picUrl: String
)
