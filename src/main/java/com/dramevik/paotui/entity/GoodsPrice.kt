/*
 * Holds id and price as nullable strings, plus a required selection flag.
 */
package com.dramevik.paotui.entity

data class GoodsPrice(
        var id: String?="",
        var price: String?="",
        var isSelect: Boolean
)
