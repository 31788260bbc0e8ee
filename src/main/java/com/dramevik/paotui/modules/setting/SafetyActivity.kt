/*
 * Account and security hub that shows the stored account's phone and routes three rows to the
 * password flow, the phone-change flow, or account closing. Closing asks for confirmation first
 * and then posts to the closing endpoint. On success it wipes local user data and restarts at
 * login.
 */
package com.dramevik.paotui.modules.setting

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.login.LoginActivity
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.showConfirmDialog
import okhttp3.FormBody

class SafetyActivity:BaseActivity<BasePresenter>(){
    override fun bindLayout(): Int {
        return R.layout.activity_safety
    }

    override fun initWidgets() {
        setTitleBarText("账户与安全")
    }

    override fun setListeners() {
        click(findViewById<LinearLayout>(R.id.menu_change_pwd_ll),findViewById<LinearLayout>(R.id.menu_change_phone_ll),findViewById<LinearLayout>(R.id.menu_destroy_account_ll))
    }

    override fun loadData() {
        super.loadData()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so a number changed in the flow opened from here
        // is shown on return. With no stored user, the view keeps its layout text.
        DataUtils.getUserInfo()?.let {
            findViewById<TextView>(R.id.phone_tv).text = it.account
        }

    }

    override fun onWidgetsClick(v: View) {
        if (v == findViewById<LinearLayout>(R.id.menu_change_pwd_ll)){
            startActivity(Intent(this,SetPwdCheckOldPhoneActivity::class.java))
        } else if (v == findViewById<LinearLayout>(R.id.menu_change_phone_ll)){
             startActivity(Intent(this,CheckOldPhoneActivity::class.java))
        } else if (v== findViewById<LinearLayout>(R.id.menu_destroy_account_ll)){
            destroyAccount()
        }
    }

    private fun destroyAccount(){
        val dialog = AlertDialog.Builder(this)
                .setMessage("确定注销该账号")
        dialog.showConfirmDialog {
            requestDestroyAccount()
        }
    }

    private fun requestDestroyAccount(){

        val body = FormBody.Builder()
        // The body carries no account field, only an empty Memo.
        body.add("Memo","")
        http {
            url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/OffPerson"
            setParameterBody(body)
            setSuccess {
                // User info is cleared and every activity finished before LoginActivity starts, so
                // the login screen is left alone with no stored user.
                DataUtils.clearUserInfo()
                ActivityUtils.finishAllActivities()
                startActivity(Intent(this@SafetyActivity,LoginActivity::class.java))
            }
        }

    }
}
