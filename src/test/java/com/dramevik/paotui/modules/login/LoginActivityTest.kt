package com.dramevik.paotui.modules.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.utils.DataUtils
import com.google.android.material.tabs.TabLayout
import com.peltenor.baseutil.utils.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackEnd

/** Log in through the real LoginActivity against the back-end replacement, reached as the app's HTTP proxy. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val phone = "13800138000"
    private lateinit var backEnd: BackEnd
    private lateinit var activity: LoginActivity

    @Before
    fun start() {
        SPUtil.clear()
        backEnd = BackEnd().start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", backEnd.port().toString())
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone_tv).setText(phone)
    }

    @After
    fun stop() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        backEnd.stop()
    }

    /** Runs the main looper until [done]: the answers arrive on OkHttp's threads. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer in 10 s" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun button(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickLogin() = button(activity.window.decorView, "登录")!!.performClick()

    @Test
    fun logInBySmsCode() {
        val getCode = activity.findViewById<Button>(R.id.getCodeBtn)
        getCode.performClick()
        idleUntil { !getCode.isEnabled } // the 30 s countdown runs
        activity.findViewById<EditText>(R.id.code_tv).setText(backEnd.code(phone, "Login"))
        activity.findViewById<CheckBox>(R.id.accept_cb).performClick()
        clickLogin()
        idleUntil { activity.isFinishing }
        assertEquals(phone, DataUtils.getUserInfo()?.account)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        idleUntil { backEnd.pushId(phone) != null }
        assertEquals(JPushInterface.getRegistrationID(activity), backEnd.pushId(phone))
    }

    @Test
    fun refusesWithoutAgreementAWrongCodeAndAWrongPassword() {
        activity.findViewById<EditText>(R.id.code_tv).setText("123456")
        clickLogin()
        assertEquals("请阅读并同意《注册协议》及《隐私政策》", ShadowToast.getTextOfLatestToast())

        activity.findViewById<CheckBox>(R.id.accept_cb).performClick()
        clickLogin()
        idleUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast())

        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        activity.findViewById<EditText>(R.id.editTextTextPersonName3).setText("wrong-password")
        clickLogin()
        idleUntil { ShadowToast.shownToastCount() == 3 }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(DataUtils.getUserInfo())
        assertFalse(activity.isFinishing)
    }
}
