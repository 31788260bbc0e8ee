/*
 * Holds one selectable expected-time option with nested child options; an immediate option reports
 * the current minutes since midnight instead of its stored value.
 */
package com.dramevik.paotui.modules.locaCity.entity

import java.util.Calendar
import java.util.Date

/**
 * 功能：期望时间实体
 */
data class ExpectTimeItemEntity(
        var value: Int,
        var label: String,
        var isSelected: Boolean = false,
        var children: List<ExpectTimeItemEntity> = ArrayList()
) {
    var immediate: Boolean = false//是否是‘立即’item
    val timeValue: Int get() {
        return if (immediate == true) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Current local time in minutes, for example 14:30 gives 14*60+30 = 870.
            calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        } else value
    }

    override fun toString(): String {
        return label
    }
}
