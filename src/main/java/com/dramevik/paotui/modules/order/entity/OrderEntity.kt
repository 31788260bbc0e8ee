package com.dramevik.paotui.modules.order.entity

import android.view.View
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.shopSearch.ShopEntity
import com.dramevik.paotui.utils.numberFormat
import com.dramevik.paotui.utils.salesFormat
import java.io.Serializable

/**
 * Serializable so a whole order can be passed between screens. Coordinates default to 0.0 when
 * absent.
 */
data class OrderEntity(
        var Addmoney: String? = null,
        var AssessDate: String? = null,
        var AssessMemo: String? = null,
        var BaseFee: String? = null,
        var BillCode: String? = null,
        var BillDate: String? = null,
        var BillMoney: String? = null,
        var BillStates: String? = null,
        var BillTypes: String? = null,
        var CancelDate: String? = null,
        var CancelMemo: String? = null,
        var CityCode: String? = null,
        var CityName: String? = null,
        var GetAddress: String? = null,
        var GetAddressMemo: String? = null,
        var GetAddressName: String? = null,
        var GetJD: Double = 0.0,
        var GetPerson: String? = null,
        var GetTel: String? = null,
        var GetWD: Double = 0.0,
        var GoodsFee: String? = null,
        var GoodsMoney: String? = null,
        var GoodsName: String? = null,
        var GoodsWeight: String? = null,
        var Guid: String? = null,
        var InputDate: String? = null,
        var IsAssess: String? = null,
        var IsOrder: String? = null,
        var IsSafe: String? = null,
        var Iscancel: String? = null,
        var Isyscode: String? = null,
        var JLNum: Int? = null,
        var Memo: String? = null,
        var OrderTime: String? = null,
        var PayCode: String? = null,
        var PayState: String? = null,
        var PayType: String? = null,
        var PersonID: String? = null,
        var PlanTime: String? = null,
        var SafeFee: String? = null,
        var SafeID: String? = null,
        var SafeMoney: String? = null,
        var SalesID: String? = null,
        var SalesMoney: String? = null,
        var SendAddress: String? = null,
        var SendAddressMemo: String? = null,
        var SendAddressName: String? = null,
        var SendJD: Double = 0.0,
        var SendPerson: String? = null,
        var SendTel: String? = null,
        var SendWD: Double = 0.0,
        var ShopCode: String? = null,
        var TimeFee: String? = null,
        var TotalPayMoney: String? = null,
        var VipSalesMoney: String? = null,
        var VipSalesPoint: String? = null,
        var WeightFee: String? = null,
        var starsNum: String? = null,
        var SFActionState: String? = null,
        var SFActionStateCode: String? = null,
        var SFLid: String? = null,
        var SFOrderID: String? = null,
        var SFPerson: String? = "",
        var SFPersonTel: String? = ""
) : Serializable {

    // 订单距离
    fun distanceKm(): String = ((JLNum ?: 0) / 1000.0).numberFormat(2)

    fun visibility(value: String?): Int = if (value == null || value.toDouble() == 0.0) View.GONE else View.VISIBLE

    // Cancelling is offered only in these four states, all before a rider takes the order. States
    // are matched by enum constant name, so BillStates must hold that exact text.
    fun cancelVisibility(): Int = if (BillStates == BillStatusEnum.待支付.name ||
            BillStates == BillStatusEnum.已支付.name || BillStates == BillStatusEnum.等待骑手接单.name ||
            BillStates == BillStatusEnum.已指派.name) View.VISIBLE else View.GONE

    // 订单是否显示评价
    fun commentVisibility(): Int = if (BillStates == "订单已完成") View.VISIBLE else View.GONE

    // 订单是否显示再来一单
    fun reCreateVisibility(): Int = if (BillStates?.contains("取消") == true || BillStates == BillStatusEnum.订单已完成.name) View.VISIBLE else View.GONE

    // 订单是否完结
    fun isFinish(): Boolean = BillStates?.contains("取消") == true || BillStates == BillStatusEnum.订单已完成.name

    // 订单是否需要支付
    fun payVisibility(): Int = if (BillStates == BillStatusEnum.待支付.name) View.VISIBLE else View.GONE

    // 按钮布局是否显示
    fun buttonLayoutVisibility(): Boolean = cancelVisibility() == View.VISIBLE || commentVisibility() == View.VISIBLE || reCreateVisibility() == View.VISIBLE || payVisibility() == View.VISIBLE

    // Only the exact value "否" counts as uninsured; null or any other value shows as insured.
    fun safeFeeInfo(): String = if (IsSafe == "否") "无保价" else "已保价"

    fun vipSalesFormat(): String = VipSalesPoint.salesFormat()

    // The sending side becomes the target shop. A null name, address or city becomes an empty
    // string, but SendTel is passed through unchanged.
    fun parseTargetShop(): ShopEntity {
        return ShopEntity(SendAddressName ?: "", SendAddress
                ?: "", null, SendJD, SendWD, SendTel, CityName ?: "")
    }

    // CityName fills both city parameters.
    fun parseSendAddress(): CommonAddressEntity {
        return CommonAddressEntity(SendAddress, SendAddressMemo, CityName, CityName, CityCode,
                SendAddressName, jd = SendJD, wd = SendWD, senderName = SendPerson, senderTel = SendTel)
    }

    // The receiver's person and phone go into the senderName and senderTel fields, because both
    // address directions share CommonAddressEntity.
    fun parseReceiverAddress(): CommonAddressEntity {
        return CommonAddressEntity(GetAddress, GetAddressMemo, CityName, CityName, CityCode,
                GetAddressName, jd = GetJD, wd = GetWD, senderName = GetPerson, senderTel = GetTel)
    }


}
