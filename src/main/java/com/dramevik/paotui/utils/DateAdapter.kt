package com.dramevik.paotui.utils

import com.peltenor.baseutil.view.wheelview.WheelAdapter

/**
 * Wheel rows backed by the caller's own list, which the caller refills in place before calling
 * notifyDataSetChanged.
 */
class DateAdapter(private val list: List<String>) : WheelAdapter() {

    override val itemsCount: Int
        get() = list.size

    override fun getItem(index: Int): String = list[index]
}
