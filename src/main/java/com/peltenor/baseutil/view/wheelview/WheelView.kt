/*
 * Drawing and touch both work on one float, position. A drag moves it by the finger distance
 * divided by the row height. Letting go picks a whole target row from position and fling speed,
 * and an animator eases position to that row while onDraw redraws the rows around it. selected
 * holds the last row that was set or reported, so the listener fires only on a real change. The
 * adapter's onChanged hook clamps both values back into range when the rows change.
 */
package com.peltenor.baseutil.view.wheelview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Vertical wheel picker: the row on the centre line is the current item. When a drag or fling is
 * let go, the wheel reports the row it settles on to the OnItemSelectedListener (if that row
 * changed) and glides there; setting currentItem in code reports nothing.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private val visibleCount = 5

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }

    private val linePaint = Paint().apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = 1f
    }

    /**
     * Each row is 2.4 times the text size. For example, if 16 sp is 48 px, a row is 115.2 px and
     * onMeasure asks for 576 px for five rows.
     */
    private val itemHeight = paint.textSize * 2.4f

    /** Row index at the centre line; fractional while dragging or settling. */
    private var position = 0f

    private var lastY = 0f

    /** The row last set in code or reported to the listener. */
    private var selected = 0

    private var velocityTracker: VelocityTracker? = null

    private var animator: ValueAnimator? = null

    private var listener: OnItemSelectedListener? = null

    var adapter: WheelAdapter? = null
        set(value) {
            // The old adapter is unhooked first, so its notifyDataSetChanged no longer redraws
            // this wheel.
            field?.onChanged = null
            field = value
            value?.onChanged = { onDataChanged() }
            onDataChanged()
        }

    var currentItem: Int
        get() = position.roundToInt()
        set(value) {
            animator?.cancel()
            selected = value.coerceIn(0, maxIndex())
            position = selected.toFloat()
            invalidate()
        }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * The result is never below 0, so with no adapter or no rows the coerceIn calls get the range
     * 0..0 instead of a minimum above the maximum, which would throw.
     */
    private fun maxIndex() = ((adapter?.itemsCount ?: 0) - 1).coerceAtLeast(0)

    private fun onDataChanged() {
        selected = selected.coerceIn(0, maxIndex())
        position = position.coerceIn(0f, maxIndex().toFloat())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * visibleCount).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, linePaint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, linePaint)
        val adapter = adapter ?: return
        val count = adapter.itemsCount
        // Rows are drawn from one above the top visible row to one below the bottom, so rows
        // sliding in at the edges already show. For example, position 7.4 draws rows 4 to 11, and
        // rows outside 0 until count are skipped.
        val first = position.toInt() - visibleCount / 2 - 1
        // Half of descent plus ascent is negative, so subtracting it puts the middle of the text
        // on the row's centre.
        val baseline = (paint.descent() + paint.ascent()) / 2
        for (i in first..first + visibleCount + 2) {
            if (i < 0 || i >= count) continue
            val distance = i - position
            // Rows fade and turn grey as they move away from the centre line.
            paint.color = if (abs(distance) < 0.5f) Color.parseColor("#333333") else Color.parseColor("#999999")
            // Alpha falls linearly to 0 at three rows away, because visibleCount / 2 + 1 is
            // integer division giving 3. A row 1 away gets 255 × 2/3 = 170, and a row 1.5 away
            // gets 127.
            paint.alpha = (255 * (1f - abs(distance) / (visibleCount / 2 + 1))).toInt().coerceIn(0, 255)
            canvas.drawText(adapter.getItem(i), width / 2f, centerY + distance * itemHeight - baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no rows the touch is not taken, so nothing drags or settles on an empty list.
        if ((adapter?.itemsCount ?: 0) == 0) return false
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving down (positive dy) lowers position, which pulls earlier rows
                // towards the centre. The clamp stops at the first and last rows with no
                // overscroll.
                position = (position - (event.y - lastY) / itemHeight).coerceIn(0f, maxIndex().toFloat())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.yVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                // A fling carries on for about 0.3 s worth of its speed before settling.
                val target = (position - velocity * 0.3f / itemHeight).roundToInt().coerceIn(0, maxIndex())
                // For example, with 100 px rows, position 3.2 and an upward fling of −2000 px/s,
                // the target is 3.2 + 6 = 9.2, which rounds to 9 before the clamp.
                settleTo(target)
            }
        }
        return true
    }

    private fun settleTo(target: Int) {
        animator = ValueAnimator.ofFloat(position, target.toFloat()).apply {
            // The duration is 150 ms plus 60 ms per row travelled, capped at 800 ms. Two rows take
            // 270 ms, and 11 or more rows take 800 ms.
            duration = (150 + 60 * abs(target - position)).toLong().coerceAtMost(800)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        // Reported at once, so the owner's lists already match the row the wheel is heading to.
        if (target != selected) {
            selected = target
            listener?.onItemSelected(target)
        }
    }
}
