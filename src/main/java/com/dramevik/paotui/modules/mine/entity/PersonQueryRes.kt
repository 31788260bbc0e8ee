package com.dramevik.paotui.modules.mine.entity

/**
 * PersonJson is non-null here, unlike Detail in LinkTel, so it needs no null check.
 */
data class PersonQueryRes(
    var PersonJson: PersonJson
)
