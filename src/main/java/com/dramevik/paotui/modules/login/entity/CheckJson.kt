/*
 * Immutable holder of three strings: Code, Tel and Types.
 */
package com.dramevik.paotui.modules.login.entity

data class CheckJson(val Code: String, val Tel: String, val Types: String)
