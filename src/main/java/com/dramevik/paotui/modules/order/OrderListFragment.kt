package com.dramevik.paotui.modules.order

/**
 * Key name for the order tab type, private to this file.
 */
private const val ORDER_TAB_TYPE = "ORDER_TAB_TYPE"
