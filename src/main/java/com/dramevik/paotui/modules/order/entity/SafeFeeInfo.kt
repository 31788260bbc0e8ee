/*
 * Bundles a safe fee, goods money and safe id; Serializable, so every field must stay
 * serializable.
 */
package com.dramevik.paotui.modules.order.entity

import java.io.Serializable

data class SafeFeeInfo(var safeFee: Double, var goodsMoney: Double, var safeId: String) : Serializable
