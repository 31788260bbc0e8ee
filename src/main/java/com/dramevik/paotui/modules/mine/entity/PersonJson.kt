package com.dramevik.paotui.modules.mine.entity

import java.text.NumberFormat

data class PersonJson(
    var Account: String?,
    var Guid: String?,
    var Isyscode: String?,
    var PersonMemo: String?,
    var PersonName: String?,
    var PersonTel: String?,
    var Sex: String?,
    var PersonType: String?,
    var PersonSales: Double
) {
    /**
     * Scales by ten and formats in the default locale: 0.85 gives "8.5", while 123.4 gives "1,234"
     * in English.
     */
    fun salesFormat(): String {
        return NumberFormat.getInstance().format((PersonSales * 10))
    }
}
