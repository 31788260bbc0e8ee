package com.dramevik.paotui.modules.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * data of PersonAccountMoney. personMoney stays a non-null Double: it is passed on with
 * putExtra and read back with getDoubleExtra.
 */
data class AccountMoney(
    @SerializedName("PersonMoney") var personMoney: Double = 0.0
)
