package com.dramevik.paotui.widgets.FastIndex

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.SectionIndexer

/**
 * Side bar of index letters. Touching or sliding over a letter scrolls the list to the first row
 * of that letter (the list's adapter must be a SectionIndexer whose sections are char codes).
 */
class SectionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var chars = CharArray(0)

    private var listView: ListView? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setChars(chars: CharArray) {
        this.chars = chars.sortedArray()
        invalidate()
    }

    fun setListView(listView: ListView) {
        this.listView = listView
    }

    override fun onDraw(canvas: Canvas) {
        if (chars.isEmpty()) return
        val rowHeight = height.toFloat() / chars.size
        val baseline = (paint.descent() + paint.ascent()) / 2
        chars.forEachIndexed { i, c ->
            canvas.drawText(c.toString(), width / 2f, rowHeight * (i + 0.5f) - baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (chars.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val i = (event.y / height * chars.size).toInt().coerceIn(0, chars.size - 1)
                val indexer = listView?.adapter as? SectionIndexer ?: return true
                val position = indexer.getPositionForSection(chars[i].code)
                if (position >= 0) listView?.setSelection(position)
            }
        }
        return true
    }
}
