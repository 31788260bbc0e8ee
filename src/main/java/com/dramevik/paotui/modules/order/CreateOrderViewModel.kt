/*
 * Holds the state of an order-creation screen (addresses, goods, weight, expected time, tip,
 * coupon and insurance) and exposes it as LiveData. Most setters call calculateOrderPrice, which
 * needs a route, weight, goods type, expected time and the city fee table before it gives a
 * non-zero price. A route or expected-time change also calls requestDeliveryTimeInfo. The city's
 * fee table is loaded by city name, and city info comes from reverse-geocoding the sender address.
 * submitOrder validates the form, recomputes the price and posts an order form built from the fee
 * fields of that last computation, but only once an arrival time is known.
 */
package com.dramevik.paotui.modules.order

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.vallero.tiancheng_utils.utils.StringUtils
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.AppContext
import com.dramevik.paotui.common.http
import com.dramevik.paotui.entity.ViewModelRes
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.coupon.CouponEntity
import com.dramevik.paotui.modules.locaCity.data.ExpectTimeCreater
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity
import com.dramevik.paotui.modules.order.entity.ArrivalTimeEntity
import com.dramevik.paotui.modules.order.entity.BaseFee
import com.dramevik.paotui.modules.order.entity.CityBusyTime
import com.dramevik.paotui.modules.order.entity.CityFeeAll
import com.dramevik.paotui.modules.order.entity.GoodsFee
import com.dramevik.paotui.modules.order.entity.GoodsType
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.RoutePlanResult
import com.dramevik.paotui.modules.order.entity.SafeFee
import com.dramevik.paotui.modules.order.entity.SafeFeeInfo
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import com.dramevik.paotui.modules.order.entity.Weight
import com.dramevik.paotui.utils.GeocodeUtil
import com.dramevik.paotui.utils.moneyFormat
import com.dramevik.paotui.widgets.FastIndex.City
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.FormBody
import java.util.Date
import kotlin.math.ceil
import kotlin.math.min

class CreateOrderViewModel : ViewModel() {
    /**
     * Both start null and are created on first call to initCityFee or initCityInfo; while null,
     * calculateOrderPrice and formCheck treat the city data as missing.
     */
    var cityFeeAll: MutableLiveData<CityFeeAll>? = null
    var city: MutableLiveData<City>? = null

    fun initCityFee(): MutableLiveData<CityFeeAll> {
        if (cityFeeAll == null) {
            cityFeeAll = MutableLiveData()
        }
        return cityFeeAll!!
    }

    /**
     * Posts the city name as CityName; the reply is handled by the request object built from this
     * model and the form.
     */
    fun loadCityFeeAll(cityName: String) {
        val builder = FormBody.Builder()
        builder.add("CityName", cityName)
        http(loadCityFeeAllCallback(builder))
    }

    fun initCityInfo(): MutableLiveData<City> {
        if (city == null) {
            city = MutableLiveData()
        }
        return city!!
    }

    var sendAddress = MutableLiveData<CommonAddressEntity>()
    var receiverAddress = MutableLiveData<CommonAddressEntity>()
    var expectTime = MutableLiveData<ExpectTimeEntity>()

    /**
     * Reverse-geocodes the address from its wd and jd values, passed in that order, and hands the
     * result to LoadCityInfoCallback.
     */
    fun loadCityInfo(address: CommonAddressEntity) {
        GeocodeUtil().addressGeocode(
            AppContext.getContext(), address.wd, address.jd, loadCityInfoCallback()
        )
    }

    /**
     * A null service type falls back to 帮我送. The single page of up to 1000 entries is meant to
     * cover every coupon in one request.
     */
    private fun loadCouponCount() {
        val builder = FormBody.Builder()
        builder.add("Types", serviceType?.name ?: ServiceTypeEnum.帮我送.name)
        builder.add("PageSize", "1000")
        builder.add("PageCurrent", "0")
        http(loadCouponCountCallback(builder))
    }

    var goodsType: GoodsType? = null
    var weight: Int? = null
    var goodsInfo = MutableLiveData<String>()

    /**
     * Builds the label as goodsName + "/" + weight + 公斤, so 5 kg of a type named X reads X/5公斤,
     * then reprices.
     */
    fun setGoodsInfo(goodsType: GoodsType, weight: Int) {
        this.goodsType = goodsType;
        this.weight = weight;
        goodsInfo.value = goodsType.goodsName + "/" + weight + "公斤"
        calculateOrderPrice()
    }


    var coupon = MutableLiveData<CouponEntity>()
    var couponCount = MutableLiveData<Int>()
    var couponInfo = MutableLiveData<String>()

    /**
     * City info is reloaded only when the city code changes and the new address is not null.
     * Clearing the sender keeps the old city info. Returns the same LiveData so callers can
     * observe it.
     */
    fun setSendAddress(sendAddress: CommonAddressEntity?): MutableLiveData<CommonAddressEntity> {
        val oldAddress = this.sendAddress.value
        this.sendAddress.value = sendAddress
        if (oldAddress?.cityCode != sendAddress?.cityCode) {
            if (sendAddress != null) {
                loadCityInfo(sendAddress)
            }
        }
        onAddressChanged(oldAddress, sendAddress)
        return this.sendAddress
    }

    /**
     * Unlike the sender, a receiver change never reloads city info, because the city follows the
     * sender.
     */
    fun setReceiverAddress(receiverAddress: CommonAddressEntity?): MutableLiveData<CommonAddressEntity> {
        val oldAddress = this.receiverAddress.value
        this.receiverAddress.value = receiverAddress
        onAddressChanged(oldAddress, receiverAddress)
        return this.receiverAddress
    }

    /**
     * Any new route reprices the order and re-requests delivery time. Setting it to null drops the
     * price to 0, and the time request returns early for lack of a distance.
     */
    var routePlanResult: RoutePlanResult? = null
        set(value) {
            field = value
            calculateOrderPrice()
            requestDeliveryTimeInfo()
        }

    /**
     * Clearing the route first means the price is 0 until a new route is set for the swapped pair.
     * Observers see both addresses go null before the swapped values arrive.
     */
    fun swapAddress(view: View) {
        //用最简单的逻辑刷新地址列表
        routePlanResult = null
        val sendAddress = sendAddress.value
        val receiverAddress = receiverAddress.value
        this.sendAddress.value = null
        this.receiverAddress.value = null
        this.sendAddress.value = receiverAddress
        this.receiverAddress.value = sendAddress
        // The old sender is compared with the new sender, which is the former receiver.
        onAddressChanged(sendAddress, receiverAddress)
        // As in setSendAddress, a sender in another city brings that city's info and fees.
        if (sendAddress?.cityCode != receiverAddress?.cityCode) {
            receiverAddress?.let { loadCityInfo(it) }
        }
    }

    private fun resetData() {
    }

    private fun onAddressChanged(oldAddress: CommonAddressEntity?, newAddress: CommonAddressEntity?) {
        if (oldAddress?.cityCode != newAddress?.cityCode) {
            resetData()
        }
    }

    /**
     * Each assignment, including a repeat of the same value, reloads the coupon count for that
     * service type.
     */
    var serviceType: ServiceTypeEnum? = null
        set(value) {
            field = value
            loadCouponCount()
        }

    fun setExpectTime(expectTime: ExpectTimeEntity) {
        this.expectTime.value = expectTime
        calculateOrderPrice();
        requestDeliveryTimeInfo()
    }

    /**
     * tip must hold an integer string, because toInt throws on anything else. The value never
     * drops below 0, and an empty tip is left as it is.
     */
    fun minusTipClick(view: View) {
        if (StringUtils.isNotEmpty(tip.value)) {
            tip.value?.let { tip.value = (it.toInt() - 1).coerceAtLeast(0).toString() }
        }
        calculateOrderPrice()
    }

    /**
     * An empty tip becomes "1" rather than being parsed.
     */
    fun addTipClick(view: View) {
        if (StringUtils.isEmpty(tip.value)) {
            tip.value = "1"
        } else {
            tip.value?.let { tip.value = (it.toInt() + 1).toString() }
        }
        calculateOrderPrice()
    }

    /**
     * The label is salesFormat() followed by 折优惠券. When couponCount is above 0,
     * calculateOrderPrice, called next, replaces it with the amount saved.
     */
    fun setCouponEntity(couponEntity: CouponEntity) {
        coupon.value = couponEntity
        couponInfo.value = couponEntity.salesFormat() + "折优惠券"
        calculateOrderPrice()
    }

    /**
     * These hold the results of the last calculateOrderPrice run. addOrder and feeDetail read
     * them, so they are only as fresh as that call.
     */
    private var weightFee = 0.0
    private var timeFee = 0.0
    private var safeFee = 0.0
    private var tipFee = 0
    private var goodsTypeFee = 0.0
    private var baseFee = 0.0
    private var couponSales = 1.0
    private var vipSales = 1.0
    private var couponSalesMoney = 0.0
    private var vipSalesMoney = 0.0
    private var bilPrice = 0.0
    private var payMoney = 0.0

    /**
     * Mirrors safeFeeInfo's fee and is what calculateOrderPrice adds as the insurance part.
     */
    var baojia = MutableLiveData<Double>(0.0)
    /**
     * Kept as a string for the tip input. calculateOrderPrice, minusTipClick and addTipClick parse
     * it as a whole number.
     */
    var tip = MutableLiveData<String>("0")
    var specialNeeds = MutableLiveData<String>()
    var orderPrice = MutableLiveData<Double>(0.0)

    @Deprecated("改为 arrivalTimeEntityInfo和aArrivalTimeEntity")
    var deliveryTime = MutableLiveData<Int>(0)

    var arrivalTimeInfo = MutableLiveData<String>()
    /**
     * addOrder refuses to send the order while this is null.
     */
    var arrivalTime: ArrivalTimeEntity? = null
    var dialogInfoLD = MutableLiveData<ViewModelRes<String>>()

    /**
     * Copies the chosen fee into baojia, or 0.0 when cleared, then reprices.
     */
    var safeFeeInfo: SafeFeeInfo? = null
        set(value) {
            field = value
            baojia.value = field?.safeFee ?: 0.0
            calculateOrderPrice()
        }

    /**
     * Example: base 18 + weight 16 + time 5 + goods 3 = 42; with tip 2 and insurance 1, bilPrice
     * is 45. vipSales 0.9 gives a VIP discount of 4.2. A coupon at 0.8 gives (42 − 4.2) × 0.2 =
     * 7.56, capped by mAXMoney 5 at 5. Paid: 45 − 4.2 − 5 = 35.8.
     */
    fun calculateOrderPrice() {
        if (routePlanResult == null || weight == null || goodsType == null || expectTime.value == null || cityFeeAll?.value == null) {
            orderPrice.value = 0.0
            return
        } else {
            baseFee = getBaseFee()
            weightFee = getWeightFee()
            timeFee = getTimeFee()
            safeFee = baojia.value!!
            goodsTypeFee = getGoodsFee()?.goodsMoney ?: 0.0
            // Throws if tip holds a non-integer string.
            tipFee = tip.value?.toInt() ?: 0

            // Only the first VIP entry is used; 1.0, or no entry, means no discount.
            vipSales = cityFeeAll?.value?.vipSales?.firstOrNull()?.personSales ?: 1.0
            couponSales = coupon.value?.sales ?: 1.0

            // Tip and insurance are charged in full. Only the four service fees are discounted,
            // and the coupon applies to what remains after the VIP discount.
            bilPrice = baseFee + weightFee + timeFee + goodsTypeFee + tipFee + safeFee
            vipSalesMoney = (baseFee + weightFee + timeFee + goodsTypeFee) * (1 - vipSales)

            coupon.value?.let {
                couponSalesMoney = (baseFee + weightFee + timeFee + goodsTypeFee - vipSalesMoney) * (1 - couponSales)
                couponSalesMoney = min(it.mAXMoney.toDouble(), couponSalesMoney)
            }

            if (couponInfo == null) {
                couponInfo = MutableLiveData()
            }
            // The coupon label shows the amount saved only when the user has coupons.
            if ((couponCount.value ?: 0) > 0) {
                couponInfo?.value = "券已减" + NumberUtils.format(couponSalesMoney, 2) + "元"
            }

            payMoney = bilPrice - vipSalesMoney - couponSalesMoney
            // Rounded to two decimals for display. The unrounded payMoney is what addOrder sends.
            orderPrice.value = NumberUtils.format(payMoney, 2).toDouble()
        }
    }

    /**
     * Returns the first entry in the city's goods fees whose name equals the chosen goods type's
     * name, or null if none matches. A missing entry adds no goods fee.
     */
    fun getGoodsFee(): GoodsFee? {
        if (goodsType == null || cityFeeAll?.value == null) {
            return null
        }

        var goodsName = goodsType?.goodsName
        val goodsFees: List<GoodsFee>? = cityFeeAll?.value?.goodsFee
        goodsFees?.let {
            for (index in it.indices) {
                val goodsFee = it[index]
                if (goodsFee.goodsName == goodsName) {
                    return goodsFee
                }
            }
        }

        return null
    }

    /**
     * Tiers are sorted by beginNum and walked from the highest down. Each tier reached charges
     * numMoney per started addNum above its start, and the lowest tier charges a flat numMoney.
     * Example: tiers 0 (10) and 5 (2 per 1 kg), weight 8 → 2 × ceil(3/1) = 6, then remaining 5 →
     * +10, total 16.
     */
    fun getWeightFee(): Double {
        if (cityFeeAll?.value?.weightFee == null) {
            return 0.0
        }

        if (weight == null) {
            return 0.0
        }

        var weightFees: List<Weight> = cityFeeAll?.value?.weightFee!!
        weightFees = weightFees.sortedBy { it.beginNum }

        var weightFee = 0.0
        var remaining = weight!!.toDouble()
        for (index in weightFees.size - 1 downTo 0) {
            val tier = weightFees[index]
            // A tier that starts above the remaining amount is skipped. If even the lowest tier
            // starts above the weight, the fee is 0.
            if (tier.beginNum <= remaining) {
                val excess = remaining - tier.beginNum
                // 如果是基础
                if (index == 0) {
                    weightFee += tier.numMoney
                } else {
                    weightFee += tier.numMoney * ceil(excess / tier.addNum)
                }
                // Lowering remaining to the tier start stops lower tiers from charging the same
                // excess again.
                remaining = tier.beginNum
            }
        }
        return weightFee
    }

    /**
     * Returns the timeMoney of the first window, by beginTime descending, whose [begin, end) range
     * in minutes since midnight holds the expected time's timeValue. Example: 22:00–23:30 covers
     * 1320 up to 1409. A window whose end is not after its begin matches nothing, and no match
     * gives 0.
     */
    fun getTimeFee(): Double {
        val timeFees = cityFeeAll?.value?.timeFee
        val expectTime = expectTime.value

        timeFees?.let {
            val sortTimeList = it.sortedByDescending { time -> time.beginTime }
            sortTimeList.forEach {
                // Times must be H:mm strings. A value without a colon or with non-digits throws
                // here.
                val beginTime = it.beginTime.split(":")
                val beginM = beginTime[0].toInt() * 60 + beginTime[1].toInt()

                val endTime = it.endTime.split(":")
                val endM = endTime[0].toInt() * 60 + endTime[1].toInt()

                //计算费用
                val currentTime = expectTime?.time?.timeValue
                if ((currentTime != null) && (beginM until endM).contains(currentTime)) {
                    return it.timeMoney
                }
            }
        }
        return 0.0
    }

    /**
     * Same tier walk as getWeightFee, over distance in km. Example: 7300 m → 7.3 km with tiers 0
     * (8) and 3 (2 per 1 km) → 2 × ceil(4.3) = 10, then +8, total 18.
     */
    fun getBaseFee(): Double {
        if (routePlanResult?.distance == null) {
            return 0.0
        }

        if (cityFeeAll?.value?.baseFee == null) {
            return 0.0
        }

        var baseFee = 0.0
        // The route distance is in metres, so dividing by 1000 gives kilometres for the tiers.
        val distance: Float = routePlanResult?.distance!! / 1000
        var baseFees: List<BaseFee> = cityFeeAll?.value?.baseFee!!
        baseFees = baseFees.sortedBy { it.beginNum }

        var remaining = distance.toDouble()
        for (index in baseFees.size - 1 downTo 0) {
            val tier = baseFees[index]
            if (tier.beginNum <= remaining) {
                val excess = remaining - tier.beginNum
                // 如果是基础
                if (index == 0) {
                    baseFee += tier.numMoney
                } else {
                    baseFee += tier.numMoney * ceil(excess / tier.addNum)
                }
                remaining = tier.beginNum
            }
        }
        return baseFee
    }

    /**
     * Returns without a request if city info, its code, the route distance, the sender or the
     * expected time is missing. This is why each setter can call it freely before everything is
     * chosen.
     */
    @Synchronized
    fun requestDeliveryTimeInfo() {

        val cityInfo = city?.value ?: return
        val cityCode = cityInfo.cityCode ?: return
        val distance = routePlanResult?.distance ?: return
        val sendAddress = sendAddress.value ?: return
        val expectTime = expectTime.value ?: return

        val builder = FormBody.Builder()
        val orderTime = TimeUtils.date2String(expectTime.date, "yyyy-MM-dd HH:mm:ss")
        builder.add("OrderTime",orderTime)
        builder.add("CityCode",cityCode)

        builder.add("SendJD",sendAddress.jd.toString())
        builder.add("SendWD",sendAddress.wd.toString())
        // Sent in metres, as held by the route result.
        builder.add("Distance",distance.toString())
        http(requestDeliveryTimeInfoCallback(builder))



        // After a submit fails for lack of an arrival time, each later call also reports the city
        // to CrashReport. Reporting errors are swallowed so they cannot break the request.
        if (reTry == 1) {
            try {
                var errorMessage = "calculateDeliveryTime计算参数：\n"
                errorMessage += "\ncity：" + city.toString() + '\n'
                CrashReport.postCatchedException(Throwable(errorMessage))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Minutes = ceil(km / kmNum × kmTime), using the last busy window that holds the expected
     * time, or else the city's own rates. Example: 7300 m, kmNum 3, kmTime 10 → ceil(24.33) = 25.
     */
    @Deprecated("使用 requestDeliveryTimeInfo()")
    private fun calculateDeliveryTime2() {
        val timeList :List<CityBusyTime>? = cityFeeAll?.value?.cityBusyTime
        if (timeList == null) {
            return
        }

        if (expectTime.value?.time == null || routePlanResult == null) {
            return
        }

        val buDayTime = cityFeeAll?.value?.cityBusyTime!!.let { expectTime.value?.time }
        val distance = routePlanResult!!.distance
        var busyTime: CityBusyTime? = null

        for (value in timeList) {
            if (value.isTimeIn(buDayTime!!.timeValue)) {
                busyTime=value
            }
        }

        if (busyTime == null) {
            city?.value?.let {
                deliveryTime.value = ceil(distance / 1000 / it.kmNum * it.kmTime).toInt()
            }
        } else {
            deliveryTime.value = ceil(distance / 1000 / busyTime.kmNum  * busyTime.kmTime).toInt()
        }

        if (reTry == 1) {
            try {
                var errorMessage = "calculateDeliveryTime计算参数：\n"
                errorMessage += "timeList：" + timeList.toString() + '\n'
                errorMessage += "busyTime：" + busyTime?.toString()
                errorMessage += "\n" + "city：" + city.toString() + '\n'
                CrashReport.postCatchedException(Throwable(errorMessage))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Checks run in order and only the first failure is toasted. A missing route counts as
     * distance 0 and passes the 100 km (100000 m) limit.
     */
    fun formCheck(): Boolean {
        if (expectTime.value == null) {
            showToast("填写配送时间")
            return false
        } else if (goodsType == null) {
            showToast("请选择物品信息")
            return false
        } else if ((city?.value == null)) {
            showToast("该城市暂未开通")
            return false
        } else if ((routePlanResult?.distance ?: 0F) > 100000) {
            showToast("订单距离不能大于100公里")
            return false
        }
        return true
    }

    /**
     * True only for a scheduled, non-immediate time that is already in the past; an immediate or
     * unset time never counts as expired.
     */
    fun hasSelectTimeOut(): Boolean {
        val expectTimeEntity = expectTime.value
        if (expectTimeEntity != null && (!expectTimeEntity.immediate())) {
            if (expectTimeEntity.date.time < Date().time) {
                return true
            }
        }
        return false
    }

    var orderSubmitRes: MutableLiveData<ViewModelRes<OrderEntity>>? = null

    /**
     * A failed check posts an empty ViewModelRes so the observer can stop waiting. Repricing
     * before addOrder makes the fee fields it sends match the current inputs.
     */
    fun submitOrder(): MutableLiveData<ViewModelRes<OrderEntity>>? {
        if (orderSubmitRes == null) {
            orderSubmitRes = MutableLiveData()
        }
        if (!formCheck()) {
            orderSubmitRes?.value = ViewModelRes();
            return orderSubmitRes;
        }
        calculateOrderPrice();
        addOrder();
        return orderSubmitRes;
    }

    /**
     * Both addresses are required here, because the !! on them throws if either is unset, and
     * formCheck does not test them.
     */
    private fun addOrder() {
        // Without the arrival time, the order is not sent: an empty result tells the screen so.
        // The time is requested again and the user must tap again. reTry makes the next request
        // report its inputs.
        if (arrivalTime == null) {
           requestDeliveryTimeInfo()
            showToast("请重试")
            reTry = 1
            orderSubmitRes?.value = ViewModelRes()
            return
        }
        val orderMap = HashMap<String, Any>()
        val sendAddress = sendAddress.value!!;
        val getAddress = receiverAddress.value!!;
        val goodsType = goodsType!!;
        val expectTimeRes = expectTime.value!!;
        val couponRes = coupon.value;

        orderMap["CityName"] = city?.value?.cityName ?: ""
        orderMap["CityCode"] = city?.value?.cityCode ?: ""
        // The enum's toString, so a null service type is sent as the text null.
        orderMap["BillTypes"] = serviceType.toString()

        orderMap["GetAddressName"] = getAddress.addressName ?: ""
        orderMap["GetAddress"] = getAddress.address ?: ""
        orderMap["GetAddressMemo"] = getAddress.addressMemo ?: ""
        orderMap["GetJD"] = getAddress.jd
        orderMap["GetWD"] = getAddress.wd
        orderMap["GetPerson"] = getAddress.linkMan ?: ""
        orderMap["GetTel"] = getAddress.linkTel ?: ""

        orderMap["SendAddressName"] = sendAddress.addressName ?: ""
        orderMap["SendAddress"] = sendAddress.address ?: ""
        orderMap["SendAddressMemo"] = sendAddress.addressMemo ?: ""
        orderMap["SendJD"] = sendAddress.jd
        orderMap["SendWD"] = sendAddress.wd
        orderMap["SendPerson"] = sendAddress.linkMan ?: ""
        orderMap["SendTel"] = sendAddress.linkTel ?: ""

        // 否 marks an immediate order and 是 a scheduled one.
        orderMap["IsOrder"] = if (expectTimeRes.immediate()) "否" else "是"
        val time = TimeUtils.date2String(expectTimeRes.date, "yyyy-MM-dd HH:mm:ss")
        orderMap["OrderTime"] = time

        orderMap["GoodsName"] = goodsType.goodsName ?: ""
        orderMap["GoodsWeight"] = weight ?: 0

        orderMap["GoodsMoney"] = moneyFormat(safeFeeInfo?.goodsMoney)

        // -1 marks no coupon, and likewise no insurance below.
        orderMap["SalesID"] = couponRes?.isyscode ?: "-1"
        orderMap["SalesMoney"] = couponSalesMoney
        orderMap["VipSalesMoney"] = moneyFormat(vipSalesMoney)
        orderMap["VipSalesPoint"] = vipSales

        orderMap["IsSafe"] = if ((safeFeeInfo?.safeFee ?: 0.0) > 0) "是" else "否"
        orderMap["SafeID"] = safeFeeInfo?.safeId ?: "-1"
        orderMap["SafeMoney"] = moneyFormat((safeFeeInfo?.goodsMoney))
        orderMap["SafeFee"] = moneyFormat((safeFeeInfo?.safeFee))

        // The tip string goes as typed. The fee doubles are sent unrounded through toString, while
        // the VIP and insurance amounts go through moneyFormat.
        orderMap["Addmoney"] = tip.value ?: "0"
        orderMap["BillMoney"] = bilPrice
        orderMap["TotalPayMoney"] = payMoney

        orderMap["BaseFee"] = baseFee
        orderMap["GoodsFee"] = goodsTypeFee
        orderMap["WeightFee"] = weightFee
        orderMap["TimeFee"] = timeFee
        orderMap["Memo"] = specialNeeds.value ?: ""
        // Distance in metres, truncated to a whole number.
        orderMap["JLNum"] = routePlanResult?.distance?.toInt() ?: 0
        orderMap["PlanTime"]= arrivalTime?.arrivalMinute ?: 0
        val builder = FormBody.Builder()
        // The HashMap gives no set order, so the form fields may arrive in any order.
        for (key in orderMap.keys) {
            builder.add(key, orderMap[key].toString())
        }
        http(addOrderCallback(builder))
    }

    /**
     * Set to 1 only in addOrder. Nothing in this class resets it.
     */
    private var reTry = 0

    // The request set-ups live in their own classes beside this model.
    private fun loadCityFeeAllCallback(builder: FormBody.Builder) = LoadCityFeeAllRequest(this, builder)
    private fun loadCityInfoCallback() = LoadCityInfoCallback(this)
    private fun loadCouponCountCallback(builder: FormBody.Builder) = LoadCouponCountRequest(this, builder)
    private fun requestDeliveryTimeInfoCallback(builder: FormBody.Builder) = DeliveryTimeRequest(this, builder)
    private fun addOrderCallback(builder: FormBody.Builder) = AddOrderHttpConfig(this, builder)

    /**
     * Does nothing until city info has loaded. The same LiveData is returned either way, so
     * callers observe it for the time built from the city's beginTime and endTime.
     */
    fun loadDefaultExpectTime(): MutableLiveData<ExpectTimeEntity> {
        val expectTimeCreater = ExpectTimeCreater()
        city?.value?.let {
            expectTimeCreater.createTime(null, it.beginTime, it.endTime) { expectTimeEntity ->
                expectTime.value = expectTimeEntity
                Log.i("ExpectTime", expectTimeEntity.immediate().toString())
            }
        }
        return expectTime
    }

    /**
     * Only the city's insurance entries named like the chosen goods type are passed on; with none,
     * a toast is shown and no screen opens. The chosen result arrives through the given request
     * code.
     */
    fun goSafeFeeInput(context: CreateOrderActivity, requestCodeSafeFee: Int) {
        if (goodsType == null) {
            showToast("请选择物品")
            return
        }

        if (cityFeeAll?.value == null) {
            return
        }
        val safeFeeList = ArrayList<SafeFee>()
        val safeFeeListOld = cityFeeAll?.value?.safeFee
        safeFeeListOld?.forEach {
            if (it.goodsName == goodsType?.goodsName) {
                safeFeeList.add(it)
            }
        }
        if (safeFeeList.size == 0) {
            showToast("当前品类不能进行保价服务")
            return
        }

        val intent = Intent(context, SafeFeeActivity::class.java)
        intent.putExtra("KEY_CITY_CODE", city?.value?.cityCode ?: "")
        intent.putExtra("KEY_GOODS_TYPE", goodsType)
        intent.putExtra("KEY_SAFE_FEE_LIST", safeFeeList)
        context.startActivityForResult(intent, requestCodeSafeFee)
    }

    /**
     * Builds a display copy from the last computed fee fields, so it should follow a
     * calculateOrderPrice call. Missing coordinates become 0.0 and a missing city code an empty
     * string.
     */
    fun feeDetail(): OrderEntity {
        val sendAddress = sendAddress.value
        val receiverAddress = receiverAddress.value
        val orderEntity = OrderEntity()
        orderEntity.totalPayMoney = moneyFormat(payMoney)
        orderEntity.jLNum = routePlanResult?.distance?.toInt()
        orderEntity.baseFee = moneyFormat(baseFee)
        orderEntity.goodsFee = moneyFormat(goodsTypeFee)
        orderEntity.weightFee = moneyFormat(weightFee)
        orderEntity.timeFee = moneyFormat(timeFee)
        orderEntity.salesMoney = moneyFormat(couponSalesMoney)
        orderEntity.vipSalesMoney = moneyFormat(vipSalesMoney)
        orderEntity.vipSalesPoint = vipSales.toString()
        orderEntity.safeFee = moneyFormat(safeFee)
        orderEntity.addmoney = moneyFormat(tipFee)
        orderEntity.getJD = receiverAddress?.jd ?: 0.0
        orderEntity.getWD = receiverAddress?.wd ?: 0.0
        orderEntity.sendJD = sendAddress?.jd ?: 0.0
        orderEntity.sendWD = sendAddress?.wd ?: 0.0
        orderEntity.cityCode = city?.value?.cityCode ?: ""
        return orderEntity
    }

    /**
     * Sets the addresses directly, so unlike setSendAddress this neither loads city info nor runs
     * the change handling.
     */
    fun rePlaceOrderInit(orderEntity: OrderEntity?) {
        orderEntity?.let {
            sendAddress.value = it.parseSendAddress()
            receiverAddress.value = it.parseReceiverAddress()
        }
    }

    /**
     * Summarises only the city's kmNum and the city's base fee tiers, for the crash-report text.
     */
    override fun toString(): String {
        var info = "CreateOrderViewModel信息上报："
        info += "city：" + city?.value?.kmNum + "\n"
        info += "cityFeeAll：" + cityFeeAll?.value?.baseFee + "\n"
        return info
    }

}
