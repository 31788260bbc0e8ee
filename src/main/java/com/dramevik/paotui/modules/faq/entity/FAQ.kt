/*
 * Holds one FAQ entry deserialized by Gson, which maps each JSON key in @SerializedName to its
 * property.
 */
package com.dramevik.paotui.modules.faq.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so a missing key stays null, dates and
 * flags included.
 */
data class FAQ(
        @SerializedName("Guid") var guid: String? = null,
        @SerializedName("InputDate") var inputDate: String? = null,
        @SerializedName("InputPerson") var inputPerson: String? = null,
        @SerializedName("IsUsed") var isUsed: String? = null,
        @SerializedName("Isyscode") var isyscode: String? = null,
        @SerializedName("MemoTxt") var memoTxt: String? = null,
        @SerializedName("Tltle") var tltle: String? = null,
        @SerializedName("TltleType") var tltleType: String? = null)
