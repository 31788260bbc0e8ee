/*
 * Pairs a non-null id with a nullable name; isSelect has no default.
 */
package com.dramevik.paotui.entity

data class GoodsVariety(var id: String = "", var name: String? = "", var isSelect: Boolean)
