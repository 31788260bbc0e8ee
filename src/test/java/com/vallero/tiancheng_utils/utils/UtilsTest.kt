/*
 * Robolectric tests of the utils. The DatePickerUtil dialogs are driven by finding the
 * NumberPickers in the shown dialog and clicking its positive button. StringUtils is checked for
 * its empty, join, jsonJoin and strip rules. TimeUtil.friendlyTime is checked under the
 * Asia/Shanghai zone. The time-zone test changes the JVM default and restores it in finally,
 * because other tests in the same process would otherwise run under the changed zone.
 */
package com.vallero.tiancheng_utils.utils

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    /**
     * Depth-first walk of the view tree, so pickers come in layout order. The test takes the first
     * one as year and the second as month.
     */
    private fun pickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pickersReportTheChoice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var chosen: Pair<Int, Int>? = null
        DatePickerUtil.wheelYearMonthPicker(activity, 2024, 3) { year, month -> chosen = year to month }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val (year, month) = pickers(dialog.window!!.decorView)
        assertEquals(listOf(2024, 3), listOf(year.value, month.value))
        // Setting value from code does not call the picker's listener. The test therefore calls
        // the shadow's listener itself with the old and new values, as a user scroll would.
        year.value = 2023; shadowOf(year).onValueChangeListener.onValueChange(year, 2024, 2023)
        month.value = 12; shadowOf(month).onValueChangeListener.onValueChange(month, 3, 12)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs anything the click posted to the main looper before chosen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2023 to 12, chosen)

        var time = ""
        DatePickerUtil.createTimePickerDialog(activity, "09:05", object : DatePickerUtil.OnDateSelectListener {
            override fun onCancel() {}
            override fun onSelect(date: String) { time = date }
        })
        // Confirming without touching the wheels must return the preset time unchanged.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("09:05", time)
    }

    @Test
    fun stringRules() {
        // Whitespace alone, including a tab, counts as empty, while text with spaces around a
        // letter does not.
        assertTrue(StringUtils.isEmpty(null) && StringUtils.isEmpty("") && StringUtils.isEmpty(" \t "))
        assertTrue(StringUtils.isNotEmpty(" a "))
        // A null element gives an empty slot, so three elements give two commas.
        assertEquals("a,,b", StringUtils.join(arrayOf("a", null, "b"), ","))
        // A null separator joins with no text between the elements.
        assertEquals("ab", StringUtils.join(arrayOf("a", "b"), null))
        assertEquals("\"x\",\"yz\"", StringUtils.jsonJoin(arrayOf("x", "yz")))
        // An empty array gives an empty string, with no quotes.
        assertEquals("", StringUtils.jsonJoin(arrayOf()))
        // The non-ASCII character and the newline are dropped, leaving only a and b.
        assertEquals("ab", StringUtils.strip("a中b\n"))
    }

    @Test
    fun friendlyTimeCountsLocalDays() {
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
            assertTrue(TimeUtil.isInEasternEightZones())
            // Today at 07:00, away from midnight, so stepping back whole days lands on that hour
            // each time.
            val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 0) }
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // add runs before each format, so the three entries are one, two and three days before
            // today, each at 07:00.
            val ago = (1..3).map { day.add(Calendar.DAY_OF_MONTH, -1); TimeUtil.friendlyTime(format.format(day.time)) }
            // Three days back is past 前天, so the expected text is whatever longTimeToStringTime
            // gives for that same instant.
            assertEquals(listOf("昨天 07:00", "前天 07:00", TimeUtil.longTimeToStringTime(day.timeInMillis)), ago)
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            assertFalse(TimeUtil.isInEasternEightZones())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
