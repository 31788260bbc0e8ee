/*
 * Holds version details as mutable fields, all nullable and defaulting to null.
 */
package com.dramevik.paotui.entity

data class AppVersion(
        var content: String?=null,
        var title: String?=null,
        var versionCode: Int?=null,
        var versionName: String?=null
)
