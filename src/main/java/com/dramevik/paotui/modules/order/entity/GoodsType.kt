/*
 * Describes one goods category parsed from JSON, Serializable so Java serialization can write it.
 */
package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GoodsType(
    @SerializedName("CityName") var cityName: String?,
    @SerializedName("SafeMaxMoney") var safeMaxMoney: Double,
    @SerializedName("GoodsName") var goodsName: String?,
    @SerializedName("Guid") var guid: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("Memo") var memo: String?,
    var isSelect: Boolean = false
) : Serializable
