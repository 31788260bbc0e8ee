/*
 * Acts as the launch screen. It first asks the user to accept the user agreement. Only after
 * acceptance does it start crash reporting and push, then run AppDataIniter and route to login or
 * home depending on whether stored user info exists. Declining closes the screen, and the activity
 * finishes itself after routing, so it never stays in the back stack.
 */
package com.dramevik.paotui.modules.com

import android.content.Intent
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.UserAgreementUtil
import com.dramevik.paotui.utils.initer.AppDataIniter
import com.tencent.bugly.crashreport.CrashReport

class AppStartActivity : BaseActivity<BasePresenter>() {
    override fun bindLayout(): Int {
        return R.layout.activity_app_start
    }

    override fun allowFullScreen(): Boolean {
        return true
    }

    override fun useTitleBar(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initWidgets() {
    }

    override fun setListeners() {
    }

    override fun onWidgetsClick(v: View) {
    }

    /**
     * The agreement callback chooses the path: true runs start, and false finishes without
     * initialising anything.
     */
    override fun loadData() {
        UserAgreementUtil.showUserAgreement(this, {
            if (it) {
                start()
            } else {
                finish()
            }
        })
    }

    fun start() {
        // Launched again from the launcher while the task already exists
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Finishing here leaves the existing task on its current screen instead of running
            // start-up again.
            finish()
            return
        }

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        // Routing waits for this callback, so stored user info is checked only after data
        // initialisation completes.
        AppDataIniter(this).start {
            if (DataUtils.getUserInfo() == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            finish()
        }
    }
}
