package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderSFState(
    @SerializedName("Isyscode") var isyscode: String? = null, //订单来源
    @SerializedName("Guid") var guid: String? = null, //创建订单时候的流水号Guid
    @SerializedName("BillID") var billID: String? = null, //订单id
    var order_id: String? = null, //客户自定义订单号
    var shop_code: String? = null, //商圈码
    @SerializedName("SFStates") var sFStates: String? = null, //顺丰状态
    @SerializedName("SFStatesCode") var sFStatesCode: String? = null, //顺丰状态代码
    @SerializedName("SFStatesDate") var sFStatesDate: String? = null, //顺丰状态时间
    @SerializedName("SFPerson") var sFPerson: String? = null, //配送人员姓名
    @SerializedName("SFPersonTel") var sFPersonTel: String? = null, //配送人员电话
    var push_time: String? = null, //推送订单时间
    @SerializedName("InputPerson") var inputPerson: String? = null, //写表人员姓名
    @SerializedName("InputDate") var inputDate: String? = null //写表时间
) : Serializable {
    //状态代码是否为结束状态
    fun finish(): Boolean {
        // A null or unlisted code counts as not finished. The literals are compared as the
        // receiver of equals, so a null sFStatesCode gives false without an exception.
        return "8800" == sFStatesCode || "9100" == sFStatesCode || "10000" == sFStatesCode
    }
}
