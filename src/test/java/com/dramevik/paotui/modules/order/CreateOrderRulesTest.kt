/*
 * Checks CreateOrderViewModel's price and submit rules without any screen. model() reads the first
 * city's Fees from the back end's orders.json, adds a VipSales entry of 0.9, and sets the result
 * as the city fee, so every price below comes from that table. setExpectTime and setCouponEntity
 * recalculate orderPrice on their own. A direct edit of the fee table needs calculateOrderPrice.
 * submitOrder runs its checks in a fixed order and reports the first one that fails as a toast.
 */
package com.dramevik.paotui.modules.order

import com.dramevik.paotui.AppTest
import com.dramevik.paotui.modules.coupon.CouponEntity
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeItemEntity
import com.dramevik.paotui.modules.order.entity.CityFeeAll
import com.dramevik.paotui.modules.order.entity.GoodsType
import com.dramevik.paotui.modules.order.entity.RoutePlanResult
import com.dramevik.paotui.widgets.FastIndex.City
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The price walk of CreateOrderViewModel over Guangzhou's fee tables, and the checks before AddOrder. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderRulesTest : AppTest() {
    private fun model() = CreateOrderViewModel().apply {
        val fees = JsonParser.parseReader(javaClass.getResourceAsStream("/server/data/orders.json")!!.reader())
            .asJsonObject["Cities"].asJsonArray[0].asJsonObject["Fees"].asJsonObject
        // The VIP entry is added so the prices below carry a 0.9 factor.
        fees.add("VipSales", JsonParser.parseString("[{PersonSales: 0.9}]"))
        initCityFee().value = Gson().fromJson(fees, CityFeeAll::class.java)
    }

    /**
     * An expected time on day index 1 (明天) at [minute] minutes after midnight. For example, 21 *
     * 60 + 30 is 21:30.
     */
    private fun at(minute: Int) = ExpectTimeEntity(ExpectTimeItemEntity(1, "明天"), ExpectTimeItemEntity(minute, ""))

    @Test
    fun pricesTiersTimeWindowsVipAndCouponCap() {
        val vm = model()
        vm.setGoodsInfo(GoodsType("广州市", 1000.0, "文件", null, null, null), 8) // 5 kg free, then 2 a kg: 6
        vm.routePlanResult = RoutePlanResult(12500f, 0) // 3 × ceil(2.5) + 2 × 7 + 8 = 31
        vm.setExpectTime(at(21 * 60 + 30)) // night window: 5
        // Before the VIP discount the price is 6 for weight, plus 31 for distance, plus 5 for the
        // night window: 42.
        assertEquals(42.0 * 0.9, vm.orderPrice.value!!, 0.001) // VIP 0.9
        vm.setExpectTime(at(23 * 60)) // the window's end is outside it
        // Without the night window the price is 6 + 31 = 37, then 0.9 of that.
        assertEquals(37.0 * 0.9, vm.orderPrice.value!!, 0.001)
        vm.setCouponEntity(CouponEntity(null, null, null, "C1", 5f, null, null, 0.5, "帮我送", "未使用"))
        assertEquals(37.0 * 0.9 - 5, vm.orderPrice.value!!, 0.001) // half of 33.3, capped at 5
        // Editing the fee table does not recalculate by itself, so calculateOrderPrice is called
        // next.
        vm.cityFeeAll!!.value!!.vipSales = emptyList()
        vm.calculateOrderPrice()
        assertEquals(37.0 - 5, vm.orderPrice.value!!, 0.001) // an empty VIP list: no VIP discount
    }

    @Test
    fun refusesToSubmitWithoutTimeGoodsCityOrWithinReach() {
        val vm = model()
        val messages = mutableListOf<String>()
        // Each attempt records the latest toast, so the list shows, in order, which check stopped
        // each attempt.
        fun submit() = vm.submitOrder().also { messages += ShadowToast.getTextOfLatestToast() }
        submit()
        vm.setExpectTime(at(8 * 60))
        submit()
        vm.setGoodsInfo(GoodsType("广州市", 1000.0, "文件", null, null, null), 1)
        submit()
        // The city info opens the city. A distance of 100001 m is just over the 100 km limit named
        // in the message.
        vm.initCityInfo().value = City("广州市", "020", "7:00", "23:00", 1f, 4f)
        vm.routePlanResult = RoutePlanResult(100001f, 0)
        submit()
        vm.routePlanResult = RoutePlanResult(1000f, 0)
        // The submit result is cleared so the check below sees only this attempt's answer.
        vm.orderSubmitRes!!.value = null
        submit() // the arrival time has not come yet
        assertEquals(false, vm.orderSubmitRes!!.value?.isSuccess) // the screen learns it stopped
        assertEquals(listOf("填写配送时间", "请选择物品信息", "该城市暂未开通", "订单距离不能大于100公里", "请重试"), messages)
        // Day index 0 at minute 0 is today at midnight, which has always passed by the time the
        // test runs.
        vm.setExpectTime(ExpectTimeEntity(ExpectTimeItemEntity(0, "今天"), ExpectTimeItemEntity(0, "")))
        assertEquals(true, vm.hasSelectTimeOut()) // today 0:00 has passed
    }
}
