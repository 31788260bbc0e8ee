/*
 * Generic response envelope mapped by Gson, with BillID and TKey mapped onto renamed fields;
 * isSuccess is true only when code equals 0.
 */
package com.peltenor.baseutil.common

import com.google.gson.annotations.SerializedName

/**
 * @param T data对象的类型
 */
data class RequestBean<T>(
    var code: Int,
    var data: T,
    @SerializedName("BillID") var billID: String?,
    @SerializedName("TKey") var tKey: String?,
    var msg: String?
) {
    val isSuccess: Boolean
        get() = code == 0
}
