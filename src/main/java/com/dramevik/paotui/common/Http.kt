package com.dramevik.paotui.common

import java.io.File
import okhttp3.FormBody
import org.json.JSONObject

open class Http {
    var method: String = "POST"// 默认post
    lateinit var url: String
    var headers: MutableList<Pair<String, String>> = mutableListOf()
    var paramters: Map<String, Any>? = null
    var parameterBody: FormBody.Builder? = null
    var body: JSONObject? = null
    var file: File? = null
    var files: List<File>? = null
    var filesKey: String = ""
    var success: ((result: String) -> Unit)? = null
    var fail: ((code: String) -> Unit)? = null
    var failWithCode: ((code: String, msg: Int) -> Unit)? = null
    var complete: (() -> Unit)? = null
    var showFailToast: Boolean = true
    var isAutoLogin = false
    var responseEncode = "GBK"
    var multiBody: FormBody? = null
    var token: String? = null
}
