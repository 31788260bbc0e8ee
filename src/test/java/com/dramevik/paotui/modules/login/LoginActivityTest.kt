/*
 * Logs in through LoginActivity with an SMS code and checks the ways a login is refused. Every
 * test starts from a fresh activity with the phone number already typed, so only the code, the
 * agreement box, the tab and the password differ between cases. A success is judged by the stored
 * user, the start of HomeActivity and the push registration id reaching the back end. A failure is
 * judged by the latest toast, which is why the later steps first wait for the toast count to rise.
 */
package com.dramevik.paotui.modules.login

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.utils.DataUtils
import com.google.android.material.tabs.TabLayout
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

/** Log in through the real LoginActivity against the back-end replacement, reached as the app's HTTPS proxy. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTest() {
    private val phone = "13800138000"
    private lateinit var activity: LoginActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone_tv).setText(phone)
    }

    /**
     * The login button is found by its label anywhere in the window. The !! fails the test if no
     * view shows that text.
     */
    private fun clickLogin() = withText(activity.window.decorView, "登录")!!.performClick()

    @Test
    fun logInBySmsCode() {
        val getCode = activity.findViewById<Button>(R.id.getCodeBtn)
        getCode.performClick()
        // Waiting for the button to disable makes sure the code was requested before the back end
        // is asked for it on the next line.
        idleUntil { !getCode.isEnabled } // the 30 s countdown runs
        activity.findViewById<EditText>(R.id.code_tv).setText(backEnd.code(phone, "Login"))
        // The agreement must be ticked, or the login stops at the toast the second test checks.
        activity.findViewById<CheckBox>(R.id.accept_cb).performClick()
        clickLogin()
        idleUntil { activity.isFinishing }
        assertEquals(phone, DataUtils.getUserInfo()?.account)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The push registration id arrives at the back end after the login has finished, so it is
        // awaited separately.
        idleUntil { backEnd.pushId(phone) != null }
        assertEquals(JPushInterface.getRegistrationID(activity), backEnd.pushId(phone))
    }

    @Test
    fun refusesWithoutAgreementAWrongCodeAndAWrongPassword() {
        // Any code will do here. The agreement is checked before anything is sent, so its toast
        // can be read at once without waiting.
        activity.findViewById<EditText>(R.id.code_tv).setText("123456")
        clickLogin()
        assertEquals("请阅读并同意《注册协议》及《隐私政策》", ShadowToast.getTextOfLatestToast())

        activity.findViewById<CheckBox>(R.id.accept_cb).performClick()
        clickLogin()
        // This time the code is sent and refused. Waiting on the toast count, not on the text,
        // keeps the earlier toast from being read before the answer arrives.
        idleUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast())

        // The second tab switches to password login, whose password field is
        // editTextTextPersonName3.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        activity.findViewById<EditText>(R.id.editTextTextPersonName3).setText("wrong-password")
        clickLogin()
        idleUntil { ShadowToast.shownToastCount() == 3 }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        // None of the three refusals stored a user or closed the screen.
        assertNull(DataUtils.getUserInfo())
        assertFalse(activity.isFinishing)
    }
}
