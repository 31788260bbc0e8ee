package com.dramevik.paotui.modules.order.entity

/**
 * Every field is a nullable String defaulting to null, so callers must handle absent values.
 */
data class RiderLocationEntity(
    var JD: String? = null,
    var MytCode: String? = null,
    var PersonName: String? = null,
    var PersonTel: String? = null,
    var WD: String? = null
)
