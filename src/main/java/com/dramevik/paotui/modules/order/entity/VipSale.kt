/*
 * Gson maps each capitalized JSON key in @SerializedName onto the matching property of one record.
 */
package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the no-argument constructor works and any field not set
 * stays null.
 */
data class VipSale(
    @SerializedName("Account") var account: String? = null,
    @SerializedName("Isyscode") var isyscode: String? = null,
    @SerializedName("LastLoginDate") var lastLoginDate: String? = null,
    @SerializedName("PersonName") var personName: String? = null,
    @SerializedName("PersonSales") var personSales: Double?=null,
    @SerializedName("PersonState") var personState: String? = null,
    @SerializedName("PersonType") var personType: String? = null
)
