/*
 * Tests the settings screen: the version check against the back end's offer, the log-out
 * confirmation, and the permission page's location and push labels. Started activities are read
 * off shadows. Dialogs are taken as the latest one Robolectric recorded.
 */
package com.dramevik.paotui.modules.setting

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.utils.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : AppTest() {

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun tap(activity: android.app.Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun updateOffersANewerVersionAndOtherwiseSaysItIsTheLatest() {
        val settings = settings()
        // The label shows the installed version, which is older than the one offered, so tapping
        // update opens the offer dialog.
        assertEquals("v1.2.3", settings.findViewById<TextView>(R.id.version_tv).text.toString())
        tap(settings, R.id.menu_update_ll)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("发现新版本 v1.2.4", dialog.findViewById<TextView>(R.id.title_tv).text.toString())
        // Package installs are allowed before confirming, so the confirm goes on to open the
        // download.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        dialog.findViewById<TextView>(R.id.confirm_tv).performClick()
        // Other starts may come first, so starts are consumed up to the first ACTION_VIEW. The
        // test fails if none is queued.
        val browser = generateSequence { shadowOf(settings).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://203.0.113.10/SFRun/app/paotui.apk", browser.data.toString())

        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .getInternalMutablePackageInfo(settings.packageName).versionCode = 124
        tap(settings, R.id.menu_update_ll)
        idleUntil { ShadowToast.getTextOfLatestToast() == "已经是最新版本，无需升级" }
    }

    @Test
    fun logOutAsksFirst() {
        logIn()
        val settings = settings()
        tap(settings, R.id.menu_exit_ll)
        // Cancelling keeps the stored user; confirming clears it and opens the login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(DataUtils.getUserInfo())
        tap(settings, R.id.menu_exit_ll)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { DataUtils.getUserInfo() == null }
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun permissionsShowLocationAndTogglePush() {
        tap(settings(), R.id.menu_permission_ll)
        // This start is recorded on the application's shadow, not on the settings activity's.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        val location = permission.findViewById<TextView>(R.id.loc_perm_status_tv)
        val push = permission.findViewById<TextView>(R.id.push_status_tv)
        assertEquals("未授权" to "已开启", location.text.toString() to push.text.toString())
        // Tapping the push row flips its label from on to off.
        tap(permission, R.id.open_msg_ll)
        assertEquals("已关闭", push.text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A fresh screen, opened after fine location is granted, shows location as granted while
        // push stays off. The push choice therefore outlives the first instance.
        Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get().run {
            assertEquals("已开启" to "已关闭", findViewById<TextView>(R.id.loc_perm_status_tv).text.toString() to findViewById<TextView>(R.id.push_status_tv).text.toString())
        }
    }
}
