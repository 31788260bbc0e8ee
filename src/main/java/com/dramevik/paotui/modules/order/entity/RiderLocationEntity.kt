/*
 * Holds a rider's name, phone and the JD, WD and MytCode values, which Gson maps from capitalized
 * JSON keys; every field may be null.
 */
package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

data class RiderLocationEntity(
    @SerializedName("JD") var jd: String? = null,
    @SerializedName("MytCode") var mytCode: String? = null,
    @SerializedName("PersonName") var personName: String? = null,
    @SerializedName("PersonTel") var personTel: String? = null,
    @SerializedName("WD") var wd: String? = null
)
