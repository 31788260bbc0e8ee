package com.dramevik.paotui.modules.address.entity

/**
 * 识别出的收发件人地址信息
 *
 */
data class AddressRecogInfo(
        //市级名称
        var city: String? = null,
        //市级行政区划代码
        var city_code: String? = null,
        //区县级名称
        var county: String? = null,
        //区县级行政区划代码
        var county_code: String? = null,
        //地址详情
        var detail: String? = null,
        //纬度
        var lat: Double? = null,
        //经度
        var lng: Double? = null,
        //事务id
        var log_id: Long? = null,
        //收/发件人真实姓名
        var person: String? = null,
        //收/发件人手机号
        var phonenum: String? = null,
        //省级名称
        var province: String? = null,
        //省级行政区划代码
        var province_code: String? = null,
        //地址
        var text: String? = null,
        //乡镇级名称
        var town: String? = null,
        //乡镇级行政区划代码
        var town_code: String? = null)
