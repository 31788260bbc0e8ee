package com.dramevik.paotui.modules.order.entity

/**
 * Every list may be null, so callers must null-check before iterating.
 */
data class CityFeeAll(
    var BaseFee: List<BaseFee>?,
    var TimeFee: List<Time>?,
    var WeightFee: List<Weight>?,
    var GoodsFee: List<GoodsFee>?,
    var SafeFee: List<SafeFee>?,
    var Goods: List<GoodsType>?,
    var VipSales: List<VipSale>?,
    var NearFee: List<NearFee>?,
    var CityBusyTime: List<CityBusyTime>?
)
