package com.dramevik.paotui.modules.wallet.entity

/**
 * Whole reply of OrderPayMoneyTL and AddRechargeTL (not wrapped in RequestBean). data holds the
 * WeChat mini-program cashier parameters, payinfo the Alipay query, bizOrderNo the number to ask
 * the pay state with. The JSON names are the Kotlin names.
 */
data class ConsumeRequestBean(
    var data: PayParams? = null,
    var payinfo: String? = null,
    var bizOrderNo: String? = null
) {
    data class PayParams(
        var innerappid: String? = null,
        var cusid: String? = null,
        var appid: String? = null,
        var version: String? = null,
        var trxamt: String? = null,
        var reqsn: String? = null,
        var notify_url: String? = null,
        var body: String? = null,
        var paytype: String? = null,
        var randomstr: String? = null,
        var sign: String? = null,
        var signtype: String? = null
    )
}
