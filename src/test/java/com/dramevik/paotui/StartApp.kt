/*
 * Prints what a user would see and writes PNGs, asserting nothing beyond the views existing. It
 * builds the launcher, takes the latest alert dialog as the consent, and presses its positive
 * button. It then builds whatever activity was started next from that intent and dumps its texts
 * and a picture. NATIVE graphics mode makes Canvas draw real pixels into the bitmaps.
 */
package com.dramevik.paotui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramevik.paotui.modules.com.AppStartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The README's start command: starts the back-end replacement (the app reaches it as its HTTPS
 * proxy) and the launcher in the Robolectric host, shows the consent it asks for, accepts it and
 * shows the screen that opens, as texts and as PNGs in app/target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        val consent = ShadowAlertDialog.getLatestAlertDialog()
        println("== ${start.javaClass.simpleName}: ${shadowOf(consent).title}")
        println(shadowOf(consent).message)
        save(consent.window!!.decorView, "start-consent.png")
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the click lets the launcher start its next screen before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(start).nextStartedActivity
        // The class comes from the started intent, so this works for whichever screen the launcher
        // opens. The unchecked cast gives Robolectric an Activity class to build.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${screen.javaClass.simpleName}: ${screen.title}")
        texts(screen.window.decorView).forEach { println(it) }
        save(screen.window.decorView, "start-${screen.javaClass.simpleName}.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView yields its text and hint joined by " / ", skipping either one when it is
        // empty. If both are empty the result is an empty string, which the filter below drops.
        view is TextView -> listOf(listOf(view.text, view.hint).filter { !it.isNullOrEmpty() }.joinToString(" / "))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotEmpty() }

    private fun save(view: View, name: String) {
        // A view that has not been laid out has a width of 0, so it falls back to 1080 by 1920 px.
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 1920
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the printed app/target/ path assumes
        // that directory is the app module.
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: app/target/$name")
    }
}
