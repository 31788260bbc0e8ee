package com.dramevik.paotui.utils

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dramevik.paotui.R

object DialogUtils {

    /**
     * Shows a centred dialog with the given layout and returns it, already showing.
     */
    fun showDialog(context: Context, @LayoutRes layout: Int): Dialog {
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.setContentView(layout)
        dialog.show()
        return dialog
    }

    /**
     * Shows a full-width dialog with the given layout at the bottom of the screen, height in px,
     * and returns it, already showing.
     */
    fun showBottomDialog(context: Context, @LayoutRes layout: Int, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT): Dialog {
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.setContentView(layout)
        dialog.setPositonBottom()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog.show()
        return dialog
    }
}
