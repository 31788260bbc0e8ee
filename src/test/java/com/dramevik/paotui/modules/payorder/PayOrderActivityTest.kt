/*
 * Drives PayOrderActivity against the shared wallet back end. Each test opens the screen with an
 * order in its intent and waits for the balance to load. It then taps through the balance, partner
 * and WeChat OpenSDK paths, and the success page. Starts are read from shadows, so each expected
 * start is consumed once and the next read sees the one after it. Local broadcasts reach the lists
 * made by received, and they arrive only after the main looper is idled.
 */
package com.dramevik.paotui.modules.payorder

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.feeDetail.FeeDetailActivity
import com.dramevik.paotui.modules.order.OrderListActivity
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.wallet.WalletTest
import com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity
import com.dramevik.paotui.wxapi.WXEntryActivity
import com.dramevik.paotui.wxapi.WXPayEntryActivity
import com.dramevik.paotui.wxapi.WXResTag
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Paying an order on PayOrderActivity, opened with the order as CreateOrder and the order list open it. */
@RunWith(RobolectricTestRunner::class)
class PayOrderActivityTest : WalletTest() {
    /**
     * Passes the order under KEY_ORDER_PAY_INFO and runs the screen up to resumed. It then waits
     * until accountMoney is set, so no test taps pay before the balance request has answered.
     */
    private fun open(order: OrderEntity): ActivityController<PayOrderActivity> = Robolectric.buildActivity(PayOrderActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PayOrderActivity::class.java).putExtra("KEY_ORDER_PAY_INFO", order)).setup()
            .also { c -> idleUntil { c.get().accountMoney != null } }

    /**
     * Returns the TextView itself, not its text; callers read text or visibility from it.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)

    private fun PayOrderActivity.pay() = withText(window.decorView, "确认支付")!!.performClick()

    private fun started(activity: android.app.Activity): Intent {
        // Waits for a start to be queued, then consumes it, so a second call returns the start
        // after this one.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Every intent of the action sent locally after this call is added to the list. The receiver
     * stays registered for the rest of the test.
     */
    private fun received(action: String) = mutableListOf<Intent>().also { list ->
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { list.add(intent) }
        }, IntentFilter(action))
    }

    @Test
    fun showsAmountBalanceAndTheCountdownToItsEnd() {
        topUp(100)
        // The order was made 30 minutes less 3 seconds ago, so 1797 s have passed and the
        // countdown opens at 0 minutes. Idling 4 s below runs it past zero, which hides the label.
        val pay = open(order("B1", "25.5", System.currentTimeMillis() - (30 * 60 - 3) * 1000)).get()
        val view = pay.window.decorView
        assertEquals("25.5", view.text(R.id.pay_money_tv).text)
        assertEquals("账户余额（100.0元）", view.text(R.id.account_money_tv).text)
        assertTrue(pay.findViewById<RadioButton>(R.id.ye_rb).isChecked)
        assertTrue(view.text(R.id.left_time_info_tv).text.startsWith("支付剩余时间0分"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.GONE, view.text(R.id.left_time_info_tv).visibility)
        withText(view, "费用明细")!!.performClick()
        assertEquals(FeeDetailActivity::class.java.name, shadowOf(pay).nextStartedActivity.component?.className)

        // Made 31 minutes ago, this order is already past its window, so the label is hidden from
        // the start.
        val late = open(order("B2", "25.5", System.currentTimeMillis() - 31 * 60 * 1000)).get()
        assertEquals(View.GONE, late.window.decorView.text(R.id.left_time_info_tv).visibility)
    }

    @Test
    fun paysFromTheBalanceElseShowsTheMessageAndLeadsToRecharge() {
        topUp(50)
        val first = open(order("B1", "30")).get()
        // Opened before the first order is paid, this screen still holds the balance of 50.
        val second = open(order("B2", "30"))
        first.pay()
        val success = started(first)
        assertEquals(PaySuccessActivity::class.java.name, success.component?.className)
        assertEquals("B1", success.getStringExtra("KEY_BILL_ID"))
        // 50 topped up less 30 paid leaves 20.
        assertEquals(20.0, post("ZDorderinfoWS.asmx/PersonAccountMoney").getJSONObject("data").getDouble("PersonMoney"), 0.0)

        second.get().pay() // its balance (50) is out of date
        idleUntil { ShadowToast.showedToast("余额不足，请先充值") }
        // Resuming reloads the balance, which now reads 20 and cannot cover 30. The recharge hint
        // shows, and the balance row leads to recharging.
        second.pause().resume()
        idleUntil { second.get().accountMoney?.personMoney == 20.0 }
        assertEquals(View.VISIBLE, second.get().window.decorView.text(R.id.add_recharge_tv).visibility)
        second.get().findViewById<View>(R.id.ye_cl).performClick()
        assertEquals(AddRechargeActivity::class.java.name, shadowOf(second.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun bindsThePaymentPhoneThenPaysThroughThePartner() {
        // Nothing is topped up, so a balance of 0 cannot cover 30 and the other channel is chosen.
        // With no payment phone bound, paying first sends the user to bind one.
        val c = open(order("B1", "30"))
        val pay = c.get()
        pay.pay() // 支付宝, as the balance is short
        assertEquals(TLBindPhoneActivity::class.java.name, started(pay).component?.className)
        assertTrue(ShadowToast.showedToast("未绑定通联手机"))

        val bind = Robolectric.buildActivity(TLBindPhoneActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.phone_tv).setText(phone)
        bind.findViewById<View>(R.id.getCodeBtn).performClick()
        // A disabled code button means the code went out, so the back end holds the code read
        // next.
        idleUntil { !bind.findViewById<View>(R.id.getCodeBtn).isEnabled }
        bind.findViewById<EditText>(R.id.code_tv).setText(backEnd.code(phone, "TLBind"))
        withText(bind.window.decorView, "绑定")!!.performClick()
        idleUntil { bind.isFinishing }

        pay.pay()
        val link = started(pay).data!!
        assertEquals("alipays", link.scheme)
        // reqsn sits inside the link's query parameter, which is itself a query string. Prefixing
        // ? lets Uri parse it, so the back end can mark this request paid.
        val reqsn = Uri.parse("?" + link.getQueryParameter("query")).getQueryParameter("reqsn")!!

        // Returning from the payment app makes the screen query the payment. It is not yet marked
        // paid, so the dialog reports it as still processing.
        c.pause().stop().restart().start().resume() // back from the payment app
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val unpaid = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("交易处理中，请稍后[重新查询]", shadowOf(unpaid).message)
        backEnd.markPaid(reqsn)
        // The positive button queries again, and because reqsn is now paid, a success dialog
        // replaces the first. Confirming that dialog opens PaySuccessActivity once the looper
        // runs.
        unpaid.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != unpaid }
        val paid = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("交易成功!", shadowOf(paid).message)
        paid.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PaySuccessActivity::class.java.name, shadowOf(pay).nextStartedActivity.component?.className)
    }

    @Test
    fun successPageClearsHomeAndOpensTheOrders() {
        // Registered before the page opens, so both clears sent below are caught.
        val cleared = received("action_clear_select_address")
        val done = Robolectric.buildActivity(PaySuccessActivity::class.java,
            Intent().putExtra("KEY_BILL_ID", order("B1", "30").isyscode)).setup().get()
        idleUntil { // the order, read back with OrderDetail, bound at the next frame
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            withText(done.window.decorView, "¥30") != null
        }
        withText(done.window.decorView, "完成")!!.performClick()
        assertTrue(done.isFinishing) // backing out of the orders does not come back here
        // The finish button and the back press each send the clear broadcast and open the order
        // list. That gives two broadcasts and two starts, and the idle delivers the queued
        // broadcasts.
        done.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, cleared.size)
        assertEquals(OrderListActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
        assertEquals(OrderListActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
    }

    @Test
    fun weChatCallbacksLeadBackOrReportThePayment() {
        // Cleared first, so the wait below passes only when this payment sets the tag.
        WXResTag.fromPage = ""
        bindPayPhone()
        val pay = open(order("B1", "30")).get()
        pay.findViewById<View>(R.id.wx_cl).performClick()
        pay.pay() // launches the mini-program through the OpenSDK
        idleUntil { WXResTag.fromPage == "payorder" }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A mini-program response makes the entry page start the app's payorder deep link and
        // close. The package manager resolves that link back to PayOrderActivity.
        entry.onResp(WXLaunchMiniProgram.Resp())
        val back = shadowOf(entry).nextStartedActivity
        assertEquals("dramevik://com.dramevik.paotui.payorder", back.dataString)
        assertEquals(PayOrderActivity::class.java.name, entry.packageManager.resolveActivity(back, 0)?.activityInfo?.name)
        assertTrue(entry.isFinishing)

        val paid = received("wechat_pay_success")
        // errCode 0 sends one wechat_pay_success broadcast. The non-zero code sends none and shows
        // the failure toast instead.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -2 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, paid.size)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
    }
}
