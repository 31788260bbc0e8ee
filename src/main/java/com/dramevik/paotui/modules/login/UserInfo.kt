package com.dramevik.paotui.modules.login

/**
 * Every field has a default, so UserInfo() works; only PersonSales is non-null, starting at 1.0.
 */
data class UserInfo(
    var Account: String? = null,
    var Code: String? = null,
    var Company: String? = null,
    var IsLogin: String? = null,
    var LoginInfo: String? = null,
    var PersonID: String? = null,
    var PersonName: String? = null,
    var RoleName: String? = null,
    var TKey: String? = null,
    var PersonType: String? =null,
    var PersonSales: Double = 1.0
)
