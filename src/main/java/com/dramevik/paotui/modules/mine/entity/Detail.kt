package com.dramevik.paotui.modules.mine.entity

/**
 * Every field is a nullable String, so readers must handle null for each one, IsUsed included.
 */
data class Detail(
    var Guid: String?,
    var InputDate: String?,
    var InputPerson: String?,
    var IsUsed: String?,
    var Isyscode: String?,
    var Person: String?,
    var Tel: String?
)
