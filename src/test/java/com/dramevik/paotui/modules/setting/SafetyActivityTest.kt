/*
 * Tests the account and security screen, where each change first passes an SMS code check. verify
 * builds whatever screen the previous one started, from that screen's own intent, then asks for
 * the code and submits it. Changing the phone chains two checks: the current phone, then the new
 * one. Closing the account goes through a confirmation dialog. Results are checked on the stored
 * user and by logging in on the back end.
 */
package com.dramevik.paotui.modules.setting

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.modules.setpwd.SetPwdActivity
import com.dramevik.paotui.utils.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Account and security: password and phone changes after an SMS check, closing the account. */
@RunWith(RobolectricTestRunner::class)
class SafetyActivityTest : AppTest() {
    private val phone = "13800138000"

    private fun safety() = Robolectric.buildActivity(SafetyActivity::class.java).setup().get()

    /** Opens the screen that [from] started, asks for the code of [tel] and [types], sends [code] or the right one. */
    private fun verify(from: Activity, tel: String, types: String, code: String? = null): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        activity.findViewById<EditText?>(R.id.phone_tv)?.setText(tel)
        activity.findViewById<Button>(R.id.getCodeBtn).performClick()
        idleUntil { backEnd.code(tel, types) != null }
        activity.findViewById<EditText>(R.id.code_tv).setText(code ?: backEnd.code(tel, types))
        val toasts = ShadowToast.shownToastCount()
        // The submit button is labelled either next or confirm, so both labels are searched from
        // the code button's root view.
        activity.findViewById<Button>(R.id.getCodeBtn).rootView.let { withText(it, "下一步") ?: withText(it, "确定") }!!.performClick()
        // Ends when the screen finishes or a new toast appears, so a wrong code returns with the
        // screen still open.
        idleUntil { activity.isFinishing || ShadowToast.shownToastCount() > toasts }
        return activity
    }

    @Test
    fun changePasswordAfterCheckingTheCurrentPhone() {
        logIn(phone)
        val safety = safety()
        safety.findViewById<View>(R.id.menu_change_pwd_ll).performClick()
        // The wrong code leaves this screen open, so the right code is typed and sent on the same
        // instance.
        val check = verify(safety, phone, "ChangeOld", "000000")
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast())
        check.findViewById<EditText>(R.id.code_tv).setText(backEnd.code(phone, "ChangeOld"))
        withText(check.window.decorView, "下一步")!!.performClick()
        idleUntil { check.isFinishing }
        assertEquals(SetPwdActivity::class.java.name, shadowOf(check).nextStartedActivity.component?.className)
    }

    @Test
    fun changePhoneThenTheNewPhoneLogsInToTheSameAccount() {
        val personId = logIn(phone).personID
        val safety = safety()
        assertEquals(phone, safety.findViewById<TextView>(R.id.phone_tv).text.toString())
        safety.findViewById<View>(R.id.menu_change_phone_ll).performClick()
        val check = verify(safety, phone, "ChangeOld")
        // The second check runs on the screen the first one started, with the new phone and the
        // Change purpose.
        val bind = verify(check, "13500135000", "Change")
        idleUntil { !bind.findViewById<Button>(R.id.getCodeBtn).isEnabled } // the code went out: the countdown runs
        assertTrue(bind.findViewById<EditText>(R.id.code_tv).isFocused) // and the cursor waits for it
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast())
        assertEquals("13500135000", DataUtils.getUserInfo()?.account)
        // The first element of the back end's log-in is the person ID, and the new phone maps to
        // the same person.
        assertEquals(personId, backEnd.logIn("13500135000")[0])
        assertNotEquals(personId, backEnd.logIn(phone)[0]) // the old phone is free again
    }

    @Test
    fun closingTheAccountAsksFirstAndEndsIt() {
        val personId = logIn(phone).personID
        val safety = safety()
        safety.findViewById<View>(R.id.menu_destroy_account_ll).performClick()
        // Cancelling leaves the stored user in place. Confirming below clears it and opens the
        // login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(DataUtils.getUserInfo())
        safety.findViewById<View>(R.id.menu_destroy_account_ll).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { DataUtils.getUserInfo() == null }
        assertEquals(LoginActivity::class.java.name, shadowOf(safety).nextStartedActivity.component?.className)
        assertNotEquals(personId, backEnd.logIn(phone)[0]) // the account is gone
    }
}
