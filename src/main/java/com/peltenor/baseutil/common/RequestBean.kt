package com.peltenor.baseutil.common

/**
 * @param T data对象的类型
 */
data class RequestBean<T>(
    var code: Int,
    var data: T,
    var BillID: String?,
    var TKey: String?,
    var msg: String?
) {
    /**
     * Only code 0 counts as success; every other value is a failure.
     */
    val isSuccess: Boolean
        get() = code == 0
}
