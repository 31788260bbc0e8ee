/*
 * Pairs a picked day with a picked time and turns them into a display label and a concrete Date.
 * When the time is an immediate entry, the label is empty and the Date is the current moment.
 */
package com.dramevik.paotui.modules.locaCity.entity

import com.dramevik.paotui.utils.getDayMinutes
import java.util.Calendar
import java.util.Date

data class ExpectTimeEntity(var day: ExpectTimeItemEntity?, var time: ExpectTimeItemEntity?) {


    fun immediate(): Boolean {
        return time?.immediate ?: false
    }

    fun showLabel(): String {
        return if (immediate()) {
            ""
        } else {
            "${day?.label} ${time?.label}"
        }
    }

    /**
     * Computed on each read: adds the day's value to today's day of month, letting the lenient
     * Calendar roll over months, then sets hours and minutes from the time's minutes since
     * midnight. For example, day 1 and value 870 give tomorrow at 14:30:00.000.
     */
    val date: Date get() {
        val calendar = Calendar.getInstance()
        if (immediate()) {
            return Date()
        }

        calendar.time = Date()
        day?.let {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + it.value)
        }

        time?.let {
            val value = it.value
            calendar.set(Calendar.HOUR_OF_DAY, value / 60)
            calendar.set(Calendar.MINUTE, value % 60)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }
        return calendar.time
    }

    companion object {

        /**
         * Builds a new immediate selection for today on each access.
         */
        val defaultInstance : ExpectTimeEntity
              get () {
                 val day = ExpectTimeItemEntity(0, "今天")
                 val time = ExpectTimeItemEntity(Date().getDayMinutes(), "立即发单").apply {
                     this.immediate = true
                 }
                 return ExpectTimeEntity(day, time)
             }


    }


}
