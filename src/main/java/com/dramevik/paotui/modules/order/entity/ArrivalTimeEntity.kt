package com.dramevik.paotui.modules.order.entity

/**
 * Every field is a nullable string, so ArrivalMinute must be parsed before use.
 */
data class ArrivalTimeEntity(

    var ArrivalInfo: String?,

    var ArrivalMinute: String?,

    var ArrivalTime: String?
)
