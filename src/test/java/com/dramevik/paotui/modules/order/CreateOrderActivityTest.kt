/*
 * Drives CreateOrderActivity the way the send card opens it, with a send address, a receive
 * address and a service type. It goes through the goods dialog, time picker, tip, coupon,
 * insurance, fee detail, address swap and leaving. Screens it starts are built from the intents it
 * recorded, and their results come back through receiveResult, so the price is recomputed as each
 * result arrives. The price is checked as the text of price_tv. The finished order is read from
 * the back end's stored copy to see what AddOrder carried.
 */
package com.dramevik.paotui.modules.order

import android.app.Activity
import android.content.Intent
import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.coupon.CouponListActivity
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import com.dramevik.paotui.modules.payorder.PayOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.dramevik.paotui.modules.feeDetail.FeeDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Orders

/** Order creation as Home's send card opens it, against the back-end and AMap replacements. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderActivityTest : AppTest() {
    /**
     * Builds an address-book entry with a fixed city code and contact. Only the name and the
     * coordinates vary between calls.
     */
    private fun address(name: String, lat: Double, lng: Double) =
        CommonAddressEntity(address = name, addressName = name, cityCode = "440106010000", wd = lat, jd = lng, linkMan = "张三", linkTel = "13800138001")

    /**
     * The list is measured and laid out first so that view holders exist. Without layout,
     * findViewHolderForAdapterPosition returns null and the !! fails the test.
     */
    private fun click(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps the list row that shows [text]: the row holds the click listener, not its text. */
    private fun tap(root: View, text: String) {
        // The picker fills its rows after it opens, so the text is awaited first. The click then
        // goes to the row that holds the listener.
        idleUntil { withText(root, text) != null }
        (withText(root, text)!!.parent as View).performClick()
    }

    /** Opens order creation as Home's send card does and picks 数码, 6 kg in the goods dialog. */
    private fun open(): CreateOrderActivity {
        // Creating an order needs a session, so a user is logged in before the screen opens.
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity::class.java)
            .putExtra("KEY_SEND_ADDRESS", address("天汇广场", 23.132650, 113.327210))
            .putExtra("KEY_RECEIVER_ADDRESS", address("北京路步行街", 23.125640, 113.269780)) // 5.92 km
            .putExtra("KEY_SERVICE_TYPE", ServiceTypeEnum.帮我送)
        val activity = Robolectric.buildActivity(CreateOrderActivity::class.java, intent).setup().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // the goods dialog opens with the fees
        val goods = ShadowDialog.getLatestDialog()
        // Both picks must come before goods_data_bt, since that button applies the dialog's
        // choices and closes it.
        click(goods.findViewById(R.id.variety_rv), 3) // 数码: +3
        // The weight bar counts from zero, so progress 5 is the 6 kg that the stored order shows
        // later.
        goods.findViewById<SeekBar>(R.id.weight_sb).progress = 5 // 6 kg: +2
        goods.findViewById<TextView>(R.id.goods_data_bt).performClick()
        return activity
    }

    /**
     * Reads the shown price as a number, so that changes can be compared by plain arithmetic.
     */
    private fun price(activity: Activity) = activity.findViewById<TextView>(R.id.price_tv).text.toString().toDouble()

    @Test
    fun createsAnOrderWithGoodsTimeTipAndCoupon() {
        val activity = open()

        // 7:00 and 23:00 bound the hours the time picker offers.
        activity.onExpectTimeClick("7:00", "23:00")
        val time = ShadowDialog.getLatestDialog()
        tap(time.window!!.decorView, "后天")
        tap(time.window!!.decorView, "7: 00") // 7:00-9:00: +3
        activity.onExpectTimeClick("7:00", "23:00") // opens on 后天: an hour alone keeps that day
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "7: 00")
        // The tip is typed straight into tip_et and adds 1 to the price.
        activity.findViewById<TextView>(R.id.tip_et).text = "1"

        // The coupon list is started for a result. The coupon tapped there comes back through
        // receiveResult and triggers the recalculation.
        activity.onSelectCouponClick(activity.window.decorView)
        val select = shadowOf(activity).nextStartedActivity
        val coupons = Robolectric.buildActivity(CouponListActivity::class.java, select).setup().get()
        val list = coupons.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { list.adapter!!.itemCount == 1 } // the 帮我送 coupon of a new user: 8折, at most 5
        click(list, 0)
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        // base 8 + 2 × ceil(2.92) = 14, goods 3, weight 2, time 3, tip 1 = 23; coupon 22 × 0.2 = 4.4
        idleUntil { activity.findViewById<TextView>(R.id.price_tv).text.toString() == "18.6" }
        assertNotNull(withText(activity.window.decorView, "后天 7: 00"))
        idleUntil { withText(activity.window.decorView, "预计07:24送达") != null } // 5.92 km at 4 min a km from 7:00

        // placeOrder sends AddOrder and, on success, opens PayOrderActivity with the new order.
        activity.placeOrder(activity.window.decorView)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(PayOrderActivity::class.java.name, pay.component?.className)
        val order = pay.getSerializableExtra("KEY_ORDER_PAY_INFO") as OrderEntity
        // The stored order shows what AddOrder carried: the unpaid state, the money with two
        // decimals, the goods, the 6 kg weight and JLNum.
        val stored = Orders.order(backEnd, order.isyscode)
        assertEquals("待支付 18.60 数码 6 5924", listOf("BillStates", "TotalPayMoney", "GoodsName", "GoodsWeight", "JLNum").joinToString(" ") { stored.get(it).asString })
    }

    @Test
    fun insuresShowsTheFeeDetailAndAsksBeforeLeaving() {
        val activity = open()
        // The fees and the route arrive after the goods dialog closes, so a non-zero price is
        // awaited before the baseline is taken.
        idleUntil { price(activity) > 0 }
        val before = price(activity)
        activity.baojiaClick(activity.window.decorView)
        val insure = shadowOf(activity).nextStartedActivity
        val safe = Robolectric.buildActivity(SafeFeeActivity::class.java, insure).setup().get()
        // A lone point is read as zero instead of failing, and confirming with no value is
        // refused.
        safe.findViewById<EditText>(R.id.safe_fee_et).setText(".") // a value begun with its point
        assertEquals("保价费0.0元", safe.findViewById<TextView>(R.id.safe_fee_tv).text)
        safe.onConfirmClick(safe.window.decorView)
        assertEquals("请输入物品价值", ShadowToast.getTextOfLatestToast())
        safe.findViewById<EditText>(R.id.safe_fee_et).setText("8000")
        assertEquals("保价费25.0元", safe.findViewById<TextView>(R.id.safe_fee_tv).text) // capped at 5000, 0.5%
        safe.findViewById<EditText>(R.id.safe_fee_et).setText("800")
        assertEquals("保价费3.0元", safe.findViewById<TextView>(R.id.safe_fee_tv).text) // fixed up to 1000
        safe.onConfirmClick(safe.window.decorView)
        // Even with a value entered, confirming also needs the insurance agreement to be ticked.
        assertEquals("请先阅读并同意保价协议", ShadowToast.getTextOfLatestToast())
        safe.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        safe.onConfirmClick(safe.window.decorView)
        shadowOf(activity).receiveResult(insure, Activity.RESULT_OK, shadowOf(safe).resultIntent)
        // For an 800 value the fixed fee of 3 is added on top of the earlier price once the result
        // is applied.
        idleUntil { price(activity) == before + 3 }

        // The insurance screen is opened again with the same intent. 取消保价 returns a result that
        // takes the fee off again.
        val cancel = Robolectric.buildActivity(SafeFeeActivity::class.java, insure).setup().get()
        withText(cancel.window.decorView, "取消保价")!!.performClick()
        shadowOf(activity).receiveResult(insure, Activity.RESULT_OK, shadowOf(cancel).resultIntent)
        idleUntil { price(activity) == before }

        // The fee detail receives the OrderEntity built for AddOrder, whose getJD is the
        // receiver's longitude.
        activity.feeDetailClick(activity.window.decorView)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(113.269780, (detail.getSerializableExtra("KEY_FEE_DETAIL") as OrderEntity).getJD, 0.0) // the receiver's, as AddOrder sends
        val fee = Robolectric.buildActivity(FeeDetailActivity::class.java, detail).setup().get()
        assertNotNull(withText(fee.window.decorView, "5.92公里"))
        // The fee rule screen is opened with the city code from the order data.
        fee.onFeeRulClick(fee.window.decorView)
        assertEquals("020", shadowOf(fee).nextStartedActivity.getStringExtra("KEY_CITY_CODE"))

        activity.findViewById<View>(R.id.convert_iv).performClick() // swap: same route back, same price
        idleUntil { activity.findViewById<TextView>(R.id.send_add_name_tv).text == "北京路步行街" && price(activity) == before }

        // Back asks for confirmation instead of leaving. Only the positive button finishes the
        // screen.
        activity.onBackPressed()
        assertEquals("确定放弃该订单？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun loadsTheFeesOnceTheSendAddressIsPicked() {
        logIn()
        // Opened without any address extras, the screen has no route, so no fees load and no goods
        // dialog shows.
        val activity = Robolectric.buildActivity(CreateOrderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity::class.java)).setup().get()
        // Choosing the sender's address from the address book gives the screen its first address.
        // That alone loads the fees and opens the goods dialog.
        activity.findViewById<View>(R.id.button9).performClick() // 地址簿 of the sender
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("ADDRESS_KEY", address("天汇广场", 23.132650, 113.327210)))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // the goods dialog opens with the fees
    }
}
