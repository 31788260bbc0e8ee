/*
 * Records where each gesture starts; once a move drifts sideways past the touch slop and further
 * than it moves vertically, the gesture is flagged and every later move is refused until up or
 * cancel clears the flag.
 */
package com.peltenor.baseutil.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Stops intercepting touches once a horizontal drag is detected, so a nested pager can scroll.
 */
class VpSwipeRefreshLayout(context: Context, attrs: AttributeSet) :
    SwipeRefreshLayout(context, attrs) {
    private var startX = 0f
    private var startY = 0f
    private var mIsVpDragger = false
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                mIsVpDragger = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (mIsVpDragger) {
                    return false
                }
                val endY = ev.y
                val dx = Math.abs(ev.x - startX)
                val dy = Math.abs(endY - startY)
                // With a slop of 8, a move of dx 12 and dy 5 flags the gesture, while dx 12 and dy
                // 15 falls through to the base class.
                if (dx > mTouchSlop && dx > dy) {
                    mIsVpDragger = true
                    return false
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> mIsVpDragger = false
        }
        return super.onInterceptTouchEvent(ev)
    }

}
