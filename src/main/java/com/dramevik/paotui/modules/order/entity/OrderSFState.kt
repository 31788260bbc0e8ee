package com.dramevik.paotui.modules.order.entity

import java.io.Serializable

data class OrderSFState(
    var Isyscode: String? = null, //订单来源
    var Guid: String? = null, //创建订单时候的流水号Guid
    var BillID: String? = null, //订单id
    var order_id: String? = null, //客户自定义订单号
    var shop_code: String? = null, //商圈码
    var SFStates: String? = null, //顺丰状态
    var SFStatesCode: String? = null, //顺丰状态代码
    var SFStatesDate: String? = null, //顺丰状态时间
    var SFPerson: String? = null, //配送人员姓名
    var SFPersonTel: String? = null, //配送人员电话
    var push_time: String? = null, //推送订单时间
    var InputPerson: String? = null, //写表人员姓名
    var InputDate: String? = null //写表时间
) : Serializable {
    //状态代码是否为结束状态
    fun finish(): Boolean {
        // A null or unlisted code counts as not finished. The literals are compared as the
        // receiver of equals, so a null SFStatesCode gives false without an exception.
        return "8800" == SFStatesCode || "9100" == SFStatesCode || "10000" == SFStatesCode
    }
}
