package com.dramevik.paotui.modules.login

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so UserInfo() works; only personSales is non-null, starting at 1.0.
 */
data class UserInfo(
    @SerializedName("Account") var account: String? = null,
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Company") var company: String? = null,
    @SerializedName("IsLogin") var isLogin: String? = null,
    @SerializedName("LoginInfo") var loginInfo: String? = null,
    @SerializedName("PersonID") var personID: String? = null,
    @SerializedName("PersonName") var personName: String? = null,
    @SerializedName("RoleName") var roleName: String? = null,
    @SerializedName("TKey") var tKey: String? = null,
    @SerializedName("PersonType") var personType: String? =null,
    @SerializedName("PersonSales") var personSales: Double = 1.0
)
