package com.dramevik.paotui.modules.address.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 地址薄对应的地址列表实体类
 *
 */
data class CommonAddressEntity(
        //详细地址
        @SerializedName("Address") var address: String? = null,
        //地址备注
        @SerializedName("AddressMemo") var addressMemo: String? = null,
        @SerializedName("City") var city: String? = null,
        @SerializedName("CityName") var cityName: String? = null,
        //城市代码
        @SerializedName("CityCode") var cityCode: String? = null,
        @SerializedName("AddressName") var addressName: String? = null,
        //guid
        @SerializedName("Guid") var guid: String? = null,
        //系统码
        @SerializedName("Isyscode") var isyscode: String? = null,
        //经度
        @SerializedName("JD") var jd: Double = 0.0,
        //纬度
        @SerializedName("WD") var wd: Double = 0.0,
        //联系人
        @SerializedName("LinkMan") var linkMan: String? = null,
        //手机号
        @SerializedName("LinkTel") var linkTel: String? = null,
        @SerializedName("PersonID") var personID: String? = null,
        @SerializedName("Types") var types: String? = null,
        @SerializedName("IsMR") var isMR: String? = null,
        @SerializedName("IsZD") var isZD: String? = null) : Serializable
