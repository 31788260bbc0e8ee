/*
 * Drives a wallet recharge screen whose LiveData fields hold the chosen amount, custom input,
 * payment method, agreement flag and busy flag, set by the view through changeMoneyIndex and
 * payTypeChange. onPayClick validates the amount, posts a recharge order, keeps the reply in
 * consumeInfo and opens Alipay through a URI or a WeChat mini program built from the reply.
 * checkPayStatus only works after a successful onPayClick, since it queries by the stored order
 * number and publishes the result to orderStatus.
 */
package com.dramevik.paotui.modules.wallet.addRecharge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.common.http
import com.dramevik.paotui.entity.RequestCodeEnum
import com.dramevik.paotui.modules.payorder.TLBindPhoneActivity
import com.dramevik.paotui.modules.wallet.entity.ConsumeRequestBean
import com.dramevik.paotui.modules.wallet.entity.OrderStatusEntity
import com.dramevik.paotui.wxapi.WXResTag
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.FormBody
import java.net.URLEncoder

class AddRechargeViewModel : ViewModel() {

    /**
     * payType is compared against these exact strings, so the view must pass the same text to
     * payTypeChange or no payment app is opened.
     */
    companion object {
        private const val PAY_TYPE_ZFB = "支付宝"
        private const val PAY_TYPE_WX = "微信"
    }

    //选中的金额
    var moneyIndex = MutableLiveData<Int>().apply { value = 0 }
    // 其他金额
    var inputMoney = MutableLiveData<String>().apply { value = "" }
    //支付方式
    var payType = MutableLiveData<String>().apply { value = PAY_TYPE_ZFB }
    //订单状态
    var orderStatus = MutableLiveData<OrderStatusEntity>()
    //是否已阅读
    var isRead = MutableLiveData<Boolean>()
    //是否正在支付(请求后端)
    var isPaying = MutableLiveData<Boolean>()
    //金额
    var moneys = mutableListOf(1000, 800, 600, 300, 100)

    /**
     * 充值下单返回的订单信息
     */
    private var consumeInfo: ConsumeRequestBean? = null

    /**
     * 切换充值金额
     *
     * @param moneyIndex 0 1 2 3 4 5
     */
    fun changeMoneyIndex(moneyIndex: Int) {
        // Index 0 to 4 picks from moneys (2 gives 600); index 5 means the amount typed into
        // inputMoney.
        this.moneyIndex.value = moneyIndex
    }

    /**
     * 充值方式切换
     *
     * @param payType
     */
    fun payTypeChange(payType: String) {
        this.payType.value = payType
    }

    /**
     * 支付
     *
     * @param context
     */
    fun onPayClick(context: Activity){
        // A null method falls back to Alipay.
        val payType = this.payType.value ?: PAY_TYPE_ZFB
        //获取充值金额
        val money = if (moneyIndex.value != 5){
            moneys[moneyIndex.value?:0].toString()
        }else{
            val inputMoney = this.inputMoney.value
            // Empty or non-positive custom input stops here with a toast, before the minimum
            // check.
            if (inputMoney == "" || (inputMoney?.toInt() ?: 0) <= 0){
                showToast("请输入金额")
                return
            }else{
                inputMoney ?: "0"
            }
        }
        // Every preset amount passes; a custom "30" is rejected because 30 is below 50.
        if (money.toInt() < 50){
            showToast("至少充值" + 50 + "元")
            return
        }
        // A null flag counts as unread, so the agreement must be set to true explicitly.
        if (this.isRead.value != true){
            showToast("请先阅读充值协议")
            return
        }
        // Set only after all checks pass, so an early return never leaves the busy flag on.
        this.isPaying.value = true

        val body2Post = FormBody.Builder()
        body2Post.add("PayType", payType)
        body2Post.add("BillMoney", money)

        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/AddRechargeTL"
            parameterBody = body2Post
            // The reply is kept in consumeInfo for checkPayStatus; data carries the WeChat fields
            // and payinfo the Alipay query.
            success = {
                val data = Gson().fromJson<ConsumeRequestBean>(
                    it,
                    object : TypeToken<ConsumeRequestBean>() {}.type
                )
                val wczf = data.data//微信支付订单数据
                val payinfo = data.payinfo//支付宝订单数据
                consumeInfo = data
                isPaying.value = false

                //===============================================================
                //调起支付
                if (payType == PAY_TYPE_ZFB){
                    //支付宝
                    val schema = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/orderDetail/orderDetail&thirdPartSchema=" +
                            "${URLEncoder.encode("dramevik://com.dramevik.paotui.addrecharge/", "UTF-8")}&query=$payinfo"
                    // The app's own scheme is URL-encoded so it stays a single query value, while
                    // payinfo is appended as is.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema))
                    context.startActivity(intent)
                }else if (payType == PAY_TYPE_WX && wczf != null){
                    //微信小程序支付
                    val appId = "YOUR_WECHAT_APP_ID" //官方微信提供appid，固定填写
                    val gh_id = "YOUR_MINI_PROGRAM_ID" //小程序原始id（通联商户系统查询操作员上级）
                    // Each order field from the reply is copied into the mini program path as a
                    // query parameter without encoding.
                    val path = "pages/orderDetail/orderDetail?&innerappid=${wczf.innerappid}&cusid=${wczf.cusid}&appid=${wczf.appid}&version=${wczf.version}" +
                            "&trxamt=${wczf.trxamt}&reqsn=${wczf.reqsn}&notify_url=${wczf.notify_url}&body=${wczf.body}&paytype=${wczf.paytype}" +
                            "&randomstr=${wczf.randomstr}&sign=${wczf.sign}&signtype=${wczf.signtype}"

                    val api = WXAPIFactory.createWXAPI(context, appId)

                    val request = WXLaunchMiniProgram.Req()
                    request.userName = gh_id
                    request.path = path
                    request.miniprogramType = 0
                    // Set before sendReq so the value is already in place when any response
                    // arrives.
                    WXResTag.fromPage = "addrecharge"
                    api.sendReq(request)
                }
            }
            // The error body is parsed as RequestBean and its msg shown; one specific code also
            // opens the phone binding screen.
            fail = { fstring ->
                val r = Gson().fromJson<RequestBean<*>>(
                    fstring,
                    object : TypeToken<RequestBean<*>>() {}.type
                )
                ToastUtils.showShort(r.msg)
                if (r.code == RequestCodeEnum.未绑定通联手机.code){
                    context.startActivity(Intent(context, TLBindPhoneActivity::class.java))
                }
            }
            // Runs after success or failure, so the busy flag is cleared either way.
            complete = {
                isPaying.value = false
            }
        }
    }

    /**
     * 查询支付状态（根据订单 JYCode）
     *
     */
    fun checkPayStatus(){
        // Nothing to query until onPayClick has stored an order; the busy flag is left untouched.
        if (consumeInfo == null) {
            return
        }
        val body = FormBody.Builder()
        body.add("JYCode",(this.consumeInfo?.bizOrderNo?:""))
        this.isPaying.value = true

        http {
            url = "https://203.0.113.10/sfrun/ZDOrderInfoWS.asmx/RechargePayMoneyStateTL"
            parameterBody = body
            // postValue is used, so observers of orderStatus receive the status entity on the main
            // thread.
            success = {
                val data = Gson().fromJson<RequestBean<OrderStatusEntity>>(
                    it,
                    object : TypeToken<RequestBean<OrderStatusEntity>>() {}.type
                )
                orderStatus.postValue(data.data)
            }
            complete = {
                isPaying.value = false
            }
        }

    }
}
