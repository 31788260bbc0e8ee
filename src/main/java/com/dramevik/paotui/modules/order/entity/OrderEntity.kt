/*
 * Holds one order as parsed from JSON and derives what an order screen needs from it: which action
 * buttons show, formatted labels and address objects. Most button rules read the single billStates
 * string and compare it with BillStatusEnum constant names or fixed text, so any state text
 * outside those leaves every button GONE. The send side converts into a ShopEntity or a
 * CommonAddressEntity, and the receive side into a CommonAddressEntity. Serializable lets a whole
 * order be handed between components, and every helper only reads fields, so calls can come in any
 * order.
 */
package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

import android.view.View
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.shopSearch.ShopEntity
import com.dramevik.paotui.utils.numberFormat
import com.dramevik.paotui.utils.salesFormat
import java.io.Serializable

data class OrderEntity(
        @SerializedName("Addmoney") var addmoney: String? = null,
        @SerializedName("AssessDate") var assessDate: String? = null,
        @SerializedName("AssessMemo") var assessMemo: String? = null,
        @SerializedName("BaseFee") var baseFee: String? = null,
        @SerializedName("BillCode") var billCode: String? = null,
        @SerializedName("BillDate") var billDate: String? = null,
        @SerializedName("BillMoney") var billMoney: String? = null,
        @SerializedName("BillStates") var billStates: String? = null,
        @SerializedName("BillTypes") var billTypes: String? = null,
        @SerializedName("CancelDate") var cancelDate: String? = null,
        @SerializedName("CancelMemo") var cancelMemo: String? = null,
        @SerializedName("CityCode") var cityCode: String? = null,
        @SerializedName("CityName") var cityName: String? = null,
        @SerializedName("GetAddress") var getAddress: String? = null,
        @SerializedName("GetAddressMemo") var getAddressMemo: String? = null,
        @SerializedName("GetAddressName") var getAddressName: String? = null,
        @SerializedName("GetJD") var getJD: Double = 0.0,
        @SerializedName("GetPerson") var getPerson: String? = null,
        @SerializedName("GetTel") var getTel: String? = null,
        @SerializedName("GetWD") var getWD: Double = 0.0,
        @SerializedName("GoodsFee") var goodsFee: String? = null,
        @SerializedName("GoodsMoney") var goodsMoney: String? = null,
        @SerializedName("GoodsName") var goodsName: String? = null,
        @SerializedName("GoodsWeight") var goodsWeight: String? = null,
        @SerializedName("Guid") var guid: String? = null,
        @SerializedName("InputDate") var inputDate: String? = null,
        @SerializedName("IsAssess") var isAssess: String? = null,
        @SerializedName("IsOrder") var isOrder: String? = null,
        @SerializedName("IsSafe") var isSafe: String? = null,
        @SerializedName("Iscancel") var iscancel: String? = null,
        @SerializedName("Isyscode") var isyscode: String? = null,
        @SerializedName("JLNum") var jLNum: Int? = null,
        @SerializedName("Memo") var memo: String? = null,
        @SerializedName("OrderTime") var orderTime: String? = null,
        @SerializedName("PayCode") var payCode: String? = null,
        @SerializedName("PayState") var payState: String? = null,
        @SerializedName("PayType") var payType: String? = null,
        @SerializedName("PersonID") var personID: String? = null,
        @SerializedName("PlanTime") var planTime: String? = null,
        @SerializedName("SafeFee") var safeFee: String? = null,
        @SerializedName("SafeID") var safeID: String? = null,
        @SerializedName("SafeMoney") var safeMoney: String? = null,
        @SerializedName("SalesID") var salesID: String? = null,
        @SerializedName("SalesMoney") var salesMoney: String? = null,
        @SerializedName("SendAddress") var sendAddress: String? = null,
        @SerializedName("SendAddressMemo") var sendAddressMemo: String? = null,
        @SerializedName("SendAddressName") var sendAddressName: String? = null,
        @SerializedName("SendJD") var sendJD: Double = 0.0,
        @SerializedName("SendPerson") var sendPerson: String? = null,
        @SerializedName("SendTel") var sendTel: String? = null,
        @SerializedName("SendWD") var sendWD: Double = 0.0,
        @SerializedName("ShopCode") var shopCode: String? = null,
        @SerializedName("TimeFee") var timeFee: String? = null,
        @SerializedName("TotalPayMoney") var totalPayMoney: String? = null,
        @SerializedName("VipSalesMoney") var vipSalesMoney: String? = null,
        @SerializedName("VipSalesPoint") var vipSalesPoint: String? = null,
        @SerializedName("WeightFee") var weightFee: String? = null,
        var starsNum: String? = null,
        @SerializedName("SFActionState") var sFActionState: String? = null,
        @SerializedName("SFActionStateCode") var sFActionStateCode: String? = null,
        @SerializedName("SFLid") var sFLid: String? = null,
        @SerializedName("SFOrderID") var sfOrderID: String? = null,
        @SerializedName("SFPerson") var sFPerson: String? = "",
        @SerializedName("SFPersonTel") var sFPersonTel: String? = ""
) : Serializable {

    // 订单距离
    fun distanceKm(): String = numberFormat((jLNum ?: 0) / 1000.0, 2)

    fun visibility(value: String?): Int = if (value == null || value.toDouble() == 0.0) View.GONE else View.VISIBLE

    // Cancelling is offered only in these four states, all before a rider takes the order. States
    // are matched by enum constant name, so billStates must hold that exact text.
    fun cancelVisibility(): Int = if (billStates == BillStatusEnum.待支付.name ||
            billStates == BillStatusEnum.已支付.name || billStates == BillStatusEnum.等待骑手接单.name ||
            billStates == BillStatusEnum.已指派.name) View.VISIBLE else View.GONE

    // 订单是否显示评价
    fun commentVisibility(): Int = if (billStates == "订单已完成") View.VISIBLE else View.GONE

    // 订单是否显示再来一单
    fun reCreateVisibility(): Int = if (billStates?.contains("取消") == true || billStates == BillStatusEnum.订单已完成.name) View.VISIBLE else View.GONE

    // 订单是否完结
    fun isFinish(): Boolean = billStates?.contains("取消") == true || billStates == BillStatusEnum.订单已完成.name

    // 订单是否需要支付
    fun payVisibility(): Int = if (billStates == BillStatusEnum.待支付.name) View.VISIBLE else View.GONE

    // 按钮布局是否显示
    fun buttonLayoutVisibility(): Boolean = cancelVisibility() == View.VISIBLE || commentVisibility() == View.VISIBLE || reCreateVisibility() == View.VISIBLE || payVisibility() == View.VISIBLE

    // Only the exact text "否" gives the first label. Null, an empty string or any other value all
    // give the second.
    fun safeFeeInfo(): String = if (isSafe == "否") "无保价" else "已保价"

    // vipSalesPoint goes to salesFormat unchanged, even when it is null.
    fun vipSalesFormat(): String = salesFormat(vipSalesPoint)

    // The sending side becomes the target shop. A null name, address or city becomes an empty
    // string, but sendTel is passed through unchanged.
    fun parseTargetShop(): ShopEntity {
        // The arguments are positional. The third is always null, and the coordinates are passed
        // as stored, so a missing one arrives as 0.0.
        return ShopEntity(sendAddressName ?: "", sendAddress
                ?: "", null, sendJD, sendWD, sendTel, cityName ?: "")
    }

    // cityName fills both city parameters.
    fun parseSendAddress(): CommonAddressEntity {
        // Unlike parseTargetShop, a null address, memo or name is passed through here as null, not
        // turned into an empty string.
        return CommonAddressEntity(sendAddress, sendAddressMemo, cityName, cityName, cityCode,
                sendAddressName, jd = sendJD, wd = sendWD, linkMan = sendPerson, linkTel = sendTel)
    }

    // The receiver's person and phone go into the linkMan and linkTel fields, because both
    // address directions share CommonAddressEntity.
    fun parseReceiverAddress(): CommonAddressEntity {
        // This mirrors parseSendAddress field for field, using the get-side values. Swapping get
        // and send here would silently reverse the route, because both return the same type.
        return CommonAddressEntity(getAddress, getAddressMemo, cityName, cityName, cityCode,
                getAddressName, jd = getJD, wd = getWD, linkMan = getPerson, linkTel = getTel)
    }


}
