/*
 * Formats epoch-millisecond timestamps, parses date-time strings and turns past times into
 * relative Chinese labels. The two shared formatters are per-thread SimpleDateFormat instances,
 * because SimpleDateFormat is not thread-safe; the other helpers build a new formatter on each
 * call. friendlyTime(String) parses yyyy-MM-dd HH:mm:ss and shifts the result from GMT+08 to the
 * device zone when needed. The private friendlyTime(Date) then compares that time with now.
 */
package com.vallero.tiancheng_utils.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {

    private val dateFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
    }

    private val dateTimeFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        }
    }

    /**
     * 判断当前设备是否在东八区
     * 时区换算 GMT+08 ---> (中国/北京\香港\台北\新加坡\马来西亚)
     */
    fun isInEasternEightZones(): Boolean {
        // Compares standard offsets only, so any zone at +8 hours counts and daylight saving is
        // ignored.
        return TimeZone.getDefault().rawOffset == TimeZone.getTimeZone("GMT+08").rawOffset
    }

    /**
     * 根据不同时区，转换时间
     */
    private fun transformTime(date: Date?, oldZone: TimeZone, newZone: TimeZone): Date? {
        if (date == null) return null
        // 两个时区与UTC的时差之差，单位：毫秒

        val timeOffset = oldZone.getOffset(date.time) - newZone.getOffset(date.time)
        // Example: a string parsed as 12:00 on a UTC device has a difference of 8 hours, so it
        // becomes 04:00 UTC, the same instant as 12:00 in GMT+08.
        return Date(date.time - timeOffset)
    }

    /**
     * 时间戳转字符串
     * @param timestamp     时间戳
     * @param dateFormat 日期格式
     */
    @JvmOverloads
    fun timestamp2String(timestamp: Long, dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())): String {
        var dateString: String = ""
        try {
            // DateFormat.format(Object) reads the Long as milliseconds; any failure is printed and
            // an empty string is returned.
            dateString = dateFormat.format(timestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateString
    }

    /**
     * 时间戳转日期格式
     */

    fun timestamp2DateFormat(timestamp: Long): String {
        return timestamp2String(timestamp, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    }

    /**
     * 时间戳 yyyy-MM-dd HH:mm
     */
    fun longTimeToStringTime(timestamp: Long): String {
        return timestamp2String(timestamp, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))
    }

    /**
     * 按指定格式转换时间戳
     */
    private fun longTimeToStringTime(timestamp: Long, pattern: String): String {
        return timestamp2String(timestamp, SimpleDateFormat(pattern, Locale.getDefault()))
    }

    /**
     * 获取当前时间
     */
    fun getDataTime(format: String): String {
        // Builds a new formatter on each call, so it can be used from any thread; an invalid
        // pattern throws IllegalArgumentException.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return dateFormat.format(Date())
    }

    /**
     *  YYYY-MM-dd HH:mm:ss 格式字符串 转 Date
     */
    fun toDate(sdate: String): Date? {
        val format: SimpleDateFormat? = dateTimeFormat.get()
        return toDate(sdate, format ?: SimpleDateFormat("", Locale.CHINA))
    }

    /**
     * Date格式转换
     */
    fun toDate(sdate: String, dateFormater: SimpleDateFormat): Date? {
        try {
            // Returns null on unparseable input; parse reads only a leading match, so trailing
            // text after a valid date is ignored.
            return dateFormater.parse(sdate)
        } catch (e: ParseException) {
            return null
        }

    }

    fun friendlyTime(dateTime: Long): String {
        return friendlyTime(Date(dateTime))
    }

    /**
     * 友好型时间格式
     */
    fun friendlyTime(sdate: String): String {
        var time: Date? = null
        // In a +8 device zone the string is taken as already local; elsewhere it is read as GMT+08
        // and moved to the device zone.
        if (isInEasternEightZones()) {
            time = toDate(sdate)
        } else {
            val date = toDate(sdate)
            time = transformTime(date, TimeZone.getTimeZone("GMT+08"), TimeZone.getDefault())
        }

        if (time == null) {
            return "Unknown"
        }
        return friendlyTime(time)
    }

    /**
     *  Date转友好型时间格式
     */
    private fun friendlyTime(time: Date): String {
        val ftime: String
        val cal = Calendar.getInstance()
        // todayFormat and timeFormat are the same per-thread instance, used one after the other.
        val todayFormat = dateFormat.get()
        val today = todayFormat?.format(cal.time)
        val timeFormat = dateFormat.get()
        val timeString: String? = timeFormat?.format(time)
        // On today's date it shows whole hours ago, or minutes ago with a floor of 1: 30 seconds
        // ago gives 1分钟前 and 90 minutes ago gives 1小时前, and a future time within the hour also
        // gives 1分钟前.
        if (today == timeString) {
            val hour = ((cal.timeInMillis - time.time) / 3600000).toInt()
            ftime = if (hour == 0) Math.max((cal.timeInMillis - time.time) / 60000, 1).toString() + "分钟前" else hour.toString() + "小时前"
        } else {
            // 按自纪元起的天数计算相差天数
            val lt = (time.time + cal.timeZone.getOffset(time.time)) / 86400000
            // Days are counted on local day boundaries: each instant is shifted by its zone offset.
            val ct = (cal.timeInMillis + cal.timeZone.getOffset(cal.timeInMillis)) / 86400000
            // Example: at 00:10 today, a time of 23:30 yesterday gives days 1 and is shown as 昨天
            // 23:30.
            val days = (ct - lt).toInt()
            ftime = if (days == 0) {
                val hour = ((cal.timeInMillis - time.time) / 3600000).toInt()
                if (hour == 0) Math.max((cal.timeInMillis - time.time) / 60000, 1).toString() + "分钟前" else hour.toString() + "小时前"
            } else if (days == 1) {
                "昨天 " + longTimeToStringTime(time.time, "HH:mm")
            } else if (days == 2) {
                "前天 " + longTimeToStringTime(time.time, "HH:mm")
            } else {
                // Three or more days back, and future dates that give negative days, show the full
                // yyyy-MM-dd HH:mm.
                longTimeToStringTime(time.time)
            }
        }
        return ftime
    }
}
