/*
 * Holds a serializable shop record with name, address, optional distance and phone, coordinates
 * and city, and is marked deprecated.
 */
package com.dramevik.paotui.modules.shopSearch

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Deprecated("统一成CommonAddressEntity")
data class ShopEntity(
    var name: String,
    var address: String,
    var distance: String? = "",
    @SerializedName("JD") var jd: Double = 0.0,
    @SerializedName("WD") var wd: Double = 0.0,
    var tel: String? = "",
    @SerializedName("CityName") var cityName: String
) : Serializable
