package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, so arrivalMinute must be parsed before use.
 */
data class ArrivalTimeEntity(

    @SerializedName("ArrivalInfo") var arrivalInfo: String?,

    @SerializedName("ArrivalMinute") var arrivalMinute: String?,

    @SerializedName("ArrivalTime") var arrivalTime: String?
)
