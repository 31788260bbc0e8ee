/*
 * Each test gets a new back end, started with port 0, with its actual port read back. The JVM's
 * HTTP and HTTPS proxy properties and its trust store are pointed at that back end, so requests to
 * any host reach it. After each test the back end stops, and the test fails if any request came in
 * over plain HTTP. The helpers log a user in, pump the main looper until an asynchronous answer
 * shows, and find visible text in a view tree.
 */
package com.dramevik.paotui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramevik.paotui.modules.login.UserInfo
import com.dramevik.paotui.utils.DataUtils
import com.peltenor.baseutil.utils.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import server.BackEnd

/**
 * Base of the tests that run the app against its back end: the back-end replacement runs
 * in-process and the app reaches it as its proxy, trusting its certificate, as the README's start
 * does; the app's preferences start empty.
 */
abstract class AppTest {
    protected lateinit var backEnd: BackEnd

    @Before
    fun startBackEnd() {
        SPUtil.clear() // SPUtil keeps the first test's preferences object
        backEnd = BackEnd().start(0)
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", backEnd.port().toString())
        }
        System.setProperty("javax.net.ssl.trustStore", BackEnd.keyStore().path) // its TLS certificate
        System.setProperty("javax.net.ssl.trustStorePassword", BackEnd.KEY_PASSWORD)
    }

    @After
    fun stopBackEnd() {
        // The proxy setting stays: a call still under way would otherwise go out directly, and the
        // connection it leaves in OkHttp's pool would then serve the next test's first call.
        backEnd.stop()
        assertEquals("asked over plain HTTP", emptyList<String>(), backEnd.cleartext())
    }

    /** Logs the phone in on the back end and saves the session as LoginActivity does. */
    protected fun logIn(phone: String = "13800138000"): UserInfo {
        val (personId, tKey) = backEnd.logIn(phone)
        return UserInfo(account = phone, personID = personId, tKey = tKey, personName = phone).also { DataUtils.saveUserInfo(it) }
    }

    /** Runs the main looper until [done]: the answers arrive on OkHttp's threads. */
    protected fun idleUntil(done: () -> Boolean) {
        // Polls every 20 ms and idles the main looper each time, so callbacks posted from network
        // threads run. It throws after 10 s of wall-clock time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer in 10 s" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The visible view under [view] whose text is [text]. */
    protected fun withText(view: View, text: String): TextView? = when {
        // The search is depth-first and the first match in child order wins. A view that is not
        // visible hides its whole subtree, including a matching TextView.
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }
}
