package com.dramevik.paotui.modules.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * One recharge or refund record of PersonAccountMoneyList (row of item_add_tk_recharge).
 */
data class AddTKRecharge(
    @SerializedName("PayType") var payType: String? = null,
    @SerializedName("BillType") var billType: String? = null,
    @SerializedName("BillDate") var billDate: String? = null,
    @SerializedName("BillMoney") var billMoney: String? = null
)
