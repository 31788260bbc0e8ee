/*
 * Bill statuses, each named directly by its Chinese label.
 */
package com.dramevik.paotui.modules.order.entity

enum class BillStatusEnum{
    全部,待支付,已支付,等待骑手接单,已指派,进行中,订单已完成,用户已取消,骑手已取消
}
