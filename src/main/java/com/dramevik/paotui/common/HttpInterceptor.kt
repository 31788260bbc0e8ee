/*
 * OkHttp interceptor that appends the logged-in user's TKey and PersonID to every form-encoded
 * request body. URLs listed in HttpConfig.ignoreTokenAPIs are the exception, and each field is
 * added only when it is non-null.
 */
package com.dramevik.paotui.common

import com.dramevik.paotui.utils.DataUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        // Only form bodies are rewritten; JSON, multipart and body-less requests pass through
        // unchanged.
        if (original.body() is FormBody) {
            val intercepted = FormBody.Builder()
            val originBody = original.body() as FormBody
            for (index in 0 until originBody.size()) {
                // Copies the pairs in their already-encoded form, so existing values are not
                // encoded twice.
                intercepted.addEncoded(originBody.encodedName(index), originBody.encodedValue(index))
            }
            // Matches the whole URL exactly, including any query string, so a listed URL with
            // appended parameters still gets credentials.
            if (HttpConfig.ignoreTokenAPIs.indexOf(original.url().toString()) < 0) {
                val userInfo = DataUtils.getUserInfo()
                userInfo?.tKey?.let {
                    intercepted.add("TKey", it)
                }
                userInfo?.personID?.let {
                    intercepted.add("PersonID", it)
                }
            }
            request.method(original.method(), intercepted.build())
        }
        return chain.proceed(request.build())
    }

}
