package com.dramevik.paotui.entity

/**
 * Non-zero RequestBean.code values the app acts on.
 */
enum class RequestCodeEnum(val code: Int) {
    未绑定通联手机(1001)
}
