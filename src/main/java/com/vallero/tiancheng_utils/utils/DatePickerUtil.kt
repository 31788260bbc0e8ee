/*
 * Shows date, time and year-month pickers in dialogs and hands the user's choice back through
 * callbacks. Each method seeds a Calendar from the incoming value, parsing "yyyy-MM-dd" or "HH:mm"
 * text. If parsing fails, the Calendar keeps the current moment. The picked fields are written
 * back into that same Calendar before it is formatted. Picks and cancellations go to a caller's
 * lambda or OnDateSelectListener, and the year-month picker reports a year and a 1-based month.
 */
package com.vallero.tiancheng_utils.utils

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DatePickerUtil {
    /**
     * Opens the platform DatePickerDialog. onDateSelect receives the picked day as "yyyy-MM-dd".
     * onDateSelectCancel fires only when the dialog is cancelled, by back or by touching outside,
     * and not after a date is set.
     */
    fun createDatePicker(
        context: Context,
        dateSelected: String,
        minDate: Date?,
        maxDate: Date?,
        onDateSelect: (date: String) -> Unit,
        onDateSelectCancel: (unit: Unit) -> Unit
    ) {
            val instance = Calendar.getInstance()

            // One formatter serves both parsing and formatting, so the returned string has the
            // same pattern that was passed in.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                // 传入的时间格式为yyyy-MM-dd
                sdf.parse(dateSelected)?.let {
                    // A null parse result leaves the Calendar at the current time, like a parse
                    // failure does.
                    instance.time = it
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // monthOfYear is 0-based like Calendar.MONTH, so it is passed to set() without
            // adjustment. The time of day stays as it was, but only the date part is formatted.
            val dialog = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker?,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // 再次设置时间
                    instance.set(year, monthOfYear, dayOfMonth)
                    // 获取设置好的时间
                    val date = instance.time
                    // 得到控件显示的时间
                    val time = sdf.format(date)

                    onDateSelect(time)

                }
            }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(
                Calendar.DAY_OF_MONTH))
            // minDate and maxDate are applied as epoch milliseconds. A null value leaves that side
            // unbounded.
            val datePicker = dialog.datePicker
            minDate?.let {
                datePicker.minDate = it.getTime() // 最小时间
            }
            maxDate?.let {
                datePicker.maxDate = it.getTime() // 最大时间
            }
            // 点击对话框外部区域可取消
            dialog.setCanceledOnTouchOutside(true);
            dialog.show()
            // The listener is registered after show(), but it still fires, because cancelling only
            // happens later through user action.
            dialog.setOnCancelListener {
                onDateSelectCancel(Unit)
            }
        }

    /**
     * Callback pair shared by the two AlertDialog pickers. onCancel comes only from the negative
     * button, because setCancelable(false) blocks back-press and outside-touch dismissal.
     */
    interface OnDateSelectListener {
        fun onCancel()
        fun onSelect(date: String)
    }
    fun createDatePickerDialog(context: Context, dateSelected: String, onDateSelectListener: OnDateSelectListener ) {

        val instance = Calendar.getInstance()

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            // 传入的时间格式为yyyy-MM-dd
            instance.time = sdf.parse(dateSelected)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // 对话框显示
        val dialog = AlertDialog.Builder(context)
        // 对话框显示的界面

        val view = DatePicker(context).apply {
            calendarViewShown = false
            // The change listener is empty. The chosen values are read from the view only when the
            // positive button is pressed, not tracked while scrolling.
            init(instance.get(Calendar.YEAR),instance.get(Calendar.MONTH),instance.get(Calendar.DAY_OF_MONTH)){
                    view : DatePicker?, year : Int, monthOfYear : Int, dayOfMonth : Int
                -> }
        }

        dialog.setView(view)
        // Reads year, month and day straight from the DatePicker. The month is 0-based, which
        // matches Calendar.set().
        dialog.setTitle("时间选择器").setView(view).setPositiveButton("确定"){
            dialog, which ->
            val year = view.year
            val month = view.month
            val day = view.dayOfMonth

            instance.set(year, month, day)

            // 获取设置好的时间
            val date = instance.time
            // 得到控件显示的时间
            val time = sdf.format(date)

            onDateSelectListener.onSelect(time)
        }
            .setNegativeButton("取消") { _, _ ->
                onDateSelectListener.onCancel()
            }.setCancelable(false).show()
    }

    /**
     * Same flow as the date dialog, but it parses and returns "HH:mm". Only the hour and minute of
     * the parsed Calendar are used, so the date part it parses to does not matter.
     */
    fun createTimePickerDialog(context: Context, dateSelected: String, onDateSelectListener: OnDateSelectListener) {

        val instance = Calendar.getInstance()

        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        try {
            // 传入的时间格式为HH:mm
            instance.time = sdf.parse(dateSelected)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // 对话框显示
        val dialog = AlertDialog.Builder(context)
        // 对话框显示的界面

        val view = TimePicker(context).apply {
            // The 24-hour mode keeps currentHour in 0..23, which matches the HH pattern and
            // HOUR_OF_DAY.
            setIs24HourView(true)
            setCurrentHour(instance.get(Calendar.HOUR_OF_DAY))
            setCurrentMinute(instance.get(Calendar.MINUTE))
        }

        dialog.setTitle("时间选择器").setView(view).setPositiveButton("确定"){
                dialog, which ->
            val hour = view.currentHour
            val min = view.currentMinute

            // Zero-padded to the HH:mm form that was parsed, so 9:05 is returned as "09:05".
            val time = String.format("%02d:%02d", hour, min)

            onDateSelectListener.onSelect(time)
        }
            .setNegativeButton("取消") { _, _ ->
                onDateSelectListener.onCancel()
            }.setCancelable(false).show()
    }
    /**
     * 年月选择器
     * @param context
     * @param selectedYear
     * @param selectedMonth
     * @param res
     */
    fun wheelYearMonthPicker(
        context: Context,
        selectedYear: Int,
        selectedMonth: Int,
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        res: (Int, Int) -> Unit
    ) {
        val instance = Calendar.getInstance()
        // selectedMonth is 1-based and Calendar months are 0-based, so 3 becomes MONTH 2. The day
        // is fixed at 1 so that a month shorter than today's day cannot roll over into the next
        // month.
        instance.set(selectedYear, selectedMonth - 1, 1)

        // 时间选择器
        val pvTime = TimePickerBuilder(
            context,
            OnTimeSelectListener { date: Date?, _: View? ->
                instance.time = date
                // Converts the month back to 1-based: a picked MONTH of 2 is reported as 3.
                res.invoke(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1)
            })
            .setType(booleanArrayOf(true, true, false, false, false, false)) // 只显示年、月
            .setDate(instance)
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }

}
