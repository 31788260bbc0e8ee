/*
 * Tests HelpBuyViewModel directly: the price formula, the order of the checks before submitting, a
 * submit for a city without busy times, the city chosen in nearby mode, and loading ending when a
 * place has no town. fees builds a CityFeeAll from JSON, with time windows placed around the
 * current minute of the day so that the 5 fee always applies. Price tests set fields on the view
 * model and read orderPrice after each change.
 */
package com.dramevik.paotui.modules.helpbuy

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.coupon.CouponEntity
import com.dramevik.paotui.modules.order.entity.CityFeeAll
import com.dramevik.paotui.modules.order.entity.RoutePlanResult
import com.dramevik.paotui.utils.getDayMinutes
import com.dramevik.paotui.widgets.FastIndex.City
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The help-buy price and the checks before submitting, on HelpBuyViewModel with a city's fee table. */
@RunWith(RobolectricTestRunner::class)
class HelpBuyViewModelTest : AppTest() {
    /**
     * Minutes of the day as HH:MM; 605 becomes "10:05".
     */
    private fun hm(m: Int) = "%02d:%02d".format(m / 60, m % 60)

    /** Base 8 for the first 3 km then 2 a km; time fee: all day 2, around now 5, elsewhere 9; VIP 0.9; near fee 6. */
    private fun fees(): CityFeeAll {
        // now is compared with 720, noon, and used in minutes.
        val now = Date().getDayMinutes()
        // A one-hour window away from now: 23:00–24:00 before noon, 00:00–01:00 after. The string
        // closes BeginTime and adds the EndTime key itself.
        val other = if (now < 720) "23:00\",\"EndTime\":\"24:00" else "00:00\",\"EndTime\":\"01:00"
        // At 10:05 the middle window runs from "10:04" to "10:07", so it holds now.
        return Gson().fromJson("""{"BaseFee":[{"BeginNum":3,"AddNum":1,"NumMoney":2},{"BeginNum":0,"AddNum":1,"NumMoney":8}],
            "TimeFee":[{"BeginTime":"00:00","EndTime":"24:00","TimeMoney":2},{"BeginTime":"${hm(maxOf(now - 1, 0))}","EndTime":"${hm(now + 2)}","TimeMoney":5},
            {"BeginTime":"$other","TimeMoney":9}],"VipSales":[{"PersonSales":0.9}],"NearFee":[{"KmMoney":6,"KmNum":1}]}""", CityFeeAll::class.java)
    }

    /**
     * A coupon with only Isyscode taken from the JSON, then given its discount rate sales and its
     * cap mAXMoney.
     */
    private fun coupon(sales: Double, max: Float) = Gson().fromJson("{\"Isyscode\":\"C1\"}", CouponEntity::class.java).apply { this.sales = sales; mAXMoney = max }

    @Test
    fun priceFollowsDistanceTimeWindowTipVipAndCoupon() {
        val vm = HelpBuyViewModel()
        vm.cityFeeAll = MutableLiveData(fees())
        vm.calculateOrderPrice()
        assertEquals(0.0, vm.orderPrice.value!!, 0.0) // a shop needs the route first
        vm.tip.value = "3"
        // Setting the route recalculates the price by itself. The VIP discount comes off 19 only:
        // 19 × 0.9 = 17.1, and the tip of 3 is added afterwards, giving 20.1.
        vm.routePlanResult = RoutePlanResult(5500f, 0) // 8 + ceil(2.5) * 2 = 14, time 5, tip 3; VIP takes 10% of 19
        assertEquals(20.1, vm.orderPrice.value!!, 1e-9)
        // 17.1 × 0.2 = 3.42, which is under the cap of 10; 13.68 + 3 = 16.68.
        vm.setCouponEntity(coupon(0.8, 10f)) // 20% of 17.1
        assertEquals(16.68, vm.orderPrice.value!!, 1e-9)
        // Replaces the previous coupon rather than stacking with it: 17.1 × 0.5 = 8.55 is capped
        // at 2, giving 15.1 + 3 = 18.1.
        vm.setCouponEntity(coupon(0.5, 2f)) // capped at 2
        assertEquals(18.1, vm.orderPrice.value!!, 1e-9)

        val near = HelpBuyViewModel()
        near.cityFeeAll = MutableLiveData(fees())
        // A fresh view model has no tip: (6 + 5) × 0.9 = 9.9.
        near.onPositionTypeChange(HelpBuyViewModel.POSITION_TYPE_NEAR) // no route: near fee 6, time 5; VIP 1.1
        assertEquals(9.9, near.orderPrice.value!!, 1e-9)
    }

    @Test
    fun submitChecksTheFormInOrder() {
        val vm = HelpBuyViewModel()
        val shop = CommonAddressEntity(addressName = "超市", cityName = "城", jd = 1.0, wd = 1.0)
        // Each pair gives the toast expected while the form is incomplete, then the change that
        // passes that check. A receiver whose city field is unset fails the cross-city check,
        // while setting city to 城 passes it. The last check needs no change.
        val steps = listOf<Pair<String, () -> Unit>>(
            "该城市暂未开通" to { vm.city = MutableLiveData(City(cityName = "城", cityCode = "C")) },
            "请输入要购买的商品" to { vm.goodsLD.value = "纸巾;" },
            "请选择店铺" to { vm.targetShop.value = shop },
            "请填写收货信息" to { vm.receiverAddress.value = shop.copy(addressName = "家", cityName = "镇") },
            "不能跨城市下单" to { vm.receiverAddress.value = shop.copy(addressName = "家", city = "城") },
            "请填写商品价格" to { vm.goodsPrice.value = 20.0 },
            "请阅读帮买服务协议" to { vm.isRead.value = true },
            "订单距离不能大于100公里" to { })
        // 100001 m, just over 100 km; set up front, it is met only by the last check.
        vm.routePlanResult = RoutePlanResult(100001f, 0)
        for ((message, mend) in steps) {
            // Each failed check returns its failed result at once, with the toast already shown.
            assertEquals(false, vm.submitOrder()!!.value!!.isSuccess)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            mend()
        }
    }

    @Test
    fun submitsAShopOrderWhenTheCityHasNoBusyTimes() {
        logIn()
        val vm = HelpBuyViewModel()
        vm.city = MutableLiveData(City(cityName = "广州市", cityCode = "020"))
        vm.cityFeeAll = MutableLiveData(fees()) // no CityBusyTime
        vm.targetShop.value = CommonAddressEntity(addressName = "天汇广场", cityName = "广州市", jd = 113.32721, wd = 23.13265)
        vm.receiverAddress.value = CommonAddressEntity(addressName = "家", city = "广州市", cityName = "广州市", jd = 113.3263, wd = 23.12894)
        vm.goodsLD.value = "纸巾;"
        vm.goodsPrice.value = 20.0
        vm.isRead.value = true
        // A 1 km route keeps the distance within the limit.
        vm.routePlanResult = RoutePlanResult(1000f, 0)
        val res = vm.submitOrder()!!
        // A successful submit answers asynchronously, so the test waits for the value.
        idleUntil { res.value != null }
        assertEquals(true, res.value!!.isSuccess)
    }

    private val home = CommonAddressEntity(addressName = "天河南二路小区", city = "广州市", cityName = "广州市", cityCode = "440106", jd = 113.3263, wd = 23.12894)

    @Test
    fun nearbyTakesTheCityOfTheReceiver() {
        val vm = HelpBuyViewModel()
        // The Shenzhen shop loads Shenzhen's fees first; after a Guangzhou receiver is set and
        // nearby mode is chosen, the city follows the receiver.
        vm.setTargetShop(CommonAddressEntity(addressName = "华强北电子大厦", cityName = "深圳市", cityCode = "440304", jd = 114.0849, wd = 22.5445))
        idleUntil { vm.cityFeeAll?.value != null && vm.showLoading.value == false }
        vm.setReceiverAddress(home)
        vm.onPositionTypeChange(HelpBuyViewModel.POSITION_TYPE_NEAR)
        idleUntil { vm.showLoading.value == false }
        assertEquals("广州市", vm.city?.value?.cityName)
    }

    @Test
    fun aPlaceWithNoTownEndsTheLoading() {
        val vm = HelpBuyViewModel()
        vm.onPositionTypeChange(HelpBuyViewModel.POSITION_TYPE_NEAR)
        vm.setReceiverAddress(home.copy(jd = 113.9, wd = 23.9)) // far from every known place
        shadowOf(Looper.getMainLooper()).idle() // the geocode answers: no town, 城市信息加载失败
        // Loading ends even though no city was found.
        assertEquals(false, vm.showLoading.value)
    }
}
