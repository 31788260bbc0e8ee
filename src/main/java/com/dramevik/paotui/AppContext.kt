/*
 * Gives the helper library the application context at startup and exposes it statically to Java
 * and Kotlin callers through getContext.
 */
package com.dramevik.paotui

import android.app.Application
import android.content.Context
import com.peltenor.baseutil.BaseApp

/**
 * The application: hands its context to the helper library before any screen starts.
 */
class AppContext : Application() {
    override fun onCreate() {
        super.onCreate()
        BaseApp.initContext(this)
    }

    companion object {
        @JvmStatic
        fun getContext(): Context = BaseApp.context
    }
}
