/*
 * Receives WeChat payment results and passes a successful payment to the rest of the app as a
 * local broadcast. onCreate and onNewIntent both hand the current intent to the WeChat API, with
 * this activity as the handler that the API calls back through onResp. onResp then either
 * broadcasts ACTION_PAY_WX or shows a failure toast, and finishes in both cases.
 */
package com.dramevik.paotui.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.peltenor.baseutil.BaseApp
import com.peltenor.baseutil.common.showToast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @desc 微信支付回调页
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        // 微信支付结果通知
        const val ACTION_PAY_WX = "wechat_pay_success"
    }

    // 声明对象
    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //不需要设置布局
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_PAY_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the newest callback when the
        // activity is reused.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp?) {
        val mWxLocalBroadCast = LocalBroadcastManager.getInstance(BaseApp.context)
        // Responses of any other type are ignored and leave the activity open.
        if (baseResp != null && baseResp.type == 5) {//微信支付返回
            if (baseResp.errCode == 0) {// 发送支付成功广播
                mWxLocalBroadCast.sendBroadcast(
                    Intent().putExtra("pay_data", baseResp.errCode).setAction(ACTION_PAY_WX)
                )
                finish()
            } else {
                showToast("支付失败")
                finish()
            }
        }
    }

    override fun onReq(req: BaseReq?) {
        println(req)
    }
}
