package com.dramevik.paotui.modules.mine.entity

import com.google.gson.annotations.SerializedName

/**
 * personJson is non-null here, unlike detail in LinkTel, so it needs no null check.
 */
data class PersonQueryRes(
    @SerializedName("PersonJson") var personJson: PersonJson
)
