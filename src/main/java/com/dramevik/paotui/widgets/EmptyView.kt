package com.dramevik.paotui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dramevik.paotui.databinding.EmptyViewBinding

/**
 * Placeholder shown in place of an empty list.
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.textTv.text = text
    }

    /**
     * Visible when isEmpty, gone otherwise.
     */
    fun showState(isEmpty: Boolean) {
        visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
