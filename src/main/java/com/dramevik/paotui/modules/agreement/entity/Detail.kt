package com.dramevik.paotui.modules.agreement.entity

/**
 * Only MemoTxt is read, as the page body; every field is nullable.
 */
data class Detail(
    var GuID: String?,
    var InputDate: String?,
    var InputPerson: String?,
    var IsUsed: String?,
    var Isyscode: String?,
    var MemoTxt: String?,
    var Tltle: String?
)
