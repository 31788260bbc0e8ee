/*
 * Holds the page name WXEntryActivity appends to its deep link.
 */
package com.dramevik.paotui.wxapi

object WXResTag {
    var fromPage = ""
}
