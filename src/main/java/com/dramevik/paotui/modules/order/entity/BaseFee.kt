package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Describe: 基础计费规则
 *
 */
data class BaseFee(/**
     * 额外价格
     */
    @SerializedName("AddNum") var addNum: Double,

    /**
     * 起始距离
     */
    @SerializedName("BeginNum") var beginNum: Double = 0.0,

    /**
     * 城市名称
     */
    @SerializedName("CityName") var cityName: String?,

    /**
     * 结束距离
     */
    @SerializedName("EndNum") var endNum: Double = 0.0,

    /**
     * 计划费用GUID
     */
    @SerializedName("Guid") var guid: String?,

    /**
     * 城市简称
     */
    @SerializedName("Isyscode") var isyscode: String?,

    /**
     * 备注
     */
    @SerializedName("Memo") var memo: String?,

    /**
     * 价格
     */
    @SerializedName("NumMoney") var numMoney: Double)
