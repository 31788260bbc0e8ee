package com.dramevik.paotui.modules.order.entity

/**
 * Describe: 基础计费规则
 *
 */
data class BaseFee(/**
     * 额外价格
     */
    var AddNum: Double,

    /**
     * 起始距离
     */
    var BeginNum: Double = 0.0,

    /**
     * 城市名称
     */
    var CityName: String?,

    /**
     * 结束距离
     */
    var EndNum: Double = 0.0,

    /**
     * 计划费用GUID
     */
    var Guid: String?,

    /**
     * 城市简称
     */
    var Isyscode: String?,

    /**
     * 备注
     */
    var Memo: String?,

    /**
     * 价格
     */
    var NumMoney: Double)
