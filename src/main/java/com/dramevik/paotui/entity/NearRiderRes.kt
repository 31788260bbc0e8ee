package com.dramevik.paotui.entity

/**
 * All three fields are nullable and default to null.
 */
data class NearRiderRes(var JD: String? = null, var QSName: String? = null, var WD: String? = null)
