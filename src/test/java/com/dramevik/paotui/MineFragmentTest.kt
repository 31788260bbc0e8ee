/*
 * Each test logs in a phone number that the back end treats either as a member or as a plain user.
 * It builds HomeActivity, takes the mine fragment's view from the drawer, and waits until the
 * contact line and user type have loaded. The member test then checks the discount card, the
 * version text, the dial intent, and that every menu row opens its screen. The plain-user test
 * checks that the discount card is gone.
 */
package com.dramevik.paotui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dramevik.paotui.modules.address.CommonAddressActivity
import com.dramevik.paotui.modules.coupon.CouponListActivity
import com.dramevik.paotui.modules.faq.FaqListActivity
import com.dramevik.paotui.modules.goods.CommonGoodsActivity
import com.dramevik.paotui.modules.mine.MineInfoActivity
import com.dramevik.paotui.modules.order.OrderListActivity
import com.dramevik.paotui.modules.setting.SettingActivity
import com.dramevik.paotui.modules.wallet.MyWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine page in Home's drawer, for a member with a discount and for a plain user. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : AppTest() {

    private fun mine(phone: String): View {
        logIn(phone)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // setup has already run the fragment up to its created view, so requireView returns it.
        // The !! fails the test if no fragment has that id.
        val mine = home.supportFragmentManager.findFragmentById(R.id.mine_fragment)!!.requireView()
        // Waits for both texts, since each one is filled in asynchronously.
        idleUntil { text(mine, R.id.contact_tv).isNotEmpty() && text(mine, R.id.user_type_tv).isNotEmpty() }
        return mine
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun memberSeesTheDiscountThePhoneTheNewVersionAndTheMenu() {
        val mine = mine("13900139000")
        assertEquals("13900139000", text(mine, R.id.account_tv))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.discount_cv).visibility)
        assertEquals("金卡会员 8.5折优惠", text(mine, R.id.user_type_tv))
        assertEquals("v1.2.3", text(mine, R.id.version_tv))
        idleUntil { mine.findViewById<View>(R.id.newVersionIv).visibility == View.VISIBLE } // appVersion.txt holds 124

        mine.findViewById<View>(R.id.contact_tv).performClick()
        val activity = shadowOf(mine.context as HomeActivity)
        // The contact row opens the dialer with the number filled in (ACTION_DIAL) and does not
        // place the call.
        activity.nextStartedActivity.run {
            assertEquals(Intent.ACTION_DIAL, action)
            assertEquals("tel:4001234567", data.toString())
        }
        mapOf(R.id.mine_info_ll to MineInfoActivity::class, R.id.order_ll to OrderListActivity::class,
            R.id.wallet_ll to MyWalletActivity::class, R.id.menu_coupon_ll to CouponListActivity::class,
            R.id.menu_address_ll to CommonAddressActivity::class, R.id.menu_goods_ll to CommonGoodsActivity::class,
            R.id.menu_setting_ll to SettingActivity::class, R.id.menu_faq_ll to FaqListActivity::class
        ).forEach { (id, screen) ->
            mine.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, activity.nextStartedActivity.component?.className)
        }
    }

    @Test
    fun plainUserHasNoDiscountCard() {
        val mine = mine("13800138000")
        assertEquals("13800138000", text(mine, R.id.name_tv))
        assertEquals(View.GONE, mine.findViewById<View>(R.id.discount_cv).visibility)
        assertEquals("普通用户", text(mine, R.id.user_type_tv))
    }
}
