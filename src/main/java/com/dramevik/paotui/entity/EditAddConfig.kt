/*
 * Declares four enum constants whose ordinals follow declaration order from zero.
 */
package com.dramevik.paotui.entity

enum class EditAddConfig {
    帮我送发货地址,
    送货送达地址,
    帮我取取货地址,
    取货送达地址,
}
