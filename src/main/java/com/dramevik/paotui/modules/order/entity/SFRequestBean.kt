/*
 * Wraps a deprecated response whose payload type T varies; isSuccess checks only errno, where zero
 * means success.
 */
package com.dramevik.paotui.modules.order.entity

@Deprecated(message = "顺丰相关-废弃")
data class SFRequestBean<T>(
    var errno: Int, //错误码，0 正常
    var data: T,
    var errmsg: String?, //错误信息
    var st: String?,
    var lid: String?
) {
    fun isSuccess(): Boolean {
        return this.errno == 0
    }
}
