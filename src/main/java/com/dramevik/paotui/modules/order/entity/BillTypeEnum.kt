/*
 * Bill types whose code repeats the name, with underscores shown as hyphens.
 */
package com.dramevik.paotui.modules.order.entity

enum class BillTypeEnum(var code: String = "") {
    帮我送("帮我送"), 帮我取("帮我取"), 帮我买_指定地址("帮我买-指定地址"), 帮我买_就近购买("帮我买-就近购买");
}
