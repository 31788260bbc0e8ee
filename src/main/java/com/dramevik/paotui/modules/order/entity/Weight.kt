package com.dramevik.paotui.modules.order.entity

/**
 * The four Double fields must be supplied and never hold null; every String field may be null.
 */
data class Weight(
    var AddNum: Double,
    var BeginNum: Double,
    var CityName: String?,
    var EndNum: Double,
    var Guid: String?,
    var InputDate: String?,
    var InputPreson: String?,
    var IsUsed: String?,
    var Isyscode: String?,
    var LastModiDate: String?,
    var LastModiPerson: String?,
    var Memo: String?,
    var NumMoney: Double
)
