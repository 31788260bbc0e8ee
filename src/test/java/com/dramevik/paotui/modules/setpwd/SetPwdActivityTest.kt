/*
 * Walks the register and forgot-password flows from the login screen to SetPwdActivity, then
 * checks the outcome by logging in. The helpers chain in order. login opens the password tab, and
 * verify follows a link and passes the SMS code step. setPwdFor fills in the password screen that
 * step started and returns its result to the caller, and logInWith tries a password. Each wait
 * ends on a new toast or a queued start, since either one closes a step.
 */
package com.dramevik.paotui.modules.setpwd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.forget_pwd.ForgetPwdActivity
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.modules.register.RegisterActivity
import com.dramevik.paotui.utils.DataUtils
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Register and forgot password, both ending on SetPwdActivity, against the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
class SetPwdActivityTest : AppTest() {
    private val phone = "13700137000"

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        findViewById<EditText>(R.id.phone_tv).setText(phone)
        findViewById<CheckBox>(R.id.accept_cb).performClick()
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select() // 忘记密码 shows on the password tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the binding's next frame
    }

    /** Opens [screen] (register or forgot password) from the login screen, asks for the code of [types] and sends it (or [code]). */
    private fun <T : Activity> verify(screen: String, types: String, tel: String = phone, code: String? = null): T {
        val login = login()
        withText(login.window.decorView, screen)!!.performClick()
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(shadowOf(login).nextStartedActivity.component!!.className) as Class<T>).setup().get()
        activity.findViewById<EditText>(R.id.phone_tv).setText(tel)
        // When a code is given, no SMS is requested and that code is sent as typed. Otherwise the
        // code the back end issued for this phone and purpose is used.
        if (code == null) {
            activity.findViewById<Button>(R.id.getCodeBtn).performClick()
            idleUntil { backEnd.code(tel, types) != null }
        }
        activity.findViewById<EditText>(R.id.code_tv).setText(code ?: backEnd.code(tel, types))
        // Counting toasts first lets the wait end on a refusal toast as well as on a start.
        val toasts = ShadowToast.shownToastCount()
        withText(activity.window.decorView, "下一步")!!.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts }
        return activity
    }

    /**
     * Fills both fields and taps once without waiting. Input checks answer at once with a toast,
     * while an accepted password finishes the screen later.
     */
    private fun setPwd(intent: Intent, pwd: String, again: String = pwd) =
        Robolectric.buildActivity(SetPwdActivity::class.java, intent).setup().get().apply {
            findViewById<EditText>(R.id.pwd_tv).setText(pwd)
            findViewById<EditText>(R.id.pwd_tv2).setText(again)
            findViewById<Button>(R.id.button).performClick()
        }

    /** Sets [pwd] on the SetPwdActivity that [caller] started for its result and hands the result back. */
    private fun setPwdFor(caller: Activity, pwd: String) {
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(SetPwdActivity::class.java.name, intent.component?.className)
        val setPwd = setPwd(intent, pwd)
        idleUntil { setPwd.isFinishing }
        // Passes the same intent so its request code matches the caller's, handing back the result
        // code SetPwdActivity set.
        shadowOf(caller).receiveResult(intent, shadowOf(setPwd).resultCode, null)
    }

    /** True when the login screen's password log-in opens Home. */
    private fun logInWith(pwd: String): Boolean {
        val login = login()
        login.findViewById<EditText>(R.id.editTextTextPersonName3).setText(pwd)
        val toasts = ShadowToast.shownToastCount()
        withText(login.window.decorView, "登录")!!.performClick()
        // A refused log-in and an accepted one both toast, so the wait always ends; isFinishing
        // then tells which happened.
        idleUntil { ShadowToast.shownToastCount() > toasts }
        return login.isFinishing
    }

    @Test
    fun registerSetsThePasswordAndOpensHome() {
        val register = verify<RegisterActivity>("注册账号", "Reg")
        setPwdFor(register, "secret1")
        assertEquals(HomeActivity::class.java.name, shadowOf(register).nextStartedActivity.component?.className)
        assertTrue(logInWith("secret1"))
    }

    @Test
    fun forgotPasswordReplacesTheOldOne() {
        logIn(phone)
        // While logged in, SetPwdActivity with an empty intent sets a first password for the
        // account. Clearing the stored user then logs out, so the login screen can be used.
        val first = setPwd(Intent(), "secret1")
        idleUntil { first.isFinishing }
        DataUtils.clearUserInfo()

        val forget = verify<ForgetPwdActivity>("忘记密码", "RePwd")
        setPwdFor(forget, "secret2")
        assertTrue(forget.isFinishing) // back to the login screen
        assertFalse(logInWith("secret1"))
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(logInWith("secret2"))
    }

    @Test
    fun refusesBadPasswordsTakenOrUnknownPhonesAndWrongCodes() {
        // Five characters falls below the 6 to 20 range. The second call has equal lengths but
        // different text.
        setPwd(Intent(), "12345")
        assertEquals("密码长度6-20位", ShadowToast.getTextOfLatestToast())
        setPwd(Intent(), "123456", "123465")
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())

        logIn(phone)
        // The log-in above registered this phone, so registering refuses it before the wrong code
        // matters. An unknown phone fails on the code when registering, but on being unknown when
        // resetting.
        verify<RegisterActivity>("注册账号", "Reg", code = "000000")
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())
        verify<RegisterActivity>("注册账号", "Reg", "13600136000", "000000")
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast())
        verify<ForgetPwdActivity>("忘记密码", "RePwd", "13600136000", "000000")
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast())
    }
}
