package com.peltenor.baseutil.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ScrollView

class MyScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var isTouchChild = true
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Only a down event is hit-tested; all other events count as inside a child
        isTouchChild = if (ev != null && ev.action == MotionEvent.ACTION_DOWN) inChild(ev.x, ev.y) else true
        // Returning false on a down outside every child declines the gesture, so its later events
        // are not delivered here.
        return if (!isTouchChild) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    // Checks whether the point lies on one of the content group's children, taking the scroll offset into account
    private fun inChild(x: Float, y: Float): Boolean {
        if (childCount > 0) {
            (getChildAt(0) as ViewGroup).run {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // Child bounds are in content coordinates, so the scroll offset is subtracted:
                    // a child at top 500 with scrollY 200 starts at y 300 in the view.
                    if (y < child.top - this@MyScrollView.scrollY) continue
                    if (y >= child.bottom - this@MyScrollView.scrollY) continue
                    if (x < child.left) continue
                    if (x >= child.right) continue
                    return true
                }
            }
        }
        return false
    }
}
