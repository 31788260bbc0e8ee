package com.dramevik.paotui.modules.order.entity

/**
 * KmMoney and KmNum have no defaults; every string field defaults to null.
 */
data class NearFee(
    var CityName: String? = null,
    var GuID: String? = null,
    var InputDate: String? = null,
    var InputPerson: String? = null,
    var IsUsed: String? = null,
    var Isyscode: String? = null,
    var KmMoney: Float,
    var KmNum: Float
)
