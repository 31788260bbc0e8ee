/*
 * Holds one searched place as a mutable, Serializable data class: its name, address, city, codes,
 * coordinates and search distance.
 */
package com.dramevik.paotui.modules.address.entity

import java.io.Serializable

/**
 * cityCode and adCode have no defaults, so every construction must supply them.
 */
data class PoiEntity(
    /**
     * 名称
     */
    var addressName: String = "",
    /**
     * 地址
     */
    var address:String = "",
    /**
     * 城市名称
     */
    var cityName: String = "",
    /**
     * 区域编码
     */
    var cityCode: String,
    /**
     * 区域代码
     */
    var adCode: String,
    /**
     * 纬度
     */
    var latitude: Double = 0.0,
    /**
     * 经度
     */
    var longitude: Double = 0.0,
    /**
     * 搜索时的距离
     */
    var distance: Int? =0
):Serializable
