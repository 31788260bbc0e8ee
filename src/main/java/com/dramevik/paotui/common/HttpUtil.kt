/*
 * Runs the requests that Http describes asynchronously on one shared OkHttp client and hands the
 * outcome back on the main thread. http builds the request, requestBody picks its body, and both
 * OkHttp callbacks end in finish, which chooses success or fail and always runs complete.
 */
package com.dramevik.paotui.common

import android.os.Handler
import android.os.Looper
import com.peltenor.baseutil.common.showToast
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

/**
 * Built on the first request and shared by all of them; every call passes through HttpInterceptor.
 */
private val client: OkHttpClient by lazy {
    OkHttpClient.Builder().addInterceptor(HttpInterceptor()).build()
}

/**
 * OkHttp calls back on its worker threads; posting through this handler moves finish onto the main
 * thread.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Sends the request that [init] describes. The answer, decoded with responseEncode, goes to success
 * when its envelope code is 0 or it has none (appVersion.txt), otherwise to fail (with the whole
 * answer, or an envelope carrying the network error) after a toast of its msg while showFailToast;
 * complete runs last. All callbacks run on the main thread.
 */
fun http(init: Http.() -> Unit) {
    val http = Http().apply(init)
    val builder = Request.Builder().url(http.url)
    http.headers.forEach { builder.addHeader(it.first, it.second) }
    if (http.method.equals("GET", true)) {
        builder.get()
    } else {
        builder.post(requestBody(http))
    }
    client.newCall(builder.build()).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            val error = JSONObject().put("code", -1).put("msg", "网络异常: ${e.message}").toString()
            mainHandler.post { finish(http, error, false, "网络异常") }
        }

        override fun onResponse(call: Call, response: Response) {
            val text = response.body()?.bytes()?.toString(Charset.forName(http.responseEncode)) ?: ""
            val envelope = try {
                JSONObject(text)
            } catch (e: Exception) {
                null
            }
            // An answer that is not a JSON object leaves envelope null, so ok is false;
            // {"code":0}, or a JSON object with no code, counts as success only with a 2xx status.
            val ok = response.isSuccessful && envelope?.optInt("code", 0) == 0
            // optString returns an empty string, not null, when msg is absent, so
            // response.message() is used only for an answer that is not JSON.
            mainHandler.post { finish(http, text, ok, envelope?.optString("msg") ?: response.message()) }
        }
    })
}

private fun requestBody(http: Http): RequestBody {
    http.multiBody?.let { return it }
    http.parameterBody?.let { return it.build() }
    http.body?.let {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it.toString())
    }
    val form = FormBody.Builder()
    http.paramters?.forEach { (key, value) -> form.add(key, value.toString()) }
    return form.build()
}

private fun finish(http: Http, text: String, ok: Boolean, msg: String?) {
    try {
        if (ok) {
            http.success?.invoke(text)
        } else {
            if (http.showFailToast) showToast(msg)
            http.fail?.invoke(text)
        }
    } finally {
        http.complete?.invoke()
    }
}
