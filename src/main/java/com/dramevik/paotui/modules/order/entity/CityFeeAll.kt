/*
 * Groups a city's fee-related lists from one JSON payload, with each capitalized key mapped by
 * Gson's @SerializedName to a Kotlin property.
 */
package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so an absent key yields null, not an empty list.
 */
data class CityFeeAll(
    @SerializedName("BaseFee") var baseFee: List<BaseFee>?,
    @SerializedName("TimeFee") var timeFee: List<Time>?,
    @SerializedName("WeightFee") var weightFee: List<Weight>?,
    @SerializedName("GoodsFee") var goodsFee: List<GoodsFee>?,
    @SerializedName("SafeFee") var safeFee: List<SafeFee>?,
    @SerializedName("Goods") var goods: List<GoodsType>?,
    @SerializedName("VipSales") var vipSales: List<VipSale>?,
    @SerializedName("NearFee") var nearFee: List<NearFee>?,
    @SerializedName("CityBusyTime") var cityBusyTime: List<CityBusyTime>?
)
