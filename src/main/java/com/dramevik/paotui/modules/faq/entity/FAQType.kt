package com.dramevik.paotui.modules.faq.entity

import com.google.gson.annotations.SerializedName

/**
 * Groups FAQ entries under one tltleType; faqList may be null, not just empty.
 */
data class FAQType(
        @SerializedName("TltleType") var tltleType: String? = null,
        var faqList: MutableList<FAQ>? = null)
