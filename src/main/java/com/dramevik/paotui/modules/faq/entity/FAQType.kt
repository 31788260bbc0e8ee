package com.dramevik.paotui.modules.faq.entity

/**
 * Groups FAQ entries under one TltleType; faqList may be null, not just empty.
 */
data class FAQType(
        var TltleType: String? = null,
        var faqList: List<FAQ>? = null)
