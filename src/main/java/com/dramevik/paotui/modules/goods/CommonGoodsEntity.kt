package com.dramevik.paotui.modules.goods

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 常用物品
 */
data class CommonGoodsEntity(
        @SerializedName("GoodsName") var goodsName:String,
        @SerializedName("Guid") var guid:String?,
        @SerializedName("InputDate") var inputDate:String?,
        @SerializedName("InputPerson") var inputPerson:String?,
        @SerializedName("IsUsed") var isUsed:String?,
        @SerializedName("Isyscode") var isyscode:String?,
        @SerializedName("PersonID") var personID:String?
)   : Serializable
