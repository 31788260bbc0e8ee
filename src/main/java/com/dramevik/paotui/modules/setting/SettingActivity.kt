/*
 * Runs the settings screen. Each menu row click either opens a sub-screen, starts an app version
 * check, or asks for confirmation before logging out. The version checker is created only when the
 * update row is clicked. Permission results are forwarded to that checker, so `updateUtil` must
 * have been set by an update click before any permission result arrives; reading the `lateinit`
 * field earlier throws.
 */
package com.dramevik.paotui.modules.setting

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.showConfirmDialog
import com.dramevik.paotui.utils.UpdateUtil
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * 系统设置
 */
class SettingActivity : BaseActivity<BasePresenter>() {

    private lateinit var updateUtil: UpdateUtil

    override fun bindLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initWidgets() {
        setTitleBarText("系统设置")
        version_tv.text = "v1.2.3"
    }

    override fun setListeners() {
        click(menu_safety_ll, menu_permission_ll, menu_about_ll, menu_update_ll, menu_exit_ll)
    }

    override fun onWidgetsClick(v: View) {
        if (v == menu_safety_ll) {//安全中心
            startActivity(Intent(this, SafetyActivity::class.java))
        } else if (v == menu_permission_ll) {//权限设置
            startActivity(Intent(this, PermissionActivity::class.java))
        } else if (v == menu_about_ll) {//关于我们
            startActivity(Intent(this, AboutActivity::class.java))
        } else if (v == menu_update_ll) {//立即更新
            // A new checker is built on every update click and replaces the previous one, so
            // forwarded permission results reach the most recent checker.
            updateUtil = UpdateUtil(this)
            updateUtil.checkAppVersion()
        } else if (v == menu_exit_ll) {//退出当前账号
            exit()
        }
    }


    private fun exit() {
        val confrimDialog = AlertDialog.Builder(this)
        confrimDialog.setMessage("确定退出?")
        //执行退出
        confrimDialog.showConfirmDialog {
            // On confirmation, stored user data is cleared first, then every open activity is
            // finished, and then the login screen is started from this activity's context.
            DataUtils.clearUserInfo()
            ActivityUtils.finishAllActivities()
            startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the same request code, permissions and grant results on to the version checker
        // after the base handling runs.
        updateUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
