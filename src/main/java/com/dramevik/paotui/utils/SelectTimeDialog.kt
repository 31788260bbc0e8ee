/*
 * A bottom dialog with date, hour and minute wheels for choosing a time from now onward. The
 * constructor fills the three lists from the current clock before the adapters are attached.
 * Picking a date rebuilds the hour and minute lists, and picking an hour rebuilds the minute list.
 * Each of these updates refreshes the data, hour and minute strings, which the confirm button
 * joins into "M-D H:M:00".
 */
package com.dramevik.paotui.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.peltenor.baseutil.view.wheelview.WheelView
import com.dramevik.paotui.R

import java.util.Calendar

class SelectTimeDialog(context:Context,private val isGeneral:Boolean,private val selectListener:(String)->Unit) : Dialog(context, R.style.DialogStyle) {

    /**
     * Selected date as "M-D" without a year; hour and minute hold the bare numbers without their
     * unit suffixes.
     */
    var data  = ""

    var hour  = ""

    var minute = ""

    /**
     * Both flags stay true while the first entry is chosen, which limits the lists to times not
     * yet passed.
     */
    var isCurrentDay = true

    var isCurrentHour = true

    var dataList = mutableListOf<String>()

    var hourList = mutableListOf<String>()

    var minuteList = mutableListOf<String>()

    private fun setWheelSelectListener(contentView: View) {
        contentView.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
        contentView.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Confirm does not dismiss the dialog; a selection of 14:30 on May 3 yields "5-3
            // 14:30:00".
            selectListener.invoke("$data $hour:$minute:00")
        }
        contentView.findViewById<WheelView>(R.id.date_wv).setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // The wheels go back to index 0 before the lists are rebuilt, because the new
                // lists can differ in length.
                contentView.findViewById<WheelView>(R.id.hour_wv).currentItem = 0
                contentView.findViewById<WheelView>(R.id.minute_wv).currentItem = 0
                // Index 0 is today, so hours start at the current hour; on any later date all 24
                // hours appear.
                isCurrentDay = index == 0
                isCurrentHour = index == 0
                initHour()
                contentView.findViewById<WheelView>(R.id.hour_wv).adapter?.run {
                    notifyDataSetChanged()
                }
                initMinute()
                contentView.findViewById<WheelView>(R.id.minute_wv).adapter?.run {
                    notifyDataSetChanged()
                }
                // For example, "5月3日" and "5月3日 今天" become "5-3".
                data = dataList[index].replace("月", "-").replace("日", "").replace(" 今天", "")
                // After a rebuild the first entries are shown as selected, so hour and minute are
                // taken from index 0.
                hour = hourList[0].replace("点", "")
                minute = minuteList[0].replace("分", "")
            }
        })
        contentView.findViewById<WheelView>(R.id.hour_wv).setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                contentView.findViewById<WheelView>(R.id.minute_wv).currentItem = 0
                // Minutes are cut to the current minute onward only when today and its first,
                // current hour are both chosen.
                isCurrentHour = index == 0
                initMinute()
                contentView.findViewById<WheelView>(R.id.minute_wv).adapter?.run {
                    notifyDataSetChanged()
                }
                hour = hourList[index].replace("点", "")
                minute = minuteList[0].replace("分", "")
            }
        })
        contentView.findViewById<WheelView>(R.id.minute_wv).setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                minute = minuteList[index].replace("分", "")
            }
        })
    }

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_time, null, false)
        // The data must be filled before initView, which wraps the lists in adapters.
        initData()
        initView(contentView)
        setWheelSelectListener(contentView)
        setContentView(contentView)
    }

    private fun initData() {
        initDate()
        initHour()
        initMinute()
    }

    private fun initView(contentView: View) {
        contentView.findViewById<WheelView>(R.id.date_wv).currentItem = 0
        contentView.findViewById<WheelView>(R.id.hour_wv).currentItem = 0
        contentView.findViewById<WheelView>(R.id.minute_wv).currentItem = 0

        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.y = 0
        // The attributes object is assigned back so that the width, height and offset changes take
        // effect.
        window?.attributes = params

        window?.setWindowAnimations(R.style.Animation_CustomPopup)
        contentView.findViewById<WheelView>(R.id.date_wv).adapter = DateAdapter(dataList)
        contentView.findViewById<WheelView>(R.id.hour_wv).adapter = DateAdapter(hourList)
        contentView.findViewById<WheelView>(R.id.minute_wv).adapter = DateAdapter(minuteList)
    }

    private fun initDate() {
        val calendar = Calendar.getInstance()
        // Defaults to today, matching the first date entry once its label is stripped; May 3 gives
        // "5-3".
        data = "${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]}"
        if (isGeneral) {
            // The range is inclusive, so 2 gives three days and 60 gives 61.
            setDate(2)
        } else {
            setDate(60)
        }
    }


    private fun initHour() {
        // The clock is read on every call, so at 14:xx today the list holds 14 to 23, ten entries.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        this.hour = "$hour"
        if (isCurrentDay) {
            hourList.clear()
            for (i in hour..23) {
                hourList.add("${i}点")
            }
        } else {
            hourList.clear()
            for (i in 0..23) {
                hourList.add("${i}点")
            }
        }
    }

    private fun initMinute() {
        val minute = Calendar.getInstance()[Calendar.MINUTE]
        this.minute ="$minute"
        // At 14:30 with both flags set, the list runs from 30 to 59, thirty entries.
        if (isCurrentDay && isCurrentHour) {
            minuteList.clear()
            for (i in minute..59) {
                minuteList.add("${i}分")
            }
        } else {
            minuteList.clear()
            for (i in 0..59) {
                minuteList.add("${i}分")
            }
        }
    }


    /**
     * 设定时间
     */
    private fun setDate(num: Int) {
        for (i in 0..num) {
            // A new Calendar each pass adds i days to today, and month ends roll over, so January
            // 31 plus one day shows as February 1.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, i)
            // Only the first entry carries the today suffix, which the date listener removes.
            if (i == 0) {
                dataList.add("${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日 今天")
            } else {
                dataList.add("${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日")
            }
            calendar.clear()
        }
    }
}
