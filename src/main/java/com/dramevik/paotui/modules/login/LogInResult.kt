package com.dramevik.paotui.modules.login

/**
 * Pairs one UserInfo with a list of RoleJson entries.
 */
data class LogInResult(
    val LoginJson: UserInfo,
    val RoleJson: List<RoleJson>
)
