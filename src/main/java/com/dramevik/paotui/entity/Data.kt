/*
 * Mutable latitude and longitude pair, compared and copied by value.
 */
package com.dramevik.paotui.entity

data class Data(var lat: Double, var lng: Double)
