package com.dramevik.paotui.modules.order.entity

/**
 * Only BeginTime, EndTime and TimeMoney must be supplied and non-null; every other field may be
 * null.
 */
data class Time(
    var BeginTime: String,
    var CityName: String?,
    var EndTime: String,
    var Guid: String?,
    var InputDate: String?,
    var InputPreson: String?,
    var IsUsed: String?,
    var Isyscode: String?,
    var LastModiDate: String?,
    var LastModiPerson: String?,
    var Memo: String?,
    var TimeMoney: Double
)
