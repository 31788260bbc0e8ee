package com.dramevik.paotui.modules.locaCity.entity

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class Banner(
    var Guid: String?,
    var InputDate: String?,
    var InputPerson: String?,
    var IsUsed: String?,
    var Isyscode: String?,
    var LastmodiDate: String?,
    var LastmodiPerson: String?,
    var PicNum: String?,
    var Memo: String?,
    var PicType: String?,
    var PicUrl: String?
)
