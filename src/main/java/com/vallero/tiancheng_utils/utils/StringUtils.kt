/*
 * Stateless string helpers. They join arrays with or without quotes, encode to UTF-8, check for
 * emptiness with or without trimming, drop characters outside printable ASCII, and highlight every
 * occurrence of a key in a SpannableString.
 */
package com.vallero.tiancheng_utils.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object StringUtils{

    /**
     * A null array gives null. A null element adds nothing, but its separator still appears: ["a",
     * null, "b"] joined with "," gives "a,,b".
     */
    fun join(array: Array<String?>?, sep: String?): String? {
        if (array == null) {
            return null
        }
        val arraySize = array.size

        // This is only a StringBuilder capacity hint: the first element's length (16 if it is
        // null) plus the separator length, times the count. For ["ab", "c"] with "-" that is (2 +
        // 1) * 2 = 6.
        val bufSize = if (arraySize == 0) 0 else ((array[0]?.length?:16) + (sep?.takeIf { it != "" }?.length?:0)) * arraySize

        val buf = StringBuilder(bufSize)

        for (i in 0 until arraySize) {
            // A null sep joins without a separator.
            if (i > 0 && sep != null) buf.append(sep)
            if (array[i] != null) {
                buf.append(array[i])
            }
        }
        return buf.toString()
    }

    fun jsonJoin(array: Array<String>): String {
        val arraySize = array.size
        // Each element is quoted: ["x","yz"] gives "x","yz", and an empty array "".
        val bufSize = if (arraySize == 0) 0 else (array[0].length + 3) * arraySize
        val buf = StringBuilder(bufSize)

        for (i in 0 until arraySize) {
            if (i > 0) buf.append(',')


            buf.append('"').append(array[i]).append('"')

        }
        return buf.toString()
    }

    @Throws(Throwable::class)
    fun utf8Bytes(data: String): ByteArray {
        return try {
            // UTF-8 is a charset every JVM must support. If encoding still fails, the cause is
            // rethrown wrapped in an AssertionError.
            data.toByteArray(charset("utf-8"))
        } catch (e: Exception) {
            throw AssertionError(e)
        }
    }

    fun isNullOrEmpty(s: String?): Boolean {
        // No trimming is done here: " " counts as not empty, whereas isEmpty treats it as empty.
        return null == s || "" == s
    }



    fun isEmpty(s: String?): Boolean {
        if (s == null) return true
        var start = 0
        var end = s.length - 1
        var trimDone = false
        // Trims characters up to ' ' from the front, then from the back, and checks whether
        // anything remains. For "  ab ", start stops at 2 and end stops at 3, leaving "ab", so the
        // result is false. For " \t ", start passes end, leaving "", so the result is true.
        while (start <= end) {
            val match = if (trimDone) s[end] <= ' ' else s[start] <= ' '
            if (!trimDone) {
                if (!match) {
                    trimDone = true
                } else {
                    ++start
                }
            } else {
                if (!match) {
                    break
                }
                --end
            }
        }
        return s.subSequence(start, end + 1).toString() == ""
    }

    fun isNotEmpty(s: String?): Boolean {
        return !isEmpty(s)
    }

    fun strip(s: String): String {
        val sb = StringBuilder()
        for (c in s) {
            // Keeps only codes 32 to 126, so control characters, DEL and every non-ASCII character
            // are dropped: "a\tb中" becomes "ab".
            if (c.code > 31 && c.code < 127) {
                sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * 将source中所有出现的key高亮显示
     */
    fun getHighlightSpannableString(source: String?, key: String): SpannableString? {
        if (source == null) {
            return null
        }
        var start = 0
        val spannableString = SpannableString(source)
        val color = Color.parseColor("#4FC3F7")
        // Without this guard, an empty key would match at start forever, because end would equal
        // index and start would never advance.
        if (TextUtils.isEmpty(key)) {
            return spannableString
        }
        val keyLength = key.length
        while (source.indexOf(key, start) != -1) {
            val index = source.indexOf(key, start)
            val end = keyLength + index
            spannableString.setSpan(ForegroundColorSpan(color), index, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Searching resumes after the match, so matches never overlap: the key "aa" in "aaa"
            // colours only indices 0 to 2. Each match gets its own span, and the inclusive flags
            // also colour text later inserted at a match's edges.
            start = end
        }
        return spannableString
    }

}
