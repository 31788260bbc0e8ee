/*
 * Drives HomeActivity through three journeys. In the first, a located user sees riders and a
 * banner, and the place name follows the map. In the second, a default address from the address
 * book fills the send card and leads on to order creation. In the third, the location permission
 * is refused and the user falls back to the city picker. Every test logs in first, starts the
 * activity with or without the permission, and uses idleUntil to wait for server data before
 * asserting. The saveAddress helper at the bottom posts directly to the back end and is shared
 * with the address-book test.
 */
package com.dramevik.paotui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.address.CitySelectorActivity
import com.dramevik.paotui.modules.address.CommonAddressActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.com.WebViewActivity
import com.dramevik.paotui.modules.helpbuy.HelpBuyActivity
import com.dramevik.paotui.modules.locaCity.HelpFetchFragment
import com.dramevik.paotui.modules.order.CreateOrderActivity
import com.dramevik.paotui.modules.order.OrderListActivity
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import com.dramevik.paotui.widgets.FastIndex.City
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_home.*
import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** HomeActivity against the back-end replacement and the AMap stand-ins (device at 天汇广场, 天河区). */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {

    /**
     * The grant must be in place before setup builds the activity. The refusal test passes grant =
     * false and then picks up the pending request through lastRequestedPermission.
     */
    private fun start(grant: Boolean = true): HomeActivity {
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun opensOnTheUsersPlaceWithRidersAndBannerAndFollowsTheMap() {
        logIn()
        val home = start()
        // All three asynchronous results are awaited together: the place name, two banners and two
        // markers on the map.
        idleUntil { home.text(R.id.send_hint_title_tv) == "天汇广场" && home.bannerList.size == 2 && home.map_mv.map.mapScreenMarkers.size == 2 }
        assertEquals("天河区", home.text(R.id.add_name_tv))
        assertEquals(23.13265, home.map_mv.map.cameraPosition.target.latitude, 1e-6)
        assertEquals("<p>广州新用户首单立减5元</p>", home.bannerList[0].memo)

        // The finger goes from y 300 to y 120 within 100 ms. This shifts the camera, and the send
        // card follows the new centre to a different place name.
        drag(home.map_mv, 180f) // about 1.6 km south
        idleUntil { home.text(R.id.send_hint_title_tv) == "珠江新城写字楼" }
        // The locate button brings the camera back to the device's position, so the first place
        // name and latitude return.
        home.location_iv.performClick()
        idleUntil { home.text(R.id.send_hint_title_tv) == "天汇广场" }
        assertEquals(23.13265, home.map_mv.map.cameraPosition.target.latitude, 1e-6)

        val pager = home.local_city_banner.getChildAt(0) as ViewPager
        // Clicking the first page of the banner pager opens WebViewActivity, with that banner's
        // memo as the page content.
        pager.getChildAt(0).performClick()
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals(home.bannerList[pager.currentItem].memo, web.getStringExtra("WEB_CONTENT"))
    }

    @Test
    fun defaultAddressFillsTheSendCardAndFullCardsOpenOrderCreation() {
        logIn()
        var saved = false
        // IsMR "是" saves this address as the default, which the send card then shows.
        saveAddress("福田中心书城", 22.5454, 114.0571, "张三", "13900001111", "是") { saved = true }
        idleUntil { saved }
        val home = start()
        idleUntil { home.text(R.id.send_address_name_tv) == "福田中心书城" }
        assertEquals("张三 13900001111", home.text(R.id.send_contact_info_tv))
        assertEquals(22.5454, home.map_mv.map.cameraPosition.target.latitude, 1e-6)

        home.findViewById<View>(R.id.receiver_common_btn).performClick()
        val book = shadowOf(home).nextStartedActivity
        assertEquals(CommonAddressActivity::class.java.name, book.component?.className)
        assertEquals("select", book.getStringExtra("KEY_MODE"))
        val receiver = CommonAddressEntity(addressName = "后海花园", address = "后海大道2088号", linkMan = "李四", linkTel = "13700002222")
        // Returning a receiver from the address book completes both addresses, so home goes
        // straight on to CreateOrderActivity.
        shadowOf(home).receiveResult(book, Activity.RESULT_OK, Intent().putExtra("ADDRESS_KEY", receiver))
        var order = shadowOf(home).nextStartedActivity
        assertEquals(CreateOrderActivity::class.java.name, order.component?.className)
        assertEquals("福田中心书城", (order.getSerializableExtra("KEY_SEND_ADDRESS") as CommonAddressEntity).addressName)
        assertEquals(receiver, order.getSerializableExtra("KEY_RECEIVER_ADDRESS"))
        assertEquals(ServiceTypeEnum.帮我送, order.getSerializableExtra("KEY_SERVICE_TYPE"))

        // 帮我取 takes the addresses the other way round
        home.local_city_tb.getTabAt(1)!!.select()
        // Idles the looper so the switch to the second tab finishes before its marker text and the
        // started activity are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("送到这里", home.text(R.id.marker_info_tv))
        // With both addresses known, the tab switch starts another order creation, now with the
        // receiver as the send address.
        order = shadowOf(home).nextStartedActivity
        assertEquals(ServiceTypeEnum.帮我取, order.getSerializableExtra("KEY_SERVICE_TYPE"))
        assertEquals(receiver, order.getSerializableExtra("KEY_SEND_ADDRESS"))

        // clearing empties the card and reads the default address again
        val fetch = home.currentFragment as HelpFetchFragment
        // sendBroadcastSync delivers at once, so the send address is already null on the next
        // line. The default address comes back asynchronously, so the test waits for it.
        LocalBroadcastManager.getInstance(home).sendBroadcastSync(Intent(HomeActivity.ACTION_CLEAR_SELECT_ADDRESS))
        assertEquals(null, fetch.sendAddress)
        idleUntil { fetch.receiverAddress?.addressName == "福田中心书城" }
    }

    @Test
    fun refusedLocationLoadsOnlyTheBannerAndTheCityChoiceMovesTheMap() {
        logIn()
        val home = start(grant = false)
        // Runs the looper so the permission request made during start-up is recorded before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val asked = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { home.bannerList.size == 4 } // no city yet: every city's banner
        assertTrue(home.map_mv.map.mapScreenMarkers.isEmpty())
        assertEquals("选择城市", home.text(R.id.add_name_tv))

        home.add_name_tv.performClick()
        val selector = shadowOf(home).nextStartedActivity
        assertEquals(CitySelectorActivity::class.java.name, selector.component?.className)
        val cities = Robolectric.buildActivity(CitySelectorActivity::class.java, selector).setup().get()
        val list = cities.findViewById<ListView>(R.id.lvCity)
        idleUntil { list.adapter?.count == 3 } // the open cities A–Z by pinyin: 成都市, 广州市, 深圳市
        assertEquals("深圳市", (list.adapter.getItem(2) as City).cityName)
        // Picks the third row. Its result intent is then handed back to home as the selector's
        // result.
        list.performItemClick(null, 2, 0)
        shadowOf(home).receiveResult(selector, Activity.RESULT_OK, shadowOf(cities).resultIntent)
        // A single banner and the camera at the chosen city's latitude show that the choice took
        // effect.
        idleUntil { home.bannerList.size == 1 && home.map_mv.map.cameraPosition.target.latitude == 22.5454 }
        assertEquals("深圳市", home.text(R.id.add_name_tv))

        home.user_iv.performClick()
        repeat(10) { // the drawer slides in as it is drawn
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // Each call advances the drawer's slide, since nothing draws the view in this test.
            home.drawer_layout.computeScroll()
        }
        assertTrue(home.drawer_layout.isDrawerOpen(Gravity.LEFT))
        home.order_iv.performClick()
        assertEquals(OrderListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        home.help_buy_bt.performClick()
        assertEquals(HelpBuyActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // A first back press only shows a warning toast instead of closing.
        home.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Sends only DOWN and UP at the same x, 100 ms apart, with no MOVE events in between.
     */
    private fun drag(map: MapView, dy: Float) {
        val t = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100f, 300f - dy, 0))
    }
}

/** Saves an address for the logged-in user as the address editor does; [done] runs once the answer is in. */
fun saveAddress(name: String, wd: Double, jd: Double, linkMan: String, tel: String, isMR: String = "否", done: () -> Unit) = http {
    url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/AddAddress202309"
    // Address repeats the name. WD takes the latitude that the home test later asserts on the
    // camera, and JD takes the longitude. IsZD is always 否.
    parameterBody = FormBody.Builder().add("AddressName", name).add("Address", name).add("WD", "$wd").add("JD", "$jd")
        .add("LinkMan", linkMan).add("LinkTel", tel).add("IsMR", isMR).add("IsZD", "否")
    // complete runs once the answer is in; callers use it to set a flag or count saves before
    // going on.
    complete = done
}
