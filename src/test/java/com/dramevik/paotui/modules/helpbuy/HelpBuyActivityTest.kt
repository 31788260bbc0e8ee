/*
 * Drives HelpBuyActivity through a shop order and a nearby order, each followed by cancelling it
 * and ordering again, and checks how saved goods and chips fill the description. submit fills the
 * receiver, goods and receipt chips, price, tip and agreement, then places the order and returns
 * the OrderEntity handed to PayOrderActivity, checking it against the view model's price. reorder
 * opens OrderDetailActivity by bill id, cancels the order, taps 再来一单 and opens the Intent that
 * produces. open always grants location permission before building the page.
 */
package com.dramevik.paotui.modules.helpbuy

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.address.BuyAddressInputActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.address.entity.PoiEntity
import com.dramevik.paotui.modules.goods.CommonGoodsActivity
import com.dramevik.paotui.modules.goods.CommonGoodsAddActivity
import com.dramevik.paotui.modules.order.OrderDetailActivity
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.payorder.PayOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Help-buy orders on HelpBuyActivity, opened as Home's 帮我买 button opens it. */
@RunWith(RobolectricTestRunner::class)
class HelpBuyActivityTest : AppTest() {
    private fun open(intent: Intent = Intent()): HelpBuyActivity {
        // Granted before the build, so the page can use location as soon as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(HelpBuyActivity::class.java, intent).setup().get()
    }

    /** The text [text] once the pending bindings have run, if a visible view shows it. */
    private fun shown(view: View, text: String) = shadowOf(Looper.getMainLooper()).idle().let { withText(view, text)?.text?.toString() }

    private fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * The receiver for both orders; its longitude becomes the order's getJD.
     */
    private val home = CommonAddressEntity("天河南二路18号", "", "广州市", "广州市", "440106", "天河南二路小区",
        jd = 113.3263, wd = 23.12894, linkMan = "李四", linkTel = "13900139000")

    /** Fills the receiver, goods, price (650 is capped at 500), tip and agreement, submits and returns the order the pay screen gets. */
    private fun submit(buy: HelpBuyActivity): OrderEntity {
        val v = buy.window.decorView
        tap(withText(v, "填写收货信息")!!)
        // The receiver comes back under ADDRESS_KEY; the price stays 0 until the fees and route
        // have been worked out.
        shadowOf(buy).receiveResult(shadowOf(buy).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("ADDRESS_KEY", home))
        idleUntil { buy.viewModel.orderPrice.value!! > 0 }
        // Each chip adds its text and ";" to the description, so the detail later shows
        // "纸巾;需要小票;".
        tap(withText(v, "纸巾")!!)
        tap(withText(v, "需要小票")!!)
        buy.findViewById<View>(R.id.price_ll).performClick()
        buy.dialog!!.findViewById<EditText>(R.id.price_tv).setText("650")
        buy.dialog!!.findViewById<View>(R.id.confirm_tv).performClick()
        // 650 was entered, and 500.0元 is shown.
        assertEquals("500.0元", shown(v, "500.0元"))
        // Raises the tip, so the total is read only after this tap and then compared with the
        // displayed price.
        withText(v, "+")!!.performClick()
        withText(v, "我已阅读并同意")!!.performClick()
        val price = buy.viewModel.orderPrice.value!!
        assertEquals("$price", shown(v, "$price"))
        withText(v, "立即下单")!!.performClick()
        idleUntil { shadowOf(buy).peekNextStartedActivity() != null }
        val pay = shadowOf(buy).nextStartedActivity
        assertEquals(PayOrderActivity::class.java.name, pay.component?.className)
        // The order handed to the pay screen carries exactly the view model's price as
        // totalPayMoney.
        return (pay.getSerializableExtra("KEY_ORDER_PAY_INFO") as OrderEntity).also { assertEquals(price, it.totalPayMoney!!.toDouble(), 1e-9) }
    }

    /** Opens the order's detail as the order list does, checks it [shows] the texts, cancels it and taps 再来一单 there. */
    private fun reorder(order: OrderEntity, vararg shows: String): HelpBuyActivity {
        // Opened as the order list opens it, by KEY_BILL_ID set to the order's isyscode.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("KEY_BILL_ID", order.isyscode)).setup().get()
        val v = detail.window.decorView
        idleUntil { withText(v, "纸巾;需要小票;") != null }
        shows.forEach { assertEquals(it, shown(v, it)) }
        withText(v, "取消订单")!!.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { withText(v, "再来一单") != null }
        withText(v, "再来一单")!!.performClick()
        // The detail's started Intent opens a new help-buy page, again with permission granted.
        return open(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun buysAtAShopAndReordersIt() {
        logIn()
        val buy = open()
        idleUntil { shown(buy.window.decorView, "可用优惠券1张") != null } // the new user's 帮我买 coupon
        idleUntil { buy.viewModel.cityFeeAll?.value != null } // the current place's city and its fees
        assertEquals("广州市", buy.viewModel.city?.value?.cityName)
        withText(buy.window.decorView, "《帮买服务协议》")!!.performClick()
        // The agreement link passes the service-text endpoint as KEY_API.
        assertEquals("https://203.0.113.10/sfrun/ZDPublicWS.asmx/ServiceTxtDetail", shadowOf(buy).nextStartedActivity.getStringExtra("KEY_API"))
        tap(withText(buy.window.decorView, "填写购买地址")!!)
        val toShop = shadowOf(buy).nextStartedActivity
        // The shop address is entered on BuyAddressInputActivity, which receives the tapped label
        // as its page_title.
        assertEquals("填写购买地址", toShop.getStringExtra("page_title"))
        val input = Robolectric.buildActivity(BuyAddressInputActivity::class.java, toShop).setup().get()
        input.findViewById<View>(R.id.select_add_cl).performClick()
        shadowOf(input).receiveResult(shadowOf(input).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("poi", PoiEntity("天汇广场", "天河路385号", "广州市", "020", "440106", 23.13265, 113.32721)))
        input.findViewById<EditText>(R.id.door_code_et).setText("1楼")
        input.findViewById<View>(R.id.confirm_bt).performClick()
        // The input page's result goes back on the Intent that opened it, and the shop name then
        // shows.
        shadowOf(buy).receiveResult(toShop, Activity.RESULT_OK, shadowOf(input).resultIntent)
        assertEquals("天汇广场", shown(buy.window.decorView, "天汇广场"))
        val order = submit(buy)
        assertTrue(order.jLNum!! > 0)
        assertEquals(listOf(113.32721, 113.3263), listOf(order.sendJD, order.getJD)) // the shop sends, home gets

        // The detail shows the shop, its address with door code "天河路385号 1楼", and the capped goods
        // price as 500.00元 with 0公斤.
        val again = reorder(order, "天汇广场", "天河路385号 1楼", "/500.00元/0公斤")
        // Ordering again restores the shop mode and the receiver, and the price is worked out
        // again.
        assertEquals(HelpBuyViewModel.POSITION_TYPE_SHOP, again.viewModel.positionType.value)
        assertEquals("天汇广场", shown(again.window.decorView, "天汇广场"))
        assertEquals("李四 13900139000", shown(again.window.decorView, "李四 13900139000"))
        idleUntil { again.viewModel.orderPrice.value!! > 0 }
    }

    @Test
    fun buysNearbyAndReordersIt() {
        logIn()
        val buy = open()
        withText(buy.window.decorView, "就近购买")!!.performClick()
        val order = submit(buy)
        // The nearby order's base fee comes out at 10.00.
        assertEquals("10.00", order.baseFee)
        // In nearby mode the detail shows a 1.00公里 distance.
        val again = reorder(order, "1.00公里")
        assertEquals(HelpBuyViewModel.POSITION_TYPE_NEAR, again.viewModel.positionType.value)
    }

    @Test
    fun savedGoodsAndChipsFillTheDescription() {
        logIn()
        // Built with no Intent, so the goods are saved directly before the help-buy page opens.
        val add = Robolectric.buildActivity(CommonGoodsAddActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.goods_name_tv).setText("暖宝宝")
        withText(add.window.decorView, "保存")!!.performClick()
        idleUntil { add.isFinishing }

        val buy = open()
        tap(withText(buy.window.decorView, "纸巾")!!)
        withText(buy.window.decorView, "常用物品")!!.performClick()
        val toGoods = shadowOf(buy).nextStartedActivity
        // 常用物品 opens the goods list in select mode, where tapping a row returns RESULT_OK.
        assertEquals("select", toGoods.getStringExtra("KEY_MODE"))
        val goods = Robolectric.buildActivity(CommonGoodsActivity::class.java, toGoods).setup().get()
        val rows = goods.findViewById<RecyclerView>(R.id.recycler).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        idleUntil { withText(rows, "暖宝宝") != null }
        tap(withText(rows, "暖宝宝")!!)
        assertEquals(Activity.RESULT_OK, shadowOf(goods).resultCode)
        shadowOf(buy).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods).resultIntent)
        // The saved goods are appended after the chip: "纸巾;暖宝宝;" is 7 characters against the 200
        // limit, and the view model holds the same text.
        assertEquals("纸巾;暖宝宝;", buy.findViewById<EditText>(R.id.pro_des_et).text.toString())
        assertEquals("7 / 200", buy.findViewById<TextView>(R.id.pro_des_limit_info).text.toString())
        assertEquals("纸巾;暖宝宝;", buy.viewModel.goodsLD.value)
    }
}
