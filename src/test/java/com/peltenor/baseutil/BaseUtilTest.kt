/*
 * Robolectric tests of the util library. They cover SPUtil storing, listing and removing each
 * value type, PicCompressUtil answering both a missing file and a large PNG, formatToNumber
 * writing big counts in ten-thousands, and StatusBarUtil colouring an activity's status bar. Every
 * test begins with the preferences emptied, so key counts and defaults do not depend on test
 * order.
 */
package com.peltenor.baseutil

import StatusBarUtil
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.peltenor.baseutil.common.CompressResultCallback
import com.peltenor.baseutil.common.PicCompressUtil
import com.peltenor.baseutil.common.formatToNumber
import com.peltenor.baseutil.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class BaseUtilTest {

    @Before
    fun clearPreferences() {
        SPUtil.clear() // SPUtil keeps the first test's preferences object
    }

    @Test
    fun spUtilRoundTrip() {
        SPUtil.put("s", "text"); SPUtil.put("i", 7); SPUtil.put("b", true); SPUtil.put("f", 1.5f); SPUtil.put("l", 9L)
        // listOf compares elements with equals, so 7 must come back as an Int and 9L as a Long,
        // not just as equal numbers.
        assertEquals(listOf("text", 7, true, 1.5f, 9L), listOf(SPUtil["s", ""], SPUtil["i", 0], SPUtil["b", false], SPUtil["f", 0f], SPUtil["l", 0L]))
        // Five keys were put after the clear in @Before, so exactly five entries are expected.
        assertEquals(5, SPUtil.all.size)
        SPUtil.remove("s")
        assertFalse("s" in SPUtil)
        assertEquals("none", SPUtil["s", "none"])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun compressionShrinksAPicture() {
        val context = BaseApp.context
        val photo = File(context.cacheDir, "photo.png")
        val random = Random(1)
        // Random(1) gives the same pixels on every run. Random noise keeps the PNG large, which
        // leaves room to shrink it, and the or sets each pixel's alpha to fully opaque.
        val pixels = IntArray(500 * 500) { random.nextInt() or 0xFF000000.toInt() }
        photo.outputStream().use { Bitmap.createBitmap(pixels, 500, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val results = mutableListOf<Any?>()
        val callback = object : CompressResultCallback {
            override fun fail(code: Int) { results += code }
            override fun success(newPath: String?) { results += newPath }
        }
        // The test expects the missing file's callback, code 1001, to arrive first, ahead of the
        // real photo's new path.
        PicCompressUtil.compress(context, "photo.bmp", callback)
        PicCompressUtil.compress(context, photo.path, callback)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper so callbacks posted there can run,
        // and stops once both answers are in.
        while (results.size < 2 && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1001, results[0])
        val small = File(results[1] as String)
        // The range 1 until length means the result must be non-empty and strictly smaller than
        // the source PNG.
        assertTrue("${small.length()} < ${photo.length()}", small.length() in 1 until photo.length())
    }

    @Test
    fun largeNumbersAreCountedInTenThousands() {
        // 25000 gives 2.5 and 120000 gives 12.0, so values from ten thousand up are divided by
        // 10000 and shown with one decimal, while 9999 stays as it is.
        assertEquals(listOf("9999", "2.5", "12.0"), listOf(formatToNumber(9999), formatToNumber(25000), formatToNumber(120000)))
    }

    @Test
    fun statusBarTakesTheAskedColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        StatusBarUtil.setStatusBarColor(activity, dark = true)
        assertEquals(Color.WHITE, activity.window.statusBarColor) // R.color.default_white
    }
}
