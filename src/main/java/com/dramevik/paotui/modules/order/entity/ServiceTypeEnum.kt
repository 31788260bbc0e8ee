/*
 * Three service kinds, each with a code string identical to its constant name.
 */
package com.dramevik.paotui.modules.order.entity

enum class ServiceTypeEnum(var code: String = "") {
    帮我送("帮我送"), 帮我取("帮我取"), 帮我买("帮我买")
}
