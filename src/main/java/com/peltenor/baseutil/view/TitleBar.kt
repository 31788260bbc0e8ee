/*
 * Builds its three TextViews in code: each is 48 dp tall with 12 dp padding on both sides and
 * white text, and they sit on a FrameLayout with gravity start, centre and end. The views are
 * public, so callers can also change them directly. The setters only touch the title view or the
 * right view; the left view keeps its fixed back text.
 */
package com.peltenor.baseutil.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.peltenor.baseutil.common.dp2px

/**
 * The title bar BaseActivity puts above a screen: back on the left, the title in the middle and an
 * optional text or icon on the right.
 */
class TitleBar(context: Context) : FrameLayout(context) {
    val leftTv = TextView(context)
    val titleTv = TextView(context)
    val rightTv = TextView(context)

    init {
        setBackgroundColor(Color.parseColor("#2F7CF6"))
        val height = 48.dp2px(context)
        val padding = 12.dp2px(context)
        leftTv.text = "返回"
        for (tv in arrayOf(leftTv, titleTv, rightTv)) {
            tv.setTextColor(Color.WHITE)
            // TextView.setTextSize(float) takes scaled pixels, so the title is 18 sp and the two
            // sides are 15 sp.
            tv.textSize = if (tv == titleTv) 18f else 15f
            tv.gravity = Gravity.CENTER
            tv.setPadding(padding, 0, padding, 0)
        }
        addView(leftTv, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START))
        addView(titleTv, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))
        addView(rightTv, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END))
    }

    fun setTitleBarText(text: String?) {
        titleTv.text = text
    }

    fun setTitleBarRight(text: String?) {
        rightTv.text = text
    }

    fun setRightDrawable(@DrawableRes res: Int) {
        // The text is cleared so that only the icon shows. Passing 0 for the other three sides
        // removes any drawable already set there.
        rightTv.text = ""
        rightTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
    }

    fun setTitleBarRightColor(@ColorRes color: Int) {
        rightTv.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setTitleBarRightClick(click: () -> Unit) {
        rightTv.setOnClickListener { click() }
    }
}
