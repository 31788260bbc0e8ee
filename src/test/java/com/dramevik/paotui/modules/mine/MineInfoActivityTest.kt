/*
 * Opens the profile screen for the logged-in user and checks three things against the back end:
 * that it loads that user's data, saves name and sex, and reloads them, and that a session with a
 * wrong key is refused. open waits until the phone field is filled, which shows the profile answer
 * has arrived. Without that wait, the assertions could read empty fields.
 */
package com.dramevik.paotui.modules.mine

import android.widget.EditText
import android.widget.TextView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.login.UserInfo
import com.dramevik.paotui.utils.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The profile: each request carries the session (TKey, PersonID) and the back end answers with that user's data. */
@RunWith(RobolectricTestRunner::class)
class MineInfoActivityTest : AppTest() {

    private fun open() = Robolectric.buildActivity(MineInfoActivity::class.java).setup().get().also {
        idleUntil { it.findViewById<EditText>(R.id.phone_tv).text.isNotEmpty() }
    }

    private fun MineInfoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun savesNameAndSexForTheLoggedInUserOnly() {
        logIn("13800138000")
        val info = open()
        assertEquals("13800138000", info.text(R.id.name_tv)) // a new account is named after its phone
        info.findViewById<EditText>(R.id.name_tv).setText("张三")
        info.findViewById<TextView>(R.id.sex_tv).performClick()
        // The second item of the sex dialog is chosen, which the reload below shows as 女.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        withText(info.window.decorView, "保存")!!.performClick()
        idleUntil { info.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals("张三", DataUtils.getUserInfo()?.personName)
        // A new screen reloads from the back end, so the saved values are read back rather than
        // the fields that were edited.
        open().run {
            assertEquals("张三", text(R.id.name_tv))
            assertEquals("女", text(R.id.sex_tv))
        }

        // A second account still sees its own default name, which shows the save changed only the
        // first user.
        logIn("13900139000")
        assertEquals("13900139000", open().text(R.id.name_tv))
    }

    @Test
    fun refusesARequestWithoutAValidSession() {
        // A real login supplies a valid person id and only the key is replaced, so the refusal
        // comes from the key alone.
        val (personId) = backEnd.logIn("13800138000")
        DataUtils.saveUserInfo(UserInfo(account = "13800138000", personID = personId, tKey = "forged"))
        val info = Robolectric.buildActivity(MineInfoActivity::class.java).setup().get()
        idleUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        // The phone field stays empty because the refused answer fills nothing.
        assertEquals("", info.text(R.id.phone_tv))
    }
}
