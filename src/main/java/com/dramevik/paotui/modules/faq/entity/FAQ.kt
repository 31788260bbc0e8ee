package com.dramevik.paotui.modules.faq.entity

/**
 * Every field defaults to null, so an FAQ can be built with no arguments.
 */
data class FAQ(
        var Guid: String? = null,
        var InputDate: String? = null,
        var InputPerson: String? = null,
        var IsUsed: String? = null,
        var Isyscode: String? = null,
        var MemoTxt: String? = null,
        var Tltle: String? = null,
        var TltleType: String? = null)
