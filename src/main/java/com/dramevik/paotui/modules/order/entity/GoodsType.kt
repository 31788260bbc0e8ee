package com.dramevik.paotui.modules.order.entity

import java.io.Serializable

/**
 * isSelect is a constructor property, so equals and hashCode compare it too.
 */
data class GoodsType(
    var CityName: String?,
    var SafeMaxMoney: Double,
    var GoodsName: String?,
    var Guid: String?,
    var Isyscode: String?,
    var Memo: String?,
    var isSelect: Boolean = false
) : Serializable
