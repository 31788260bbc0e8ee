package com.dramevik.paotui.modules.order.entity

import java.io.Serializable

/**
 * Serializable, so Java serialization can write it; GoodsMoney is never null.
 */
data class GoodsFee(
    var CityName: String?,
    var GoodsMoney: Double,
    var GoodsName: String?,
    var Guid: String?,
    var Isyscode: String?,
    var Memo: String?
) : Serializable
