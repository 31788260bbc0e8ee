/*
 * Tests the wallet: the balance and monthly spend, a recharge through the partner channel, and a
 * full refund, each ending on its record list. Helpers wait for a queued start, for an AlertDialog
 * with a given message, or for a record list to fill, because replies come back asynchronously.
 * After each flow, the balance is checked on the back end by posting to PersonAccountMoney.
 */
package com.dramevik.paotui.modules.wallet

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.payorder.TLBindPhoneActivity
import com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The wallet from the "mine" page: balance and log, recharge, refund and their records. */
@RunWith(RobolectricTestRunner::class)
class MyWalletActivityTest : WalletTest() {
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(text: String) = withText(window.decorView, text)!!.performClick()

    private fun started(activity: Activity): Intent {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Waits until the latest AlertDialog shows this message, so an older dialog still on record is
     * passed over.
     */
    private fun dialog(message: String): AlertDialog {
        idleUntil { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it).message == message } == true }
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /** The records RechargeListActivity shows for the intent. */
    private fun records(intent: Intent): RechargeListActivity =
        Robolectric.buildActivity(RechargeListActivity::class.java, intent).setup().get().also { list ->
            idleUntil { list.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0 }
        }

    @Test
    fun showsTheBalanceTheMonthsSpendAndItsLog() {
        val empty = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        // Nothing has been topped up or paid yet, so the month's spend reads 0.0 and the empty
        // view replaces the log.
        idleUntil { empty.text(R.id.total_money_tv) == "本月支出0.0元" }
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.emptyView).visibility)

        topUp(100)
        order("B1", "30")
        // Pays B1 from the balance directly on the back end, which leaves 100 - 30 = 70 and a
        // month's spend of 30.
        post("ZDorderinfoWS.asmx/OrderYEPayMoney", "Isyscode" to "B1")
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        idleUntil { wallet.text(R.id.total_money_tv) == "本月支出30.0元" && wallet.text(R.id.account_money_tv) == "70.0" }
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the + 1. The month is not zero-padded.
        assertEquals("${now[Calendar.YEAR]}-${now[Calendar.MONTH] + 1}", wallet.text(R.id.date_tv))
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.emptyView).visibility)
        // The log holds two entries, one for each balance change made above.
        assertEquals(2, wallet.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        wallet.findViewById<View>(R.id.add_recharge_btn).performClick()
        assertEquals(AddRechargeActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component?.className)
        wallet.findViewById<View>(R.id.add_tk_recharge).performClick()
        // The refund button passes the current balance of 70 to the refund screen.
        assertEquals(70.0, shadowOf(wallet).nextStartedActivity.getDoubleExtra(TkRechargeActivity.KEY_BILL_MONEY, 0.0), 0.0)
    }

    @Test
    fun rechargesThroughThePartner() {
        val c = Robolectric.buildActivity(AddRechargeActivity::class.java).setup()
        val recharge = c.get()
        recharge.click("立即充值") // 1000元 chosen
        assertEquals("请先阅读充值协议", ShadowToast.getTextOfLatestToast())
        // The first tap, on the preset amount, fails only on the unread agreement. Typing 30 then
        // gets the 50 minimum reported while the agreement is still unread, so the amount is
        // checked first.
        recharge.findViewById<EditText>(R.id.input_money_et).apply { requestFocus(); setText("30") }
        recharge.click("立即充值")
        assertEquals("至少充值50元", ShadowToast.getTextOfLatestToast())
        recharge.click("《充值协议》")
        // Opens the agreement page from the start it queued, then waits for its web view to load
        // text naming the agreement.
        val page = Robolectric.buildActivity(com.dramevik.paotui.modules.agreement.AgreementActivity::class.java, started(recharge)).setup().get()
        idleUntil { shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data?.contains("充值协议") == true }

        recharge.click("我已阅读并同意")
        recharge.findViewById<EditText>(R.id.input_money_et).setText("60")
        recharge.click("立即充值")
        // The agreement and the amount now pass, but no payment phone is bound, so the user is
        // sent to bind one.
        assertEquals(TLBindPhoneActivity::class.java.name, started(recharge).component?.className)
        bindPayPhone()
        recharge.click("立即充值")
        val link = started(recharge).data!!
        // The link carries the app's addrecharge deep link, so the payment app can return to this
        // screen.
        assertTrue(link.getQueryParameter("thirdPartSchema")!!.startsWith("dramevik://com.dramevik.paotui.addrecharge"))
        // Resuming queries the payment before it is marked paid, so the processing dialog shows;
        // its negative button dismisses it.
        c.pause().resume()
        dialog("交易处理中，请稍后[重新查询]").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        backEnd.markPaid(Uri.parse("?" + link.getQueryParameter("query")).getQueryParameter("reqsn")!!)
        // With reqsn marked paid, the local wechat_pay_success broadcast makes the screen query
        // again and report success.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(Intent("wechat_pay_success"))
        dialog("交易成功!").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(recharge.isFinishing)
        c.destroy() // its receiver of wechat_pay_success goes with it, as on a phone
        assertEquals(60.0, post("ZDorderinfoWS.asmx/PersonAccountMoney").getJSONObject("data").getDouble("PersonMoney"), 0.0)

        recharge.click("充值记录")
        // The record list shows the 60 just recharged.
        val list = records(shadowOf(recharge).nextStartedActivity)
        assertTrue(withText(list.window.decorView, "60.0元") != null)
    }

    @Test
    fun refundsTheWholeBalance() {
        topUp(100)
        val refund = Robolectric.buildActivity(TkRechargeActivity::class.java,
            Intent().putExtra(TkRechargeActivity.KEY_BILL_MONEY, 100.0)).setup().get()
        assertEquals("100.0", refund.text(R.id.bill_money_tv))
        refund.click("确认退款")
        // With the account field empty, the refund screen shows the field's own hint as its toast.
        assertEquals(refund.findViewById<EditText>(R.id.zfb_num_et).hint, ShadowToast.getTextOfLatestToast())
        refund.findViewById<EditText>(R.id.zfb_num_et).setText("user@example.com")
        refund.click("确认退款")
        // Confirming refunds the whole 100, leaving 0 on the back end, and the record list then
        // shows the balance refund.
        dialog("确定退款").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { refund.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, post("ZDorderinfoWS.asmx/PersonAccountMoney").getJSONObject("data").getDouble("PersonMoney"), 0.0)

        refund.click("退款记录")
        val list = records(shadowOf(refund).nextStartedActivity)
        assertTrue(withText(list.window.decorView, "余额退款") != null)
    }
}
