/*
 * Five constants; ordinal() follows declaration order, so reordering them changes ordinal values.
 */
package com.dramevik.paotui.modules.order.entity

enum class TabTypes {
    全部, 待支付, 进行中, 已完成, 已取消
}
