package com.dramevik.paotui.modules.order.entity

/**
 * Every field defaults to null, so VipSale() builds an empty instance; callers must null-check
 * each read.
 */
data class VipSale(
    var Account: String? = null,
    var Isyscode: String? = null,
    var LastLoginDate: String? = null,
    var PersonName: String? = null,
    var PersonSales: Double?=null,
    var PersonState: String? = null,
    var PersonType: String? = null
)
