/*
 * Holds the URLs that HttpInterceptor forwards without adding TKey and PersonID; the list is
 * mutable at runtime.
 */
package com.dramevik.paotui.common

object HttpConfig {
    var ignoreTokenAPIs = mutableListOf(
            HttpApi.NEAR_RIDER,
            HttpApi.NEAR_RIDER_DEBUG
    )
}
