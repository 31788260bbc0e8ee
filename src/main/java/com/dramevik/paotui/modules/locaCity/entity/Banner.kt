/*
 * Gson model of one banner picture record. Each property maps to a capitalised JSON key through
 * SerializedName, and every field is a nullable string, so a key absent from the JSON leaves that
 * property null.
 */
package com.dramevik.paotui.modules.locaCity.entity

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("Guid") var guid: String?,
    @SerializedName("InputDate") var inputDate: String?,
    @SerializedName("InputPerson") var inputPerson: String?,
    @SerializedName("IsUsed") var isUsed: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("LastmodiDate") var lastmodiDate: String?,
    @SerializedName("LastmodiPerson") var lastmodiPerson: String?,
    @SerializedName("PicNum") var picNum: String?,
    @SerializedName("Memo") var memo: String?,
    @SerializedName("PicType") var picType: String?,
    @SerializedName("PicUrl") var picUrl: String?
)
