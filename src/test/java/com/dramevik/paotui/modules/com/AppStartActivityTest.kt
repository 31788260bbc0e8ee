/*
 * Checks the consent dialog on the launch screen and where each answer leads. Unlike the other
 * tests it does not extend AppTest, so it idles the main looper itself. startAndAnswer builds the
 * activity, clicks a button on the latest alert dialog, then idles so that any navigation posted
 * by the answer runs before the checks.
 */
package com.dramevik.paotui.modules.com

import android.content.DialogInterface
import android.os.Looper
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.modules.login.UserInfo
import com.dramevik.paotui.utils.DataUtils
import com.peltenor.baseutil.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AppStartActivityTest {

    /** SPUtil keeps the first test's preferences: start each test with no consent and no user. */
    @Before
    fun clearPreferences() {
        SPUtil.clear()
    }

    private fun startAndAnswer(button: Int): AppStartActivity {
        val activity = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        // The dialog shown during setup; the button is picked with DialogInterface.BUTTON_POSITIVE
        // or BUTTON_NEGATIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val activity = startAndAnswer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
        // Refusing finishes the screen and starts nothing at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun acceptingOpensLoginWithoutASavedUserAndHomeWithOne() {
        val login = startAndAnswer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)

        // Preferences are cleared only before each test, so the consent given above still holds
        // here; once a user with an account and tKey is saved, the second launch reaches Home
        // without any dialog being answered.
        DataUtils.saveUserInfo(UserInfo(account = "13800000000", tKey = "key"))
        val home = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
