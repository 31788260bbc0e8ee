/*
 * Makes an ImageView draggable inside a FrameLayout by rewriting its four margins on each move,
 * clamped so the view stays within the parent's bounds. The drag state lives in local variables
 * captured by the touch listener and is reset on every DOWN. The listener returns true only on an
 * UP that follows a long, moved gesture. In every other case it returns false, so the view's own
 * touch handling still runs.
 */
package com.vallero.tiancheng_utils.utils

import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.abs

object SlideViewUtils {
    /**
     * 设置View可移动，且不覆盖parent范围外
     */
    private fun moveSecurityCenter(imageView: ImageView, parent: FrameLayout) {

        // Screen (raw) coordinates of the previous event. Raw values are used because the view
        // itself moves, which would shift view-relative coordinates.
        var lastX = 0
        var lastY = 0
        var movedX = 0f
        var movedY = 0f
        // Down point in view-relative coordinates. It is compared against each MOVE's x and y to
        // build up movedX and movedY.
        var downx = 0f
        var downy = 0f
        var touchTime = 0L
        imageView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    movedX = 0f
                    movedY = 0f
                    downx = event.x
                    downy = event.y
                    touchTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Movement since the last event in screen pixels, added to the current margins
                    // below.
                    var dx = event.rawX.toInt() - lastX
                    var dy = event.rawY.toInt() - lastY
                    // The distance from the down point is added on every MOVE, so movedX and
                    // movedY grow with the number of events, not only with the net displacement.
                    movedX += abs(event.x - downx)
                    movedY += abs(event.y - downy)
                    var layoutParams: FrameLayout.LayoutParams =
                        v.layoutParams as FrameLayout.LayoutParams
                    // Right and bottom are derived as the space left in the parent. For example,
                    // parent width 1000, view width 200 and left 900 give right -100. The right
                    // clamp then sets right to 0 and left to 800.
                    var left = layoutParams.leftMargin + dx
                    var top = layoutParams.topMargin + dy
                    var right = parent.width - left - v.width
                    var bottom = parent.height - top - v.height
                    if (left < 0) {
                        left = 0
                        right = parent.width - v.width
                    }
                    if (top < 0) {
                        top = 0
                        bottom = parent.height - v.height
                    }
                    if (right < 0) {
                        right = 0
                        left = parent.width - v.width
                    }
                    if (bottom < 0) {
                        bottom = 0
                        top = parent.height - v.height
                    }

                    layoutParams.leftMargin = left
                    layoutParams.topMargin = top
                    layoutParams.bottomMargin = bottom
                    layoutParams.rightMargin = right
                    // Reassigning layoutParams makes the parent lay the view out at the new
                    // margins.
                    v.layoutParams = layoutParams
                    // Storing the current position makes the next MOVE's delta incremental rather
                    // than measured from the down point.
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    v.postInvalidate()
                }
                MotionEvent.ACTION_UP -> {
                    // Only a gesture held over 200 ms with more than 20 px of accumulated movement
                    // on either axis consumes the UP. A shorter or still gesture is left
                    // unconsumed.
                    if (System.currentTimeMillis() - touchTime > 200) {
                        if (
                            movedX > 20 || movedY > 20
                        ) {
                            return@setOnTouchListener true
                        }
                    }
                }
                else -> {

                }
            }
            return@setOnTouchListener false
        }

    }
}
