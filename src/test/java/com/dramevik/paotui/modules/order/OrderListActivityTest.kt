/*
 * Exercises the order list, detail, logistics and comment screens against orders placed straight
 * through AddOrder. addOrder posts the form with the app's http helper and waits for the BillID
 * from the answer. Orders.rider then gives an order a rider, and with its last flag true it makes
 * the order finished, so each tab has known contents. rows finds the list of whichever tab
 * fragment is resumed, so it is called again after every tab change instead of being kept.
 */
package com.dramevik.paotui.modules.order

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.OrderSFState
import com.dramevik.paotui.widgets.EmptyView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.Orders
import com.dramevik.paotui.modules.payorder.PayOrderActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The order list by tab, search and month, row actions, detail with rider and logistics, comment. */
@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest : AppTest() {
    /** Places an unpaid 帮我送 order as CreateOrderActivity does (AddOrder) and returns its id. */
    private fun addOrder(goods: String): String {
        // The id is set by the success callback on a later turn, so the method waits for it before
        // returning.
        var id: String? = null
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/AddOrder"
            parameterBody = FormBody.Builder().add("BillTypes", "帮我送").add("GoodsName", goods).add("TotalPayMoney", "20")
            success = { id = JsonParser.parseString(it).asJsonObject["BillID"].asString }
        }
        idleUntil { id != null }
        return id!!
    }

    private fun rows(activity: OrderListActivity): RecyclerView =
        activity.orderFragment!!.childFragmentManager.fragments.first { it.isResumed }.requireView().findViewById(R.id.recycler)

    /**
     * Returns a button of the first row. The list is laid out first so the row's view holder
     * exists.
     */
    private fun button(list: RecyclerView, id: Int): Button {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }

    @Test
    fun listsByTabSearchesCancelsAndChangesMonth() {
        logIn()
        // These three orders are one unpaid, one taken by a rider and one delivered. That puts one
        // order in each tab checked below and three under 全部.
        addOrder("文件")
        Orders.rider(backEnd, addOrder("数码"), "李师傅", "13900000000", 23.13, 113.32, false)
        Orders.rider(backEnd, addOrder("鲜花"), "李师傅", "13900000000", 23.13, 113.32, true)
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        idleUntil { rows(activity).adapter!!.itemCount == 3 } // 全部

        activity.findViewById<EditText>(R.id.key_word_et).setText("文件")
        // The filter runs on the search button, not on typing. Clearing the box and searching
        // again restores the full list before the tabs are checked.
        activity.findViewById<View>(R.id.search_btn).performClick()
        idleUntil { rows(activity).adapter!!.itemCount == 1 }
        activity.findViewById<EditText>(R.id.key_word_et).setText("")
        activity.findViewById<View>(R.id.search_btn).performClick()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(3)!!.select() // 已完成: comment and re-order
        idleUntil { rows(activity).adapter!!.itemCount == 1 }
        // A finished order offers only comment and re-order, and hides cancel and pay.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.order_cancel_btn, R.id.pay_btn, R.id.comment_btn, R.id.re_create_btn).map { button(rows(activity), it).visibility })
        button(rows(activity), R.id.comment_btn).performClick()
        assertEquals(OrderCommentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        button(rows(activity), R.id.re_create_btn).performClick() // a 帮我送 order again: order creation with its data
        assertEquals("鲜花", (shadowOf(activity).nextStartedActivity.getSerializableExtra("KEY_ORDER") as OrderEntity).goodsName)

        tabs.getTabAt(1)!!.select() // 待支付: cancel and pay
        idleUntil { rows(activity).adapter!!.itemCount == 1 }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.order_cancel_btn, R.id.pay_btn, R.id.comment_btn, R.id.re_create_btn).map { button(rows(activity), it).visibility })
        // Cancelling asks first. The positive button cancels the order, which empties the 待支付 tab.
        button(rows(activity), R.id.order_cancel_btn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { rows(activity).adapter!!.itemCount == 0 }
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())

        tabs.getTabAt(4)!!.select() // 已取消
        idleUntil { rows(activity).adapter!!.itemCount == 1 }
        // The cancelled order belongs to the current month, so choosing 2020, 1 loads nothing and
        // the empty view shows.
        activity.orderFragment!!.onDateSelected(2020, 1)
        idleUntil { rows(activity).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, (rows(activity).parent.parent as View).findViewById<EmptyView>(R.id.emptyView).visibility)
    }

    @Test
    fun loadsMoreUntilTheLastPage() {
        logIn()
        // Twenty-one orders fill one page of 20 and put one on a second page.
        repeat(21) { addOrder("文件") }
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        idleUntil { rows(activity).adapter!!.itemCount == 20 }
        (activity.orderFragment!!.childFragmentManager.fragments.first { it.isResumed } as OrderListFragment).requestData(false) // load more
        idleUntil { rows(activity).adapter!!.itemCount == 21 } // page 2: the last one
    }

    @Test
    fun detailShowsTheRiderLogisticsAndCalls() {
        logIn()
        val id = addOrder("数码")
        Orders.rider(backEnd, id, "李师傅", "13900000000", 23.13, 113.32, false)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("KEY_BILL_ID", id)).setup().get()
        idleUntil { withText(activity.window.decorView, "李师傅") != null }
        assertNotNull(withText(activity.window.decorView, "进行中"))

        // The logistics screen receives one state for each step of the order, here unpaid and then
        // in progress.
        activity.onLogisticsClick(activity.window.decorView)
        val logistics = shadowOf(activity).nextStartedActivity
        assertEquals("待支付 进行中", (logistics.getSerializableExtra("KEY_DATA_LIST") as List<*>).joinToString(" ") { (it as OrderSFState).sFStates!! })
        val screen = Robolectric.buildActivity(LogisticsActivity::class.java, logistics).setup().get()
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        // Calling the rider leads to a dial intent with a tel: URI. It is awaited because it does
        // not start in the same turn.
        activity.onCallRiderClick("13900000000")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("tel:13900000000", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun detailPollsNoMoreOnceLeft() {
        logIn()
        val id = addOrder("数码")
        Orders.rider(backEnd, id, "李师傅", "13900000000", 23.13, 113.32, false)
        // The screen is paused right after resuming, so the detail and the rider's position arrive
        // while it is away.
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("KEY_BILL_ID", id))
            .create().start().resume().pause() // left before the detail and the rider's position come
        idleUntil { screen.get().riderLocation != null }
        val shown = screen.get().orderEntity
        // Advancing the looper by 11 s lets any scheduled poll fire. The real sleep then leaves
        // time for its answer from another thread, and the final idle delivers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        Thread.sleep(500) // time for a poll's answer, if one was sent
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(shown, screen.get().orderEntity) // the detail is not polled while away
    }

    @Test
    fun paysOnlyWithinHalfAnHourOfTheBill() {
        logIn()
        val id = addOrder("文件")
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("KEY_BILL_ID", id)).setup()
        val activity = screen.get()
        idleUntil { activity.orderEntity != null }
        activity.onPayClick(activity.window.decorView)
        assertEquals(PayOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The bill date is set 31 minutes back, in the format the stored order uses, which is past
        // the half-hour limit.
        val billDate = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(System.currentTimeMillis() - 31 * 60_000))
        Orders.order(backEnd, id).addProperty("BillDate", billDate)
        // Pausing and resuming reloads the detail, so the screen picks up the changed bill date.
        screen.pause().resume() // the detail reloads
        idleUntil { activity.orderEntity?.order?.billDate == billDate }
        val shown = activity.orderEntity
        activity.onPayClick(activity.window.decorView)
        assertEquals("订单支付已超时", ShadowToast.getTextOfLatestToast())
        idleUntil { activity.orderEntity !== shown } // and the detail reloads
    }

    @Test
    fun commentsAFinishedOrderOnce() {
        logIn()
        val id = addOrder("鲜花")
        val activity = Robolectric.buildActivity(OrderCommentActivity::class.java, Intent().putExtra("KEY_BILL_ID", id)).setup().get()
        activity.findViewById<RatingBar>(R.id.star_rb).rating = 4f
        activity.onSubmitClick(activity.window.decorView)
        // The refusal comes as the answer to a request, so the toast is awaited rather than read
        // at once.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单不能评价", ShadowToast.getTextOfLatestToast()) // not delivered yet

        // Marking the order delivered lets the same submission pass.
        Orders.rider(backEnd, id, "李师傅", "13900000000", 23.13, 113.32, true)
        activity.onSubmitClick(activity.window.decorView)
        idleUntil { activity.isFinishing }
        // The stored order records the assessment flag and the four stars given above.
        assertEquals("是 4", Orders.order(backEnd, id).let { it["IsAssess"].asString + " " + it["starsNum"].asString })
    }
}
