package com.dramevik.paotui.modules.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * data of PersonTranLogList: the month's total spending and one page of its transactions.
 */
data class TranInfo(
    @SerializedName("SumMoney") var sumMoney: Double? = null,
    @SerializedName("BillInfo") var billInfo: List<TranLog>? = null
)
