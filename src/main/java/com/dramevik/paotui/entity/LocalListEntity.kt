/*
 * Holds two non-null strings; data-class equality compares both name and content.
 */
package com.dramevik.paotui.entity

data class LocalListEntity(var name: String, var content: String)
