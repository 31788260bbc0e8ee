package com.dramevik.paotui.widgets.FastIndex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An open city from CityInfoQuery: service hours ("H:mm") and delivery speed (kmTime minutes per
 * kmNum km). index is the pinyin initial the city list sorts and groups by; it is set on the
 * client.
 */
data class City(
    @SerializedName("CityName") var cityName: String = "",
    @SerializedName("CityCode") var cityCode: String = "",
    @SerializedName("BeginTime") var beginTime: String = "",
    @SerializedName("EndTime") var endTime: String = "",
    @SerializedName("KmNum") var kmNum: Float = 0f,
    @SerializedName("KmTime") var kmTime: Float = 0f,
    var index: String = ""
) : Serializable
