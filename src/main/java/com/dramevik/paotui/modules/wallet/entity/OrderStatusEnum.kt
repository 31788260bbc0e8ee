package com.dramevik.paotui.modules.wallet.entity

/**
 * Pay states reported in OrderStatusEntity.orderStatus, with the message shown for each.
 */
enum class OrderStatusEnum(val code: String, val msg: String) {
    交易成功("0000", "交易成功"),
    进行中("2000", "交易处理中"),
    未支付("1001", "订单未支付"),
    交易失败("3999", "交易失败");

    companion object {
        fun valueOfCode(code: String?): OrderStatusEnum? = values().find { it.code == code }
    }
}
