package com.dramevik.paotui.modules.login

import com.google.gson.annotations.SerializedName

/**
 * Pairs one UserInfo with a list of roleJson entries.
 */
data class LogInResult(
    @SerializedName("LoginJson") val loginJson: UserInfo,
    @SerializedName("RoleJson") val roleJson: List<RoleJson>
)
