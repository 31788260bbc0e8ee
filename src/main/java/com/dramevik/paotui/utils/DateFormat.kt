package com.dramevik.paotui.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a server date-time "yyyy/MM/dd HH:mm:ss" into "yyyy-MM-dd". Text in any other form is
 * returned unchanged.
 */
object DateFormat {

    fun formatDate(date: String): String {
        return try {
            val parsed = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).parse(date) ?: return date
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(parsed)
        } catch (e: ParseException) {
            date
        }
    }
}
