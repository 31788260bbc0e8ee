/*
 * Gson maps the JSON keys JD, QSName and WD onto these nullable strings, each defaulting to null.
 */
package com.dramevik.paotui.entity

import com.google.gson.annotations.SerializedName

data class NearRiderRes(
    @SerializedName("JD") var jd: String? = null,
    @SerializedName("QSName") var qsName: String? = null,
    @SerializedName("WD") var wd: String? = null
)
