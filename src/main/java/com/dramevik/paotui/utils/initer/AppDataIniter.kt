package com.dramevik.paotui.utils.initer

import android.app.Activity

/**
 * Start-up step between consent and routing. Nothing has to be loaded before the first screen, so
 * it only hands back to the caller on the main thread.
 */
class AppDataIniter(private val activity: Activity) {

    fun start(onFinish: () -> Unit) {
        activity.runOnUiThread { onFinish() }
    }
}
