package com.dramevik.paotui.modules.login

/**
 * All ten fields are non-null Strings without defaults, so each must be supplied.
 */
data class RoleJson(
    val Guid: String,
    val InputDate: String,
    val InputPerson: String,
    val IsUsed: String,
    val Isyscode: String,
    val LastmodiDate: String,
    val LastmodiPerson: String,
    val PicNum: String,
    val PicType: String,
    val PicUrl: String
)
