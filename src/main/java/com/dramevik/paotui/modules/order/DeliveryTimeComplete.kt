/*
 * Supplies an empty completion callback, so finishing the arrival-time request triggers nothing
 * extra.
 */
package com.dramevik.paotui.modules.order

internal object DeliveryTimeComplete : () -> Unit {
    override fun invoke() {
    }
}
