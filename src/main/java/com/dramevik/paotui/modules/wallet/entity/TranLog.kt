package com.dramevik.paotui.modules.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * One transaction of the wallet log (row of item_tran_log).
 */
data class TranLog(
    @SerializedName("BillType") var billType: String? = null,
    @SerializedName("BillDate") var billDate: String? = null,
    @SerializedName("BillMoney") var billMoney: String? = null,
    @SerializedName("PayType") var payType: String? = null
)
