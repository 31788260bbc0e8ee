/*
 * Holds one address as three mutable, non-null strings.
 */
package com.vallero.tiancheng_utils.utils

data class AddressEntity(
    var province:String,
    var district:String,
    var city:String
)
