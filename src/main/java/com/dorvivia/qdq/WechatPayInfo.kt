/*
 * Models a prepay response that Gson fills; WxAppInfo maps the JSON key package onto packageName
 * because package is a Kotlin keyword.
 */
package com.dorvivia.qdq

import com.google.gson.annotations.SerializedName

data class WechatPayInfo(
    var businessOrderNo: String,
    //'支付类型, "wxpay-微信", "alipay-支付宝"'
    var payType: String,
    //'微信预下单信息'
    var wxAppInfo: WxAppInfo,
    //'支付宝预下单信息'
    var alipayInfo: String

) {
    data class WxAppInfo(
        var appid: String,
        var noncestr: String,
        @SerializedName("package")
        var packageName: String,
        var partnerid: String,
        var prepayid: String,
        var sign: String,
        var timestamp: String
    )

}
