/*
 * Kotlin extension helpers and formatters for dialogs, text fields, times of day and numbers. The
 * dialog helpers set up and show dialogs, and showBottom applies the bottom layout before calling
 * show. The number formatters turn null into 0.0 or into an empty string rather than failing.
 */
package com.dramevik.paotui.utils

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

import com.blankj.utilcode.util.NumberUtils
import com.vallero.tiancheng_utils.utils.StringUtils
import com.scwang.smartrefresh.layout.util.SmartUtil
import com.dramevik.paotui.R

import java.text.NumberFormat
import java.util.Calendar
import java.util.Date

/**
 * Shows the dialog at once with a confirm and a cancel button; a null negativeListener means
 * cancelling only dismisses.
 */
fun AlertDialog.Builder.showConfirmDialog(positiveListener: () -> Unit, negativeListener: (() -> Unit)?): AlertDialog {
    return this.setPositiveButton("确定") { _, _ ->
        positiveListener()
    }.setNegativeButton("取消") { _, _ ->
        negativeListener?.invoke()
    }.show()
}

fun AlertDialog.Builder.showConfirmDialog(positiveListener: () -> Unit): AlertDialog {
    return showConfirmDialog(positiveListener, null)
}

/**
 * A null text leaves the field unchanged; otherwise the cursor is placed after the last character
 * of the new content.
 */
fun EditText.setTextFocusEnd(text:String?) {
    text?.let {
        setText(it)
        setSelection(this.text.toString().length)
    }
}

/**
 * dialog 居下显示
 */
fun Dialog.setPositonBottom(){
    // If the dialog has no window, the layout, background and animation steps are skipped, but the
    // cancel settings below still apply.
    this.window?.run {
        setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        //设置无边距
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        decorView?.setPadding(SmartUtil.dp2px(0f), SmartUtil.dp2px(0f), SmartUtil.dp2px(0f), 0)
        setWindowAnimations(R.style.Animation_CustomPopup)
    }
    //设置可以取消
    setCanceledOnTouchOutside(true)
    setCancelable(true)
    this.window?.setGravity(Gravity.BOTTOM)
}


/**
 * Positioning runs before show so the window opens already anchored at the bottom.
 */
fun Dialog.showBottom(){
    setPositonBottom()
    show()
}

/**
 * 获取当天0：0起，多少分钟
 */
fun Date.getDayMinutes(): Int {
    // Uses the default time zone, so 14:30 local time gives 14*60+30 = 870.
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
}


/**
 * A null amount is formatted as 0.0 with two fraction digits.
 */
fun moneyFormat(money: Double?): String = numberFormat(money,2)

fun moneyFormat(money: Int?): String = moneyFormat(money?.toDouble())

fun numberFormat(num: Double?, fractionDigits:Int): String {
   return NumberUtils.format(num ?: 0.0,fractionDigits)
}

/**
 * Null gives an empty string; any other value goes through its toString, so a non-numeric value
 * throws NumberFormatException.
 */
fun numAutoFormat(num:Any?) = run {
    if (num==null) {
        ""
    }else{
        val value = num.toString().toDouble()
        NumberFormat.getInstance().format(value)
    }
}

fun salesFormat(sales:Any?) = run {
    if (sales==null) {
        ""
    }else{
        // Scales by ten before formatting with the default locale, so 4.5 becomes "45".
        val value = sales.toString().toDouble()*10
        NumberFormat.getInstance().format(value)
    }
}

/**
 * 转数字,失败为0
 */
fun strToDouble(str:String?):Double{
    // Null, empty or unparsable input all yield 0.0, e.g. "3.5" gives 3.5 and "abc" gives 0.0.
    return try {
        if (str != null && StringUtils.isNotEmpty(str)){
           str.toDouble()
        }else{
            0.0
        }
    }catch (e:Exception){
        0.0
    }

}
