/*
 * Drives an optional ProgressBar from the WebView's page progress. Below 100 it shows the bar and
 * sets its value, and at 100 it hides the bar; a null bar turns each step into a no-op.
 */
package com.peltenor.baseutil.common

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

class MyWebChromeClient(val progress: ProgressBar?) :
    WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            progress?.setVisibility(View.GONE)//加载完毕进度条消失
        } else {
            progress?.run {
                if (visibility == View.GONE) {
                    setVisibility(View.VISIBLE)
                }
            }
            progress?.setProgress(newProgress)
        }
        super.onProgressChanged(view, newProgress)
    }
}
