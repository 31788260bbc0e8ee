package com.dramevik.paotui.modules.mine.entity

import com.google.gson.annotations.SerializedName

/**
 * detail may be null, so check it before reading person or tel.
 */
data class LinkTel(
    @SerializedName("Detail") var detail: Detail?
)
