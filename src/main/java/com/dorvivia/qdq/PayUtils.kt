/*
 * Starts payments through two SDKs: aliPay runs PayTask.payV2 on a new thread and posts back only
 * its resultStatus through a Handler that calls success; wxPay parses the string as WxAppInfo JSON
 * and sends it as a PayReq, or shows a toast when the app is not installed.
 */
package com.dorvivia.qdq

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.showToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtils {
    // 阿里支付
    fun aliPay(wechatPay: String, context: Activity, success: ((result: String) -> Unit)) {
        val SDK_PAY_FLAG = 1
        // The no-argument Handler binds to the calling thread's Looper, so aliPay must be called
        // on a thread that has one, and success then runs on that same thread.
        val mHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val result = msg.obj.toString()
                success.invoke(result)
            }
        }
        // 必须异步调用
        val runnable = Runnable {
            val alipay = PayTask(context)
            val result = alipay.payV2(wechatPay, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            // Only the resultStatus entry of the returned map reaches the callback; every other
            // field is dropped.
            msg.obj = result["resultStatus"]
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    // 微支付
    fun wxPay(wechatPay: String, context: Context) {
        val payInfo = Gson().fromJson<WechatPayInfo.WxAppInfo>(wechatPay, object : TypeToken<WechatPayInfo.WxAppInfo>() {}.type)
        val msgApi = WXAPIFactory.createWXAPI(context, null)
        msgApi.registerApp(PayConstant.WXAPPID)
        if (msgApi.isWXAppInstalled) {
            val request = PayReq()
            request.appId = payInfo.appid
            request.partnerId = payInfo.partnerid
            request.prepayId = payInfo.prepayid
            request.packageValue = payInfo.packageName
            request.nonceStr = payInfo.noncestr
            request.timeStamp = payInfo.timestamp
            request.sign = payInfo.sign
            msgApi.sendReq(request)
        } else {
            showToast("未安装微信")
        }
    }
}
