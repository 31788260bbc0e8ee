/*
 * Builds a two-level picker of delivery days and time slots from a daily opening window given as
 * "H:mm" strings. createTime turns the window into one or two same-day slots, then walks each of
 * the three stored days and lists 10-minute times within the slots. Today starts no earlier than
 * the current time, and gets an immediate-order entry first when the current time is inside the
 * window. Days with no times are dropped, and selection flags are set from the passed selection or
 * defaulted to the first entry. The day objects are kept and mutated across calls.
 */
package com.dramevik.paotui.modules.locaCity.data

import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeItemEntity
import java.util.Calendar
import java.util.Date

class ExpectTimeCreater {

    data class TimeSlot(var startH: Int, var startM: Int, val endH: Int, val endM: Int)

    /**
     * These same objects are returned on every call; createTime overwrites their children and
     * isSelected, so lists returned earlier change too.
     */
    var days = mutableListOf<ExpectTimeItemEntity>()

    /**
     * Step in minutes, used both to round the first time up and to space the following times.
     */
    var DIS = 10

    init {
        days.add(ExpectTimeItemEntity(0, "今天", true))
        days.add(ExpectTimeItemEntity(1, "明天"))
        days.add(ExpectTimeItemEntity(2, "后天"))
    }

    fun createTime(
        selectTime: ExpectTimeEntity? = null,
        startTime: String,
        endTime: String,
        defaultCallBack: ((timeEntity: ExpectTimeEntity) -> Unit)?
    ): List<ExpectTimeItemEntity> {
        val now = getCurrentTime()
        val nowH = now[0]
        val nowM = now[1]

        // Each string needs an hour and a minute around a colon; a missing part throws on the
        // index and a non-number throws in toInt.
        val start = startTime.split(":")
        val end = endTime.split(":")
        val startH = start[0].toInt()
        val startM = start[1].toInt()
        val endH = end[0].toInt()
        val endM = end[1].toInt()

        val startTimeCount = startH * 60 + startM
        val endTimeCount = endH * 60 + endM

        val timeSlotList = mutableListOf<TimeSlot>()
        // A window that crosses midnight is split into two same-day slots, e.g. "22:00"–"02:00"
        // becomes 00:00–02:00 and 22:00–23:59.
        if (startTimeCount > endTimeCount) {
            timeSlotList.add(TimeSlot(0, 0, endH, endM))
            timeSlotList.add(TimeSlot(startH, startM, 23, 59))
        } else {
            timeSlotList.add(TimeSlot(startH, startM, endH, endM))
        }

        val result = mutableListOf<ExpectTimeItemEntity>()
        days.forEach {
            val children = mutableListOf<ExpectTimeItemEntity>()
            timeSlotList.forEach { timeSlot ->
                var currentStartH = timeSlot.startH
                var currentStartM = timeSlot.startM
                val currentEndH = timeSlot.endH
                val currentEndM = timeSlot.endM
                //今天
                if (it.value == 0) {
                    // Only today is clipped, and only when now is already past the slot start;
                    // slots that ended earlier then produce no times.
                    if (nowH * 60 + nowM > currentStartH * 60 + currentStartM) {
                        currentStartH = nowH
                        currentStartM = nowM
                    }
                }
                //间隔时间
                var space = if (currentStartM % DIS > 0) 1 else 0
                space += currentStartM / DIS
                space *= DIS
                currentStartH += space / 60
                currentStartM = space % 60

                var currentValue = currentStartH * 60 + currentStartM
                var addHour = true
                // Values are minutes since midnight; the loop stops past the slot end, or once the
                // step reaches 24:00.
                while (currentValue <= currentEndH * 60 + currentEndM && addHour) {

                    val minuteStr = String.format("%02d", currentStartM)
                    val label = currentStartH.toString() + ": " + minuteStr
                    val itemEntity = ExpectTimeItemEntity(currentValue, label)
                    if (selectTime != null) {
                        // An item is marked only when both its minute value and its day value
                        // match the given selection.
                        itemEntity.isSelected = if (selectTime.time == null || selectTime.day == null) false else itemEntity.value == selectTime.time!!.value && it.value == selectTime.day!!.value
                    }
                    children.add(itemEntity)
                    currentStartH += (currentStartM + DIS) / 60
                    currentStartM = (currentStartM + DIS) % 60
                    currentValue = currentStartH * 60 + currentStartM
                    if (currentStartH == 24 && currentStartM == 0) {
                        addHour = false
                    }
                }
            }

            // The immediate entry has value -1 and goes to index 0, so it becomes the default pick
            // when no selection is given.
            if (it.value == 0 && isOpen(timeSlotList)) {
                val im = ExpectTimeItemEntity(-1, "立即发单", false)
                im.isSelected = selectTime?.immediate() ?: false
                im.immediate = true
                children.add(0, im)
            }


            // A day is returned only if it has at least one entry; its isSelected is updated only
            // then.
            if (children.size != 0) {
                it.children = children
                if (selectTime != null) {
                    it.isSelected = selectTime.day?.value == it.value
                }
                result.add(it)
            }


        }

        // With no selection, the first returned day and its first entry are marked and reported
        // through defaultCallBack.
        if (selectTime == null) {
            // Day entries are reused, so a day picked in an earlier call is unmarked first.
            result.forEach { it.isSelected = false }
            if (result.size > 0) {
                result[0].isSelected = true
                if (result[0].children.size > 0) {
                    result[0].children[0].isSelected = true
                    val entity = ExpectTimeEntity(result[0], result[0].children[0])
                    defaultCallBack?.let { it(entity) }
                }
            }
        }
        return result
    }

    private fun isOpen(timeSlotList: MutableList<TimeSlot>): Boolean {
        val now = getCurrentTime()
        val mCount = now[0] * 60 + now[1]

        timeSlotList.forEach {
            val startCount = it.startH * 60 + it.startM
            val endCount = it.endH * 60 + it.endM

            // Both ends are inclusive, so a time equal to a slot's start or end counts as open.
            if (mCount >= startCount && mCount <= endCount) {
                return true
            }
        }
        return false
    }

    private fun getCurrentTime(): Array<Int> {
        val calendar = Calendar.getInstance()
        val date = Date()
        calendar.time = date
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        return arrayOf(hour, minute)
    }
}
