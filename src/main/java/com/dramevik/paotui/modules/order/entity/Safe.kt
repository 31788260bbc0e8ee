package com.dramevik.paotui.modules.order.entity

/**
 * All fields are nullable text, so SafeFee and SafeMoney need parsing before arithmetic.
 */
data class Safe(var CityName: String?, var GuID: String?, var InputDate: String?,
                var InputPerson: String?, var IsUsed: String?, var Isyscode: String?,
                var Memo: String?, var SafeFee: String?, var SafeMoney: String?,)
