/*
 * Gathers helpers for dp and sp conversion, compact count formatting, toasts, logging, tab sizing
 * in a TabLayout, Gson parsing and Glide image loading. Toasts and string-resource lookups go
 * through BaseApp.context, so BaseApp.initContext must have run first. The tagged log function
 * filters each message by comparing its level with the mutable sdkLogLevel. The one-argument log,
 * json and err send straight to Logger and skip that check.
 */
@file:JvmName("ExtKt")

package com.peltenor.baseutil.common

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.peltenor.baseutil.BaseApp
import com.peltenor.baseutil.R

import java.lang.reflect.Field
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Threshold for the tagged log function: a message is written only when its level compares at or
 * below this value.
 */
var sdkLogLevel = LogLevel.Debug

/**
 * The result is truncated toward zero, so a 1.5 px result becomes 1.
 */
fun Int.dp2px(context: Context?): Int {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, toFloat(),
            context?.resources?.displayMetrics
    ).toInt()
}

fun sp2px(context: Context, spValue: Float): Float {
    val fontScale = context.resources.displayMetrics.scaledDensity
    // Adds 0.5 but still returns a Float, so callers that need whole pixels must truncate it; 14
    // sp at scale 2 gives 28.5.
    return spValue * fontScale + 0.5f
}

fun formatToNumber(number: Int): String {
    return if (number > 9999) {
        // The pattern always keeps one decimal and rounds with DecimalFormat's default half-even
        // mode, so 123456 gives 12.3.
        val df = DecimalFormat("#.0")
        // Counted in units of 10,000 with one decimal, so 25,000 formats as "2.5". Values up to 9999
        // are returned unchanged.
        val db = BigDecimal(number / 10000.0)
        if (db.compareTo(BigDecimal.ZERO) == 0)
            "0.0"
        else if (db.compareTo(BigDecimal.ZERO) > 0 && db.compareTo(BigDecimal(1)) < 0)
            "0" + df.format(db)
        else
            df.format(db)

    } else number.toString()
}

/*
* 吐丝
* */
fun showToast(content: String?) {
    // Messages longer than 10 characters use LENGTH_LONG; a null message counts as length 0 and
    // gets LENGTH_SHORT.
    Toast.makeText(BaseApp.context, content, if ((content?.length
                    ?: 0) > 10
    ) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun log(log: Any?) {
    Logger.i("$log")
}

fun json(json: Any?) {
    Logger.json("$json")
}

fun err(error: Any?) {
    Logger.e("$error")
}

/**
 * Treats the receiver Int as a string resource id.
 */
fun Int.showToast() {
    showToast(BaseApp.context.getString(this))
}

fun log(
    tag: String,
    message: String,
    logLevel: LogLevel = LogLevel.Debug
) {
    // Levels compare in LogLevel's natural order, so with the default Debug threshold only levels
    // ordered at or before Debug are written.
    if (logLevel <= sdkLogLevel) {

        when (logLevel) {
            LogLevel.Debug -> Log.d(tag, message)
            LogLevel.Info -> Log.i(tag, message)
            LogLevel.Verbose -> Log.v(tag, message)
            LogLevel.Warning -> Log.w(tag, message)
            LogLevel.Error -> Log.e(tag, message)
            // None is written at verbose priority whenever it passes the threshold.
            LogLevel.None -> Log.v(tag, message)
        }
    }
}

fun setIndicator(tabLayout: TabLayout) {
    // Posted so that it runs after layout, when the text widths are more likely to be non-zero.
    tabLayout.post {
        try {
            // Takes the first child of the TabLayout to be the LinearLayout holding the tab views;
            // any other child type throws ClassCastException, which is not caught.
            val tabStrip = tabLayout.getChildAt(0) as LinearLayout
            val dp10: Int = 10.dp2px(tabLayout.context)
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                // Reads the private field "textView" by reflection. If the tab view has no such
                // field, NoSuchFieldException is caught below.
                val mTextViewField: Field = tabView.javaClass.getDeclaredField("textView")
                mTextViewField.isAccessible = true
                val mTextView: TextView = mTextViewField.get(tabView) as TextView
                tabView.setPadding(0, 0, 0, 0)
                var width: Int = mTextView.width
                if (width == 0) {
                    // Falls back to an unspecified measure when the text has not been laid out
                    // yet.
                    mTextView.measure(0, 0)
                    width = mTextView.measuredWidth
                }
                val params: LinearLayout.LayoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                // Each tab becomes exactly as wide as its text, with 10 dp of margin on each side.
                params.width = width
                params.leftMargin = dp10
                params.rightMargin = dp10
                tabView.layoutParams = params
                tabView.invalidate()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}

inline fun <reified T> String?.parseObject(): T {
    val gson = Gson()
    // The anonymous TypeToken captures the reified T, so generic types such as List<Foo> keep
    // their type arguments during parsing.
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}

fun ImageView.load(
    url: Any?,
    isCircleCrop: Boolean = false,
    error: Int = R.color.default_white
) {
    // Caches both source and transformed images on disk, and shows the error resource when loading
    // fails.
    val options = RequestOptions.errorOf(error)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    if (isCircleCrop) {
        options.circleCrop()
    }
    Glide.with(this.context).load(url).apply(options)
        .into(this)
}
