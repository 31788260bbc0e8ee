/*
 * Checks CouponListActivity in list mode and in select mode, then places an order with the chosen
 * coupon and confirms that it disappears. open builds the screen and waits until the list has
 * items or the empty text is shown, so it serves a full list and an empty one alike. Rows are laid
 * out by hand before they are tapped.
 */
package com.dramevik.paotui.modules.coupon

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's coupons (from the mine page) and the select mode of order creation. */
@RunWith(RobolectricTestRunner::class)
class CouponListActivityTest : AppTest() {
    private fun open(intent: Intent) = Robolectric.buildActivity(CouponListActivity::class.java, intent).setup().get().also {
        idleUntil { it.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0 || withText(it.window.decorView, "暂无优惠券") != null }
    }

    @Test
    fun listsSelectsAndUsesUpCoupons() {
        logIn()
        val all = open(Intent())
        val list = all.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(3, list.adapter!!.itemCount) // a new user's coupons: one per service type
        // A fixed measure and layout make the RecyclerView create its rows; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertNotNull(withText(list, "8折"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Without KEY_MODE "select", tapping a coupon leaves the page open.
        assertFalse(all.isFinishing) // no select mode

        // Select mode filtered by service type 帮我送; the tapped coupon comes back under
        // KEY_PAGE_SELECT_RES.
        val select = Intent().putExtra("KEY_MODE", "select").putExtra("KEY_SERVICE_TYPE", ServiceTypeEnum.帮我送)
        val screen = open(select)
        screen.findViewById<RecyclerView>(R.id.recycler).run { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val coupon = shadowOf(screen).resultIntent.getSerializableExtra("KEY_PAGE_SELECT_RES") as CouponEntity
        assertEquals("帮我送", coupon.salesType)

        var placed = false // an order with the coupon uses it up
        // Places the order through the http helper, sending the bill type and the coupon's
        // isyscode as SalesID; the success callback sets placed.
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/AddOrder"
            parameterBody = FormBody.Builder().add("BillTypes", "帮我送").add("SalesID", coupon.isyscode!!)
            success = { placed = true }
        }
        idleUntil { placed }
        // Reopened in select mode for the same service type, the list is now empty: the order has
        // used the coupon up.
        assertNotNull(withText(open(select).window.decorView, "暂无优惠券"))
    }
}
