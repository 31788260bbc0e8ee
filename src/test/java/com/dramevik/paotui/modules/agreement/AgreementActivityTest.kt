/*
 * Opens AgreementActivity from the login page, from the about page and from a fee-rules Intent,
 * and checks the HTML the page loads. open clicks a link and hands the started Intent to show.
 * show builds the page, checks that the title appears, waits for the web view to be given data,
 * and returns that HTML. Each click's Intent is taken with nextStartedActivity, so it is consumed
 * before the next link is tried.
 */
package com.dramevik.paotui.modules.agreement

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.modules.setting.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The agreement pages: the text comes from the back end as Base64 HTML and shows in the web view. */
@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest : AppTest() {

    /** Taps [link] on [from] and returns the HTML the agreement page shows under [title]. */
    private fun open(from: Activity, link: View, title: String): String {
        link.performClick()
        return show(shadowOf(from).nextStartedActivity, title)
    }

    private fun show(intent: Intent, title: String): String {
        val page = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        // The title only has to appear somewhere under the page's decor view.
        assertNotNull(withText(page.window.decorView, title)) // the title bar
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        // Loading is asynchronous; the shadow web view records the last loadDataWithBaseURL call,
        // and the test waits for it.
        idleUntil { web.lastLoadDataWithBaseURL != null }
        return web.lastLoadDataWithBaseURL.data
    }

    @Test
    fun loginShowsTheRegistrationAndPrivacyTexts() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(open(login, withText(login.window.decorView, "《注册协议》")!!, "注册协议").contains("<h3>注册协议</h3>"))
        assertTrue(open(login, withText(login.window.decorView, "《隐私政策》")!!, "隐私政策").contains("<h3>隐私政策</h3>"))
    }

    @Test
    fun aboutShowsTheThreeAgreements() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("v1.2.3", about.findViewById<android.widget.TextView>(R.id.version_tv).text.toString())
        // Each row id maps to the title of the page it opens; the loaded HTML must contain an h3
        // heading with that same title.
        mapOf(R.id.registration_protocol_ll to "注册协议", R.id.privacy_policy_ll to "隐私政策", R.id.parcel_agreement_ll to "服务协议").forEach { (id, title) ->
            assertTrue(open(about, about.findViewById(id), title).contains("<h3>$title</h3>"))
        }
    }

    @Test
    fun feeRulesFollowTheCityAndAnUnknownCityHasNone() {
        // Both cases share this Intent.
        val rules = Intent().putExtra(AgreementActivity.KEY_TITLE, "运费计算规则")
            .putExtra(AgreementActivity.KEY_API, "https://203.0.113.1/sfrun/ZDPublicWS.asmx/MoneyRuleTxtDetailCityCode")
        // Intent(rules) copies the Intent, so city code 0755 goes on the copy and rules itself
        // stays without a city code.
        assertTrue(show(Intent(rules).putExtra(AgreementActivity.KEY_CITY_CODE, "0755"), "运费计算规则").contains("深圳市"))

        // The unknown code 0000 goes on the original; the page shows "暂无内容" and never gives the
        // web view any data.
        val page = Robolectric.buildActivity(AgreementActivity::class.java, rules.putExtra(AgreementActivity.KEY_CITY_CODE, "0000")).setup().get()
        idleUntil { ShadowToast.getTextOfLatestToast() == "暂无内容" }
        assertNull(shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL)
    }
}
