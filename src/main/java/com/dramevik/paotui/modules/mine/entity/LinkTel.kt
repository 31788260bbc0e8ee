package com.dramevik.paotui.modules.mine.entity

/**
 * Detail may be null, so check it before reading Person or Tel.
 */
data class LinkTel(
    var Detail: Detail?
)
