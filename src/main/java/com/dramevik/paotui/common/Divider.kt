/*
 * Vertical RecyclerView divider that draws list_line_shape. The drawable is set only when both the
 * context and the loaded drawable are non-null.
 */
package com.dramevik.paotui.common

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.dramevik.paotui.R

class Divider(val context: Context?) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
    init {
        if (context != null) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.list_line_shape)
            if (drawable != null) setDrawable(drawable)
        }
    }
}
