/*
 * WheelView sets onChanged when it takes this adapter and clears it when the adapter is replaced,
 * so notifying redraws only the current wheel.
 */
package com.peltenor.baseutil.view.wheelview

/**
 * Rows of a WheelView. After changing the rows in place, call notifyDataSetChanged so the wheel
 * redraws them.
 */
abstract class WheelAdapter {

    internal var onChanged: (() -> Unit)? = null

    abstract val itemsCount: Int

    abstract fun getItem(index: Int): String

    fun notifyDataSetChanged() {
        onChanged?.invoke()
    }
}
