package com.dramevik.paotui.modules.address.entity

import java.io.Serializable

/**
 * 地址薄对应的地址列表实体类
 *
 */
data class CommonAddressEntity(
        //详细地址
        var Address: String? = null,
        //地址备注
        var AddressMemo: String? = null,
        var City: String? = null,
        var CityName: String? = null,
        //城市代码
        var CityCode: String? = null,
        var AddressName: String? = null,
        //guid
        var Guid: String? = null,
        //系统码
        var Isyscode: String? = null,
        //经度
        var JD: Double = 0.0,
        //纬度
        var WD: Double = 0.0,
        //联系人
        var LinkMan: String? = null,
        //手机号
        var LinkTel: String? = null,
        var PersonID: String? = null,
        var Types: String? = null,
        var IsMR: String? = null,
        var IsZD: String? = null) : Serializable
