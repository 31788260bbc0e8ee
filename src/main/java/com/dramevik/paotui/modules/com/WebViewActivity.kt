/*
 * Shows either an HTML fragment or a remote page in a WebView, configured from intent extras.
 * initData must run before initWidgets, because initWidgets chooses between content and url and
 * builds the title from those fields. Content is optionally Base64-decoded and wrapped in a
 * viewport header. Link clicks go through webViewClient, which hands mailto and tel links to other
 * apps. A chrome client drives the progress bar, the key listener maps Back onto WebView history,
 * and the activity itself is exposed to page script as a JavaScript bridge.
 */
package com.dramevik.paotui.modules.com

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.vallero.tiancheng_utils.utils.StringUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import kotlinx.android.synthetic.main.activity_web_view.*

open class WebViewActivity : BaseActivity<BasePresenter>() {
    private val TAG = "WebViewActivity"

    private var url = ""
    private var title = ""
    private var content = ""
    // Defaults to true, so content extras are treated as Base64 unless IS_ENCODE is passed as
    // false.
    private var isDecode = true

    private var dialog: Dialog? = null
    // Sent only with the remote url load; it is assigned in initWidgets, so it cannot be used
    // before that runs.
    private lateinit var extraHeaders: MutableMap<String, String>

    // Extra keys that a caller sets on the launching intent and initData reads back.
    companion object {
        const val WEB_TITLE = "WEB_TITLE"
        const val WEB_CONTENT = "WEB_CONTENT"
        const val WEB_URL = "WEB_URL"
        const val WEB_CACHE = "WEB_CACHE"
        const val IS_ENCODE = "IS_ENCODE"
    }

    override fun bindLayout(): Int {
        return R.layout.activity_web_view
    }

    override fun initData() {
        title = intent.getStringExtra(WEB_TITLE) ?: ""
        url = intent.getStringExtra(WEB_URL) ?: ""
        content = intent.getStringExtra(WEB_CONTENT) ?: ""
        isDecode = intent.getBooleanExtra(IS_ENCODE, true)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initWidgets() {
        extraHeaders = LinkedHashMap()

        extraHeaders["from_app"] = "app"
        extraHeaders["terminal_type"] = "android"

        filesDir.absolutePath

        web_view.isHorizontalScrollBarEnabled = false
        web_view.isVerticalScrollBarEnabled = false

        val settings = web_view.settings
        web_view.settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.useWideViewPort = true

        // Page script can call this activity's @JavascriptInterface methods, such as
        // hideShareButton, under the name WebViewJavascriptBridge.
        web_view.addJavascriptInterface(this, "WebViewJavascriptBridge")

        web_view.webViewClient = webViewClient

        web_view.webChromeClient = MyWebChromeClient(load_pb)

        web_view.setOnKeyListener(onKeyEvent)

        setTitleBarText(getWebViewTitle())

        // Content takes precedence: when both extras are set, url is ignored, and when neither is
        // set, nothing is loaded.
        if (StringUtils.isNotEmpty(content)) {
            loadContent(content)
        } else if (StringUtils.isNotEmpty(url)) {
            web_view.loadUrl("http://$url", extraHeaders)
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun setListeners() {
    }

    /**
     * WebView加载内容
     */
    fun loadContent(content: String) {
        // Both branches prepend the same viewport and image-width header, and only the body
        // differs. When isDecode is true the body is decoded Base64 text, otherwise it is the raw
        // string. Base64.decode throws IllegalArgumentException on malformed input.
        val data = if (isDecode) {
            "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" +
                    String(Base64.decode(content.toByteArray(), Base64.DEFAULT))
        } else {
            "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" +
                    content
        }

        // The base URL lets relative links and images inside the fragment resolve. The mime type
        // is passed empty and the encoding as utf-8.
        web_view.loadDataWithBaseURL("http://203.0.113.10:8080", data, "", "utf-8", "")
        web_view.webViewClient = webViewClient
    }

    /**
     * 获取WebView的Title
     */
    open fun getWebViewTitle(): String {
        // Subclasses may override this; here an empty title extra falls back to the app name.
        return if (StringUtils.isNotEmpty(title))
            title
        else
            getString(R.string.app_name)
    }

    /**
     * WebViewClient对象
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url.toString().startsWith("mailto")) {
                Intent(Intent.ACTION_SENDTO).run {
                    data = Uri.parse(request.url.toString())
                    startActivity(this)
                }
            } else if (request.url.toString().startsWith("tel")) {
                Intent(Intent.ACTION_DIAL, Uri.parse(request.url.toString())).run {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.url.toString())
                } else {
                    view.loadUrl(request.toString())
                }
            }

            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * 返回键监听
     */
    private val onKeyEvent = object : View.OnKeyListener {
        // Back on key-down steps through WebView history first, and at the first page it calls
        // onBackPressed. Other keys and key-up events return false so the WebView handles them.
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            val webView = (v as WebView)

            if (event.action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
                if (webView.canGoBack()) {
                    webView.goBack()
                    return true
                } else {
                    onBackPressed()
                }
            }
            return false
        }

    }

    /**
     * WebChromeClient
     */
    class MyWebChromeClient(val progress: ProgressBar) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar hides at 100, and any lower value shows it again, so a later navigation
            // makes it reappear. For example, 30 then 100 leaves it visible at 30 and gone at 100.
            if (newProgress == 100) {
                progress.visibility = View.GONE//加载完网页进度条消失
            } else {
                if (progress.visibility == View.GONE) {
                    progress.visibility = View.VISIBLE
                }
                progress.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    @JavascriptInterface
    fun hideShareButton(msg: Any) {
        showToast("成功")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy, so its resources are released when the
        // screen closes.
        web_view.destroy()
    }
}
