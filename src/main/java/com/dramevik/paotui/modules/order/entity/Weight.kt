/*
 * Gson maps each @SerializedName key onto one record holding four numbers, BeginNum, EndNum,
 * AddNum and NumMoney, plus nullable text fields.
 */
package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * The four Double fields are non-null with no defaults, so every constructor call must pass them,
 * while each String field accepts null.
 */
data class Weight(
    @SerializedName("AddNum") var addNum: Double,
    @SerializedName("BeginNum") var beginNum: Double,
    @SerializedName("CityName") var cityName: String?,
    @SerializedName("EndNum") var endNum: Double,
    @SerializedName("Guid") var guid: String?,
    @SerializedName("InputDate") var inputDate: String?,
    @SerializedName("InputPreson") var inputPreson: String?,
    @SerializedName("IsUsed") var isUsed: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("LastModiDate") var lastModiDate: String?,
    @SerializedName("LastModiPerson") var lastModiPerson: String?,
    @SerializedName("Memo") var memo: String?,
    @SerializedName("NumMoney") var numMoney: Double
)
