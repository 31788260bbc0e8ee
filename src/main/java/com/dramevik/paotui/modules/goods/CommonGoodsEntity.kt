package com.dramevik.paotui.modules.goods

import java.io.Serializable

/**
 * 常用物品
 */
data class CommonGoodsEntity(
        var GoodsName:String,
        var Guid:String?,
        var InputDate:String?,
        var InputPerson:String?,
        var IsUsed:String?,
        var Isyscode:String?,
        var PersonID:String?
)   : Serializable
