/*
 * Pairs a route's distance with its duration; neither field may be null.
 */
package com.dramevik.paotui.modules.order.entity

data class RoutePlanResult(
    var distance: Float, //距离
    var duration: Long  //耗时
)
