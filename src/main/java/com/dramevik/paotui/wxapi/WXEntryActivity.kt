/*
 * Receives callbacks from the WeChat SDK: onCreate and onNewIntent both pass the incoming intent
 * to handleIntent, which calls onResp or onReq on this activity. onResp acts only on responses of
 * type 19, opening a deep link whose last segment comes from WXResTag.fromPage and then closing
 * itself; other responses leave the activity open.
 */
package com.dramevik.paotui.wxapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.peltenor.baseutil.BaseApp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null

    companion object {
        const val ACTION_PAY_WX = "wechat_pay_success"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current when an existing instance is reused, before the new
        // intent is handled.
        setIntent(intent)
            wxApi?.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        Log.i("WECHAT", "支付结果回调：" + this.getLocalClassName())
        //判断结果
        try {
            val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(BaseApp.context)
            if(baseResp.type == 19) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("dramevik://com.dramevik.paotui.${WXResTag.fromPage}")))
                finish()
            }
        } catch (e: java.lang.Exception) {
            Log.i("WECHAT", e.message, e)
            println("baseResp = [$baseResp]")
        }
    }

    override fun onReq(req: BaseReq) {
        println(req)
    }
}
