package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Only beginTime, endTime and timeMoney must be supplied and non-null; every other field may be
 * null.
 */
data class Time(
    @SerializedName("BeginTime") var beginTime: String,
    @SerializedName("CityName") var cityName: String?,
    @SerializedName("EndTime") var endTime: String,
    @SerializedName("Guid") var guid: String?,
    @SerializedName("InputDate") var inputDate: String?,
    @SerializedName("InputPreson") var inputPreson: String?,
    @SerializedName("IsUsed") var isUsed: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("LastModiDate") var lastModiDate: String?,
    @SerializedName("LastModiPerson") var lastModiPerson: String?,
    @SerializedName("Memo") var memo: String?,
    @SerializedName("TimeMoney") var timeMoney: Double
)
