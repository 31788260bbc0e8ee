package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so Java serialization can write it; goodsMoney is never null.
 */
data class GoodsFee(
    @SerializedName("CityName") var cityName: String?,
    @SerializedName("GoodsMoney") var goodsMoney: Double,
    @SerializedName("GoodsName") var goodsName: String?,
    @SerializedName("Guid") var guid: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("Memo") var memo: String?
) : Serializable
