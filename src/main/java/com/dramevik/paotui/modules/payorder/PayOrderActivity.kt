/*
 * Runs the pay screen for one order passed in as a serializable OrderEntity. It shows the amount
 * and a 30-minute countdown, and it lets the user pick balance (ye), zfb or wx payment. On each
 * resume it reloads the account balance, and that reload re-picks the default method. Balance pay
 * is one request. Zfb and wx pay first fetch a ConsumeRequestBean, then hand off to Alipay or a
 * WeChat mini program. When the activity restarts after that hand-off, the stored consumeInfo
 * triggers a status query, and the result is shown in dialogs.
 */
package com.dramevik.paotui.modules.payorder

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.entity.RequestCodeEnum
import com.dramevik.paotui.modules.feeDetail.FeeDetailActivity
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity
import com.dramevik.paotui.modules.wallet.entity.AccountMoney
import com.dramevik.paotui.modules.wallet.entity.ConsumeRequestBean
import com.dramevik.paotui.modules.wallet.entity.OrderStatusEntity
import com.dramevik.paotui.modules.wallet.entity.OrderStatusEnum
import com.dramevik.paotui.wxapi.WXResTag
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.FormBody
import java.net.URLEncoder
import java.util.Date

/**
 * Shared state: orderEntity is set once in initWidgets, accountMoney is refreshed in onResume,
 * payType is driven by both the click listeners and the balance reload, and consumeInfo is
 * non-null only after a zfb/wx request has succeeded.
 */
class PayOrderActivity : BaseActivity<BasePresenter>() {

    private lateinit var orderEntity: OrderEntity

    private var consumeInfo: ConsumeRequestBean? = null

    var accountMoney: AccountMoney? = null

    /**
     * Payment window in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    private val orderPayTime: Int = 30 * 60 * 1000

    var payType: String = PAY_TYPE_YE

    private var timeCount: CountDownTimer? = null

    override fun initWidgets() {
        setTitleBarText("支付订单")
        // Without the order extra nothing below can work, so the screen closes before orderEntity
        // (a lateinit) is ever read.
        if (intent.getSerializableExtra(KEY_ORDER_PAY_INFO) == null) {
            finish()
            return
        }
        orderEntity = intent.getSerializableExtra(KEY_ORDER_PAY_INFO) as OrderEntity
        findViewById<TextView>(R.id.pay_money_tv).text = orderEntity.totalPayMoney.toString()

        // Any exception here, such as a billDate that does not match the pattern, is swallowed,
        // and no countdown runs.
        try {
            // 剩余支付时间显示
            var billTime: Long
            // A null billDate counts as "now", which gives the full 30 minutes.
            if (orderEntity.billDate == null) {
                billTime = Date().time
            } else {
                val date = TimeUtils.string2Date(
                    orderEntity.billDate,
                    "yyyy/MM/dd HH:mm:ss"
                )
                billTime = date.time
            }
            val currentTime = Date().time
            val diffTime = currentTime - billTime // 已用时间
            // Example: a bill from 10 minutes ago gives diffTime 600,000, so leftPayTime is
            // 1,200,000 ms and the timer ticks once per second.
            val leftPayTime: Long = orderPayTime - diffTime // 剩余时间
            if (leftPayTime > 0) {
                findViewById<TextView>(R.id.left_time_info_tv).visibility = View.VISIBLE
                timeCount = TimeCount(leftPayTime, 1000).start()
            } else {
                findViewById<TextView>(R.id.left_time_info_tv).visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }


    override fun setListeners() {
        findViewById<ConstraintLayout>(R.id.ye_cl).setOnClickListener {
            unCheckAll()
            if (accountMoney != null) {
                // Only once the balance has loaded and is below the order total does tapping the
                // ye row open recharge instead of selecting it. Before the balance arrives, the
                // tap simply selects ye.
                if ((accountMoney?.personMoney ?: 0.0) < (orderEntity.totalPayMoney?.toDouble() ?: 0.0)) {
                    startActivity(Intent(this@PayOrderActivity, AddRechargeActivity::class.java))
                    return@setOnClickListener
                }
            }

            findViewById<RadioButton>(R.id.ye_rb).isChecked = true
            payType = PAY_TYPE_YE
        }
        findViewById<ConstraintLayout>(R.id.zfb_cl).setOnClickListener {
            unCheckAll()
            findViewById<RadioButton>(R.id.zfb_rb).isChecked = true
            payType = PAY_TYPE_ZFB
        }
        findViewById<ConstraintLayout>(R.id.wx_cl).setOnClickListener {
            unCheckAll()
            findViewById<RadioButton>(R.id.wf_rb).isChecked = true
            payType = PAY_TYPE_WX
        }

        // Each listener returns false, so touches still reach the radio buttons as usual.
        findViewById<RadioButton>(R.id.ye_rb).setOnTouchListener { _, event ->
            false
        }
        findViewById<RadioButton>(R.id.zfb_rb).setOnTouchListener { _, event ->
            false
        }
        findViewById<RadioButton>(R.id.wf_rb).setOnTouchListener { _, event ->
            false
        }
    }

    /**
     * The three radio buttons are not in a shared group, so every selection path clears all of
     * them before checking one.
     */
    fun unCheckAll() {
        findViewById<RadioButton>(R.id.ye_rb).isChecked = false
        findViewById<RadioButton>(R.id.zfb_rb).isChecked = false
        findViewById<RadioButton>(R.id.wf_rb).isChecked = false
    }

    /**
     * The timer updates views of this activity, so it is cancelled when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeCount?.cancel()
    }

    fun feeDetailClick(view: View) {
        val intent = Intent(this, FeeDetailActivity::class.java)
        intent.putExtra("KEY_FEE_DETAIL", orderEntity)
        startActivity(intent)
    }

    /**
     * The button stays disabled until a request's complete or fail handler re-enables it, which
     * blocks duplicate submissions. After a successful zfb/wx request, it is re-enabled only by
     * checkPayStatus when the user comes back.
     */
    fun onPayClick(view: View) {
        findViewById<Button>(R.id.pay_confirm_btn).isEnabled = false
        if (payType == PAY_TYPE_YE) { // 余额
            requestYePay()
        } else { // 微信 支付宝
            requestZfbWxPay()
        }
    }

    /**
     * 余额支付
     */
    fun requestYePay() {
        showLoadingDialog()
        val body = FormBody.Builder()
        // A null isyscode is sent as an empty string rather than leaving out the field.
        body.add("Isyscode", orderEntity.isyscode ?: "")
        // On success this only opens PaySuccessActivity with the bill id; this screen stays on the
        // back stack.
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/OrderYEPayMoney"
            parameterBody = body
            success = {
                startActivity(Intent(this@PayOrderActivity, PaySuccessActivity::class.java).apply {
                    putExtra("KEY_BILL_ID", orderEntity.isyscode)
                })
            }
            complete = {
                findViewById<Button>(R.id.pay_confirm_btn).isEnabled = true
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 支付宝、微信支付
     */
    fun requestZfbWxPay() {
        showLoadingDialog()
        val body = FormBody.Builder()
        body.add("Isyscode", orderEntity.isyscode ?: "")
        body.add("PayType", payType)
        http {
            // The response's data field holds the fields for the wx mini program, and payinfo is
            // the query passed to Alipay. The whole bean is kept in consumeInfo so onRestart knows
            // a hand-off took place.
            url = "https://203.0.113.10/sfrun/ZDOrderInfoWS.asmx/OrderPayMoneyTL"
            parameterBody = body
            success = {
                val bean =
                    Gson().fromJson<ConsumeRequestBean>(it, object : TypeToken<ConsumeRequestBean>() {}.type)
                val openApi = bean.data
                val payInfo = bean.payinfo
                consumeInfo = bean
                if (payType == PAY_TYPE_ZFB) {
                    // 支付宝app
                    val link =
                        "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/orderDetail/orderDetail" +
                                "&thirdPartSchema=" + URLEncoder.encode("dramevik://com.dramevik.paotui.payorder/", "UTF-8") + "&query=" + payInfo
                    // thirdPartSchema is URL-encoded so it travels as one query value, while
                    // payInfo is appended exactly as received.
                    val scheme = Uri.parse(link)
                    val intent = Intent(Intent.ACTION_VIEW, scheme)
                    startActivity(intent)
                } else if (payType == PAY_TYPE_WX) {
                    if (openApi != null) {
                        // 微信小程序
                        val path = "pages/orderDetail/orderDetail" +
                                "?" +
                                "&innerappid=${openApi.innerappid}" +
                                "&cusid=${openApi.cusid}" +
                                "&appid=${openApi.appid}" +
                                "&version=${openApi.version}" +
                                "&trxamt=${openApi.trxamt}" +
                                "&reqsn=${openApi.reqsn}" +
                                "&notify_url=${openApi.notify_url}" +
                                "&body=${openApi.body}" +
                                "&paytype=${openApi.paytype}" +
                                "&randomstr=${openApi.randomstr}" +
                                "&sign=${openApi.sign}" +
                                "&signtype=${openApi.signtype}"
                        val api = WXAPIFactory.createWXAPI(this@PayOrderActivity, "YOUR_WECHAT_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_USERNAME"
                        req.path = path
                        req.miniprogramType = 0
                        // Records the originating page in the shared WXResTag before the request
                        // leaves, so the WeChat callback side can tell this flow apart.
                        WXResTag.fromPage = "payorder"
                        api.sendReq(req)
                    }
                }
            }
            // The error body is parsed as a RequestBean for its msg and code. The code that
            // matches 未绑定通联手机 also sends the user to TLBindPhoneActivity.
            fail = {
                findViewById<Button>(R.id.pay_confirm_btn).isEnabled = true
                var requestBean: RequestBean<*> = Gson().fromJson(it, object : TypeToken<RequestBean<*>>() {}.type)
                ToastUtils.showShort(requestBean.msg)
                if (requestBean.code == RequestCodeEnum.未绑定通联手机.code) {
                    startActivity(Intent(this@PayOrderActivity, TLBindPhoneActivity::class.java))
                }
            }
            complete = {
                dismissLoadingDialog()
            }
        }
    }

    // 回到页面时主动查询支付结果
    override fun onRestart() {
        // Returning from Alipay or WeChat restarts the activity. onRestart runs before onResume,
        // so the status query and the balance reload both start on the way back.
        super.onRestart()
        checkPayStatus()
    }


    /**
     * 查询余额
     */
    override fun onResume() {
        super.onResume()
        requestPersonAccountMoney()
    }

    /**
     * Does nothing unless a zfb/wx request has succeeded, so an ordinary return to the screen
     * makes no status call.
     */
    fun checkPayStatus() {
        if (consumeInfo == null) return
        val body = FormBody.Builder()
        if (consumeInfo != null) {
            body.add("Isyscode", orderEntity.isyscode ?: "")
        }
        showLoadingDialog()
        http {
            url = "https://203.0.113.10/sfrun/ZDOrderInfoWS.asmx/OrderPayMoneyTLState"
            parameterBody = body
            success = {
                var bean =
                    Gson().fromJson<RequestBean<OrderStatusEntity>>(it, object : TypeToken<RequestBean<OrderStatusEntity>>() {}.type)
                val status = bean.data
                showStatus(status)
            }
            complete = {
                dismissLoadingDialog()
                findViewById<Button>(R.id.pay_confirm_btn).isEnabled = true

            }
        }
    }

    /**
     * Success shows a dialog, and dismissing it in any way opens PaySuccessActivity and finishes
     * this screen. "In progress" offers a re-query that calls checkPayStatus again. For any other
     * code, the message comes from OrderStatusEnum.valueOfCode, and nothing is shown when that
     * lookup yields null, as it does for a null status.
     */
    fun showStatus(status: OrderStatusEntity?) {
        if (status?.orderStatus == OrderStatusEnum.交易成功.code) {
            AlertDialog.Builder(this)
                .setMessage("交易成功!")
                .setPositiveButton("知道了") { _, _ ->
                }
                .show().setOnDismissListener {
                    startActivity(Intent(this@PayOrderActivity, PaySuccessActivity::class.java).apply {
                        putExtra("KEY_BILL_ID", orderEntity.isyscode)
                    })
                    finish()
                }
        } else if (status?.orderStatus == OrderStatusEnum.进行中.code) {
            AlertDialog.Builder(this)
                .setMessage("交易处理中，请稍后[重新查询]")
                .setPositiveButton("重新查询") { _, _ ->
                    checkPayStatus()
                }
                .setNegativeButton("取消") { _, _ ->
                }
                .show()
        } else {
            val ose = OrderStatusEnum.valueOfCode(status?.orderStatus)
            ose?.let {
                AlertDialog.Builder(this)
                    .setMessage(it.msg)
                    .setPositiveButton("知道了") { _, _ ->
                    }
                    .show()
            }
        }
    }

    override fun onWidgetsClick(v: View) {

    }

    override fun bindLayout(): Int {
        return R.layout.activity_pay_order
    }

    /**
     * 剩余支付时间
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture,
        countDownInterval
    ) {
        /**
         * Example: millisUntilFinished 1,199,000 gives 1199 seconds, shown as 19分59秒.
         */
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            val mins = seconds / 60
            val secs = seconds % 60
            findViewById<TextView>(R.id.left_time_info_tv).text = "支付剩余时间" + mins + "分" + secs + "秒"
        }

        /**
         * When the window runs out the label is hidden, but payment itself is not blocked here.
         */
        override fun onFinish() {
            findViewById<TextView>(R.id.left_time_info_tv).visibility = View.GONE
        }
    }

    /**
     * 请求个人账户费用
     */
    fun requestPersonAccountMoney() {
        // Runs on every onResume, so the balance, and with it the default method, is refreshed
        // after returning from recharge.
        showLoadingDialog()
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/PersonAccountMoney"
            success = {
                var requestBean: RequestBean<AccountMoney> = Gson().fromJson(it, object : TypeToken<RequestBean<AccountMoney>>() {}.type)
                accountMoney = requestBean.data
                accountMoney?.let {
                    findViewById<TextView>(R.id.account_money_tv).text = "账户余额（" + it.personMoney + "元）"
                    // Whenever the balance loads, it overrides any method picked earlier: ye if
                    // the balance covers the order, otherwise zfb, with the ye radio hidden and
                    // the recharge hint shown.
                    if (yueEnable()) {
                        findViewById<TextView>(R.id.add_recharge_tv).visibility = View.GONE
                        findViewById<RadioButton>(R.id.ye_rb).visibility = View.VISIBLE
                        unCheckAll()
                        payType = PAY_TYPE_YE
                        findViewById<RadioButton>(R.id.ye_rb).isChecked = true
                    } else {
                        findViewById<TextView>(R.id.add_recharge_tv).visibility = View.VISIBLE
                        findViewById<RadioButton>(R.id.ye_rb).visibility = View.GONE
                        unCheckAll()
                        payType = PAY_TYPE_ZFB
                        findViewById<RadioButton>(R.id.zfb_rb).isChecked = true
                    }
                }
            }
            // A failed balance request leaves accountMoney and the current selection unchanged.
            fail = {

            }
            complete = {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * True only when the balance is non-zero and at least the order total. Example: a balance of
     * 50.0 against 30 gives true, 20.0 against 30 gives false, and a balance of 0.0 is always
     * false, even for a zero total.
     */
    fun yueEnable(): Boolean {
        return (accountMoney != null && (accountMoney?.personMoney ?: 0.0) != 0.0) && (accountMoney?.personMoney ?: 0.0) >= (orderEntity.totalPayMoney?.toDouble()
            ?: 0.0)
    }

    /**
     * The pay type strings are also sent as the PayType form field, so their values must match
     * what the server expects.
     */
    companion object {
        private const val PAY_TYPE_WX = "微信"
        private const val PAY_TYPE_ZFB = "支付宝"
        private const val PAY_TYPE_YE = "余额"
        /**
         * Callers put the OrderEntity under this key. initWidgets finishes the screen if it is
         * absent.
         */
        const val KEY_ORDER_PAY_INFO = "KEY_ORDER_PAY_INFO"
    }
}
