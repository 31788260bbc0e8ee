/*
 * Keeps one application Context in a companion object; initContext must run before any read of
 * context, or the lateinit field throws.
 */
package com.peltenor.baseutil

import android.content.Context

class BaseApp {
    companion object {

        private lateinit var mApplication: Context

        fun initContext(context: Context) {
            mApplication = context
        }

        @get:Synchronized
        val context: Context
            get() = mApplication

    }
}
