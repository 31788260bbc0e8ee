/*
 * Holds the form state for an errand "buy for me" order and computes its price from per-city fee
 * rules. Two modes exist: buying at a chosen shop, priced by route distance, or buying nearby,
 * priced by a flat near fee. Choosing a shop or address resolves its city by reverse geocoding,
 * then loads the city record and its fee table over HTTP. Every input change calls
 * calculateOrderPrice, which caches each fee part in private fields. submitOrder re-runs that
 * calculation before addOrder posts the cached parts and feeDetail copies them into an
 * OrderEntity.
 */
package com.dramevik.paotui.modules.helpbuy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallero.tiancheng_utils.utils.StringUtils
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.AppContext
import com.dramevik.paotui.common.http
import com.dramevik.paotui.entity.ViewModelRes
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.coupon.CouponEntity
import com.dramevik.paotui.modules.order.entity.CityBusyTime
import com.dramevik.paotui.modules.order.entity.CityFeeAll
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.RoutePlanResult
import com.dramevik.paotui.utils.GeocodeUtil
import com.dramevik.paotui.utils.getDayMinutes
import com.dramevik.paotui.utils.moneyFormat
import com.dramevik.paotui.widgets.FastIndex.City
import android.view.View
import java.util.Date
import okhttp3.FormBody

class HelpBuyViewModel : ViewModel() {

  /**
   * view data
   */
  var positionType: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = POSITION_TYPE_SHOP }
  var showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
  /**
   * Chosen nearby radius in kilometres. It is multiplied by 1000 for the submitted distance and
   * the delivery-time estimate.
   */
  var nearDistance = 1
  var goodsLD = MutableLiveData<String>()
  var targetShop = MutableLiveData<CommonAddressEntity>()
  var receiverAddress = MutableLiveData<CommonAddressEntity>()
  var goodsPrice = MutableLiveData<Double>().apply { value = 0.0 }
  /**
   * Tip is kept as a whole-number string for the view and parsed with toInt wherever it is used.
   */
  var tip = MutableLiveData<String>().apply { value = "0" }
  var coupon = MutableLiveData<CouponEntity>()
  var couponCount = MutableLiveData<Int>()
  var couponInfo = MutableLiveData<String>()
  var isRead = MutableLiveData<Boolean>()
  var orderPrice = MutableLiveData<Double>().apply { value = 0.0 }
  var dialogInfoLD = MutableLiveData<ViewModelRes<String>>()

  /**
   * Created on the first loadCityInfo call and reused after that, so observers obtained earlier
   * keep receiving updates.
   */
  var city: MutableLiveData<City>? = null
  var cityFeeAll: MutableLiveData<CityFeeAll>? = null

  /**
   * Created on the first submitOrder call. It receives one ViewModelRes per submit attempt.
   */
  var orderSubmitRes: MutableLiveData<ViewModelRes<OrderEntity>>? = null

  var myLocation: AMapLocation? = null
  /**
   * Setting a new route re-prices at once, because shop-mode pricing returns 0 until a route
   * distance exists.
   */
  var routePlanResult: RoutePlanResult? = null
    set(value) {
      field = value
      calculateOrderPrice()
    }


  /**
   * 方便计算展示和提交的订单费用数据的
   */
  private var baseFee = 0.0
  /**
   * couponSales and vipSales are price multipliers, so their 1.0 default means no discount. The
   * money fields hold the result of the last successful calculateOrderPrice run.
   */
  private var timeFee = 0.0
  private var tipFee = 0
  private var couponSalesMoney = 0.0
  private var vipSalesMoney = 0.0
  private var couponSales = 1.0
  private var vipSales = 1.0
  private var bilPrice = 0.0
  private var payMoney = 0.0

  fun onPositionTypeChange(ptype: Int) {
    // The mode is stored before re-pricing because getBaseFee and the early return in
    // calculateOrderPrice both read it. The city is then reloaded from the address that defines
    // the order's city in that mode.
    positionType.value = ptype
    calculateOrderPrice()
    if (ptype == POSITION_TYPE_SHOP) {
      loadCityData(targetShop.value)
    } else {
      loadCityData(receiverAddress.value)
    }
  }

  fun setTargetShop(shop: CommonAddressEntity) {
    val receiver = receiverAddress.value
    // A cross-city pick only triggers a toast here and the shop is still stored. formCheck is
    // where such an order is actually blocked.
    if (receiver != null && shop.cityName != receiver.cityName) {
      showToast("不能跨城市下单")
    }
    targetShop.value = shop
    if (positionType.value == POSITION_TYPE_NEAR) {
      calculateOrderPrice()
    }
    loadCityData(shop)
  }

  fun setReceiverAddress(address: CommonAddressEntity) {
    // In near mode no shop is involved, so the city check applies only in shop mode. In near mode
    // the receiver address also drives the city reload.
    if (positionType.value == POSITION_TYPE_SHOP) {
      targetShop.value?.let {
        // 判断目标店铺和收货地址不能跨城市
        if (address.cityName != it.cityName) {
          showToast("不能跨城市下单")
        }
      }
    }
    receiverAddress.value = address
    if (positionType.value == POSITION_TYPE_NEAR) {
      calculateOrderPrice()
      loadCityData(address)
    }
  }

  private fun loadCityData(address: CommonAddressEntity?) {
    // Nothing is reloaded when the city code is unchanged, which avoids repeated geocoding for
    // addresses in the same city. A null code clears the city and fee data, which drops the price
    // to 0.
    if (city?.value?.cityCode != address?.cityCode) {
      if (address?.cityCode != null) {
        // The loading flag is cleared by the completion or geocode-failure handlers of the chained
        // requests.
        showLoading.value = true
        loadCityInfo(address)
      } else {
        city?.value = null
        cityFeeAll?.value = null
        calculateOrderPrice()
      }
    }
  }

  fun setGoodsPrice(goodPrice: Double) {
    goodsPrice.value = goodPrice
    calculateOrderPrice()
  }

  /**
   * Returns the shared LiveData at once and fills it asynchronously. On failure the value is
   * cleared, so the next calculateOrderPrice call yields 0.
   */
  fun loadCityFeeAll(cityName: String): MutableLiveData<CityFeeAll> {
    if (cityFeeAll == null) {
      cityFeeAll = MutableLiveData()
    }
    val params = FormBody.Builder()
    params.add("CityName", cityName)
    http {
      setUrl("https://203.0.113.1/sfrun/ZDPublicWS.asmx/CityFeeAll")
      setParameterBody(params)
      setSuccess { res ->
        val resultBean = Gson().fromJson<RequestBean<CityFeeAll>>(
          res, object : TypeToken<RequestBean<CityFeeAll>>() {}.type
        )
        val data = resultBean.data
        cityFeeAll?.value = data
        calculateOrderPrice()
      }
      setFail {
        cityFeeAll?.value = null
      }
      setComplete {
        showLoading.value = false
      }
    }
    return cityFeeAll!!
  }

  /**
   * Runs a chain of steps: reverse-geocode the latitude and longitude, query city info with the
   * resulting town code, take the first city, then load its fee table by its cityCode. An empty
   * town code ends the chain with a toast.
   */
  fun loadCityInfo(address: CommonAddressEntity): MutableLiveData<City> {
    val context = AppContext.getContext()
    if (city == null) {
      city = MutableLiveData()
    }
    GeocodeUtil().addressGeocode(context, address.wd, address.jd) {
      val towncode = it?.towncode
      if (StringUtils.isEmpty(towncode)) {
        ToastUtils.showShort("城市信息加载失败")
        showLoading.value = false
        return@addressGeocode
      }
      http {
        val params = FormBody.Builder()
        params.add("CityName", towncode.toString())
        params.add("PageSize", "")
        params.add("PageCurrent", "")
        setUrl("https://203.0.113.1/sfrun/zdcityinfows.asmx/CityInfoQuery")
        setParameterBody(params)
        setSuccess { res ->
          // 解析数据
          val result = Gson().fromJson<RequestBean<List<City>>>(
            res, object : TypeToken<RequestBean<List<City>>>() {}.type
          )
          val data = result.data
          // An empty result means the service is not available in that city. Both city and fees
          // are cleared and a dialog message is posted, so formCheck will reject the order.
          if (data != null && data.isNotEmpty()) {
            val resCity = data[0]
            city?.value = resCity
            // 加载城市收费信息
            loadCityFeeAll(resCity.cityCode)
          } else {
            city?.value = null
            cityFeeAll?.value = null
            dialogInfoLD.value = ViewModelRes(false, null, "该城市暂未开通")
          }
          // This re-pricing runs before the fee request finishes, so it uses the old or cleared
          // fee table. loadCityFeeAll re-prices again on success.
          calculateOrderPrice()
        }
        setFail {
          cityFeeAll?.value = null
        }
        setComplete {
          showLoading.value = false
        }
      }
    }
    return city!!
  }

  fun loadCouponCount() {
    val params = FormBody.Builder()
    params.add("Types", "帮我买")
    params.add("PageSize", "1000")
    params.add("PageCurrent", "0")
    http {
      setUrl("https://203.0.113.1/sfrun/ZDPersonInfoWS.asmx/PersonSalesQuery")
      setParameterBody(params)
      setSuccess { res ->
        val result = Gson().fromJson<RequestBean<List<CouponEntity>>>(
          res, object : TypeToken<RequestBean<List<CouponEntity>>>() {}.type
        )
        val coupons = result.data
        // couponCount is only written when coupons exist, so a previous count stays in place when
        // none are returned.
        val couponLength = if (coupons != null) coupons.size else 0
        if (couponLength > 0) {
          couponCount.value = couponLength
          couponInfo.value = "可用优惠券${couponLength}张"
        } else {
          couponInfo.value = "暂无可用优惠券"
        }
      }
      setComplete {

      }
    }
  }

  /**
   * 根据各个选项来计算订单费用
   */
  fun calculateOrderPrice(): Unit {
    // 先计算总的基础费用
    if (cityFeeAll?.value == null) {
      // The early returns set the displayed price to 0 but leave the cached fee fields unchanged.
      orderPrice.value = 0.0
      return
    }
    // 计算路线的距离
    if (positionType.value == POSITION_TYPE_SHOP && routePlanResult?.distance == null) {
      orderPrice.value = 0.0
      return
    }
    baseFee = getBaseFee()
    timeFee = getTimeFee()
    tipFee = tip.value?.toInt() ?: 0

    vipSales = cityFeeAll?.value?.vipSales?.firstOrNull()?.personSales ?: 1.0
    couponSales = coupon.value?.sales ?: 1.0

    bilPrice = baseFee + timeFee + tipFee
    vipSalesMoney = (baseFee + timeFee) * (1 - vipSales)
    if (coupon.value != null) {
      // Only recomputed when a coupon is set, so couponSalesMoney is not reset to 0 here.
      couponSalesMoney = (baseFee + timeFee - vipSalesMoney) * (1 - couponSales)
      // 不能超过最大额度
      couponSalesMoney = Math.min(coupon.value!!.mAXMoney.toDouble(), couponSalesMoney)
    }
    if (couponInfo == null) {
      couponInfo = MutableLiveData()
    }
    // Parsed as (couponCount ?: 0) > 0, so the saved-amount text only appears once a coupon count
    // has been loaded.
    if (coupon.value != null && couponCount.value ?: 0 > 0) {
      couponInfo?.value = "券已减${NumberUtils.format(couponSalesMoney, 2)}元"
    }
    payMoney = bilPrice - vipSalesMoney - couponSalesMoney
    orderPrice.value = NumberUtils.format(payMoney, 2).toDouble()
  }

  /**
   * Returns the surcharge of the time window containing the current minute of the day. Windows are
   * half-open [begin, end) and built from "HH:mm" strings as hour×60+minute; for example,
   * 22:00–23:30 covers 1320 to 1409. Sorting by descending price means that, when windows overlap,
   * the most expensive one wins. A window whose end is earlier than its start never matches.
   */
  fun getTimeFee(): Double {
    // 计算时间费用 根据目前点击按钮的时间来计算费用
    // 将所有时间段按照价格从高到低排序一下,获取目前时间在什么范围内
    val timeFee = cityFeeAll?.value?.timeFee
    val now = Date().getDayMinutes()
    timeFee?.sortedByDescending { it.timeMoney }.let { sorts ->
      for (item in sorts ?: emptyList()) {
        val startItem = item.beginTime.split(":")
        val startMinute = startItem[0].toInt() * 60 + startItem[1].toInt()
        val endItem = item.endTime.split(":")
        val endMinute = endItem[0].toInt() * 60 + endItem[1].toInt()
        if (startMinute <= now && endMinute > now) {
          return item.timeMoney
        }
      }
    }
    return 0.0
  }

  /**
   * Shop mode prices the route in kilometre tiers sorted by beginNum, working from the highest
   * tier down. Each tier charges ceil(km above its beginNum / addNum) × numMoney, and the lowest
   * tier charges a flat numMoney. Example: tiers (0, flat 8), (3, per 1 km 2) and (10, per 1 km 3)
   * with 12.5 km give 3×3 + 7×2 + 8 = 31. Near mode uses the first nearFee kmMoney.
   */
  fun getBaseFee(): Double {
    var basePrice = 0.0
    if (positionType.value != POSITION_TYPE_NEAR) {
      if (routePlanResult?.distance == null) {
        return 0.0
      }
      // Returns 0 when the city has no base fee tiers.
      cityFeeAll?.value?.baseFee ?: return 0.0
      val distanceKm = routePlanResult!!.distance / 1000
      // 每一组的距离
      // 按照起步里程排序
      cityFeeAll?.value?.baseFee
        ?.sortedBy { it.beginNum }!!.let {
          var restDistance = distanceKm.toDouble()
          for (index in it.size - 1 downTo 0) {
            val feeEntity = it[index]
            // 将该规则用到的距离减除掉
            if (feeEntity.beginNum <= restDistance) {
              // 计算需要花费的金额
              restDistance = (restDistance - feeEntity.beginNum)
              if (index == 0) {
                // 如果是第一组的话，里程都属于他
                basePrice += feeEntity.numMoney
              } else {
                // ceil charges every started addNum block in full; for example, 2.5 km with addNum
                // 1 is billed as 3 blocks.
                basePrice += kotlin.math.ceil(restDistance / feeEntity.addNum) * feeEntity.numMoney
              }
              // Whatever this tier did not cover is handed to the next lower tier, up to this
              // tier's starting kilometre.
              restDistance = feeEntity.beginNum.toDouble()
            }
          }
        }
    } else {
      // 就近购买直接使用第一个公里数的费用
      val cityFeeAllValue = cityFeeAll?.value
      if (cityFeeAllValue != null && cityFeeAllValue.nearFee != null
        && !cityFeeAllValue.nearFee!!.isEmpty()
      ) {
        basePrice = cityFeeAllValue.nearFee!![0].kmMoney
      }
    }

    return basePrice
  }

  /**
   * Estimates delivery time as ceil(km / kmNum × kmTime). The speed comes from the busy-time
   * window containing now, and otherwise from the city defaults. Example: 5000 m with kmNum 1 and
   * kmTime 4 gives 20. Without busy-time data, or in shop mode without a route, the result is 0.
   */
  private fun calculateDeliveryTime(): Int {
    // 获取到当前范围的时间和相应的骑手的平均速度
    if (cityFeeAll?.value?.cityBusyTime == null) {
      return 0
    }
    if (positionType.value == POSITION_TYPE_SHOP && routePlanResult == null) {
      return 0
    }

    val areas = cityFeeAll?.value?.cityBusyTime!!
    val now = Date().getDayMinutes()
    var matchedDeliverTime: CityBusyTime? = null;
    // The loop never breaks, so the last matching window in list order is used.
    for (busyTime in areas) {
      if (busyTime.isTimeIn(now)) {
        matchedDeliverTime = busyTime
      }
    }
    // 根据就近购买和，指定目的地来确定需要用的骑手的平均速度
    val distance = when (positionType.value) {
      POSITION_TYPE_NEAR -> {
        // 就近购买直接用选择的距离
        nearDistance * 1000f
      }
      else -> {
        routePlanResult?.distance ?: 0f
      }
    }
    var time = when {
      matchedDeliverTime == null -> {
        // 用户默认的配送时间和距离计算
        city?.value.let {
          if (it == null) {
            return 0
          }
          // 时间就是公里数除以每公里用时即可
          Math.ceil((distance / 1000 / it.kmNum * it.kmTime).toDouble())
        }
      }
      else -> {
        // 根据匹配到的时间
        kotlin.math.ceil((distance / 1000 / matchedDeliverTime.kmNum * matchedDeliverTime.kmTime).toDouble())
      }
    }
    return time.toFloat().toInt()
  }

  fun minusTipClick(view: View) {
    // 判断当前的值
    if (StringUtils.isNotEmpty(tip.value)) {
      tip.value?.let {
        // coerceAtLeast keeps the tip from going below 0.
        tip.value = (it.toInt() - 1).coerceAtLeast(0).toString()
      }
    }
    calculateOrderPrice()
  }

  fun addTipClick(view: View) {
    // 判断当前的值
    if (StringUtils.isEmpty(tip.value)) {
      tip.value = "1"
    } else {
      tip.value?.let {
        tip.value = (it.toInt() + 1).toString()
      }
    }
    calculateOrderPrice()
  }

  fun setCouponEntity(couponEntity: CouponEntity) {
    coupon.value = couponEntity
    // The discount text set here is replaced by the saved-amount text from calculateOrderPrice
    // once a coupon count exists.
    couponInfo.value = "${couponEntity.salesFormat()}折优惠券"
    calculateOrderPrice()
  }

  /**
   * A failed check posts an empty ViewModelRes synchronously. Otherwise the fees are recalculated
   * first so addOrder submits current values, and the result arrives later through the same
   * LiveData.
   */
  fun submitOrder(): MutableLiveData<ViewModelRes<OrderEntity>>? {
    if (orderSubmitRes == null) {
      orderSubmitRes = MutableLiveData()
    }
    // 表单检查
    if (!formCheck()) {
      orderSubmitRes?.value = ViewModelRes()
      return orderSubmitRes
    }
    // 计算订单的价格并执行订单提交
    calculateOrderPrice()
    addOrder()
    return orderSubmitRes
  }

  /**
   * Checks run in a fixed order and stop at the first failure, which is shown as a toast. city
   * being set also implies that the city lookup succeeded.
   */
  fun formCheck(): Boolean {
    if (city?.value == null) {
      showToast("该城市暂未开通")
      return false
    }
    if (StringUtils.isEmpty(goodsLD.value)) {
      showToast("请输入要购买的商品")
      return false
    }
    if (positionType.value == POSITION_TYPE_SHOP && targetShop.value == null) {
      showToast("请选择店铺")
      return false
    }
    if (receiverAddress.value == null) {
      showToast("请填写收货信息")
      return false
    }
    if (positionType.value == POSITION_TYPE_SHOP && targetShop.value?.cityName != receiverAddress.value?.cityName) {
      showToast("不能跨城市下单")
      return false
    }
    val goodsPrice = goodsPrice.value ?: 0.0
    if (goodsPrice == 0.0) {
      showToast("请填写商品价格")
      return false
    }
    if (isRead.value != true) {
      showToast("请阅读帮买服务协议")
      return false
    }
    // Applies to whatever route is stored, including in near mode, with the distance in metres;
    // 100000 corresponds to the 100 km message.
    if (routePlanResult?.distance?.toDouble() ?: 0.0 > 100000) {
      showToast("订单距离不能大于100公里")
      return false
    }
    return true
  }

  /**
   * Builds the form from the cached fee fields, so it must run right after calculateOrderPrice. In
   * near mode the receiver address is used as both the send and get address, and the distance is
   * nearDistance × 1000 metres. Every value is turned into a string with toString.
   */
  private fun addOrder(): Unit {
    val shop = targetShop.value
    val address = receiverAddress.value!!
    val coupon = coupon.value
    var juli: Int? = 0
    val params = HashMap<String, Any?>()
    // 所属城市
    params["CityName"] = city?.value?.cityName ?: ""
    params["CityCode"] = city?.value?.cityCode ?: ""
    // 如果是就近购买，则需要将第二个地址设置为选中的地址
    if (positionType.value != POSITION_TYPE_SHOP) {
      juli = nearDistance * 1000
      params["BillTypes"] = "帮我买-就近购买"
      params["SendAddressName"] = address.addressName ?: ""
      params["SendAddress"] = address.address ?: ""
      params["SendAddressMemo"] = address.addressMemo ?: ""
      // 收货地址
      params["SendJD"] = address.jd
      params["SendWD"] = address.wd
      params["SendPerson"] = address.linkMan ?: ""
      params["SendTel"] = address.linkTel ?: ""
    } else {
      juli = routePlanResult?.distance?.toInt()
      params["BillTypes"] = "帮我买-指定地址"
      params["SendAddressName"] = shop!!.addressName ?: ""
      params["SendAddress"] = shop.address ?: ""
      params["SendAddressMemo"] = shop.addressMemo ?: ""
      params["SendJD"] = shop.jd
      params["SendWD"] = shop.wd
      params["SendPerson"] = shop.addressName ?: ""
      params["SendTel"] = ""
    }
    params["GetAddressName"] = address.addressName ?: ""
    params["GetAddress"] = address.address ?: ""
    params["GetAddressMemo"] = address.addressMemo ?: ""
    params["GetJD"] = address.jd
    params["GetWD"] = address.wd
    params["GetPerson"] = address.linkMan ?: ""
    params["GetTel"] = address.linkTel ?: ""
    params["IsOrder"] = "否"
    params["OrderTime"] = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
    params["GoodsName"] = ""
    params["GoodsWeight"] = 0
    // 帮买直接填写金额
    params["GoodsMoney"] = goodsPrice.value ?: "0"
    // 加优惠劵
    params["SalesID"] = coupon?.isyscode ?: "-1"
    params["SalesMoney"] = couponSalesMoney
    params["VipSalesMoney"] = vipSalesMoney
    params["VipSalesPoint"] = vipSales
    // 加保险
    params["IsSafe"] = "否"
    params["SafeID"] = "-1"
    params["SafeMoney"] = 0
    params["SafeFee"] = 0
    // 加小费
    params["Addmoney"] = tip.value ?: ""
    // 计算总费用
    params["BillMoney"] = bilPrice
    params["TotalPayMoney"] = payMoney
    params["BaseFee"] = baseFee
    params["GoodsFee"] = 0
    params["WeightFee"] = 0
    params["TimeFee"] = timeFee
    // 备注信息
    params["Memo"] = goodsLD.value ?: ""
    params["JLNum"] = juli ?: 0
    params["PlanTime"] = calculateDeliveryTime()

    val form = FormBody.Builder()
    params.entries.forEach {
      form.add(it.key, it.value.toString())
    }
    http {
      setUrl("https://203.0.113.1/sfrun/ZDorderinfoWS.asmx/AddOrder")
      setParameterBody(form)
      setSuccess { res ->
        val resultBean = Gson().fromJson<RequestBean<*>>(
          res, object : TypeToken<RequestBean<*>>() {}.type
        )
        // The response only supplies billID. The displayed fee breakdown is rebuilt locally from
        // the same cached values that were submitted.
        val orderEntity = feeDetail()
        orderEntity.isyscode = resultBean.billID
        orderSubmitRes?.value = ViewModelRes(true, orderEntity, "")
      }
      setFail {
        orderSubmitRes?.value = ViewModelRes()
      }
      setComplete {
      }
    }
  }

  /**
   * Copies the cached fee parts into an OrderEntity formatted with moneyFormat. In near mode the
   * receiver address serves as the sender location, matching addOrder. jLNum always comes from the
   * route result.
   */
  fun feeDetail(): OrderEntity {
    // 就近购买时发货地址即收货地址，与提交的订单一致
    val shop = if (positionType.value == POSITION_TYPE_SHOP) targetShop.value else receiverAddress.value
    val address = receiverAddress.value
    // 填充地理位置信息
    val orderEntity = OrderEntity()

    orderEntity.totalPayMoney = moneyFormat(payMoney)
    orderEntity.jLNum = routePlanResult?.distance?.toInt()
    orderEntity.baseFee = moneyFormat(baseFee)
    orderEntity.timeFee = moneyFormat(timeFee)
    orderEntity.salesMoney = moneyFormat(couponSalesMoney)
    orderEntity.vipSalesMoney = moneyFormat(vipSalesMoney)
    orderEntity.vipSalesPoint = vipSales.toString()
    orderEntity.addmoney = moneyFormat(tipFee)
    orderEntity.getJD = address?.jd ?: 0.0
    orderEntity.getWD = address?.wd ?: 0.0
    orderEntity.sendJD = shop?.jd ?: 0.0
    orderEntity.sendWD = shop?.wd ?: 0.0
    orderEntity.cityCode = city?.value?.cityCode ?: ""
    return orderEntity
  }

  companion object {
    /**
     * These values are stored in positionType and compared against it throughout the class.
     */
    const val POSITION_TYPE_NEAR = 1
    const val POSITION_TYPE_SHOP = 0
  }
}
