package com.dramevik.paotui.modules.shopSearch

import java.io.Serializable

@Deprecated("统一成CommonAddressEntity")
data class ShopEntity(
    var name: String,
    var address: String,
    var distance: String? = "",
    var JD: Double = 0.0,
    var WD: Double = 0.0,
    var tel: String? = "",
    var CityName: String
) : Serializable
