/*
 * Lets the user choose a new password: onSetPwdClick reads the two fields and rejects a length
 * outside 6–20 or a mismatch with a toast. Otherwise it posts the password as form field newpwd,
 * and when the request succeeds it returns RESULT_OK to the caller and closes.
 */
package com.dramevik.paotui.modules.setpwd

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import okhttp3.FormBody

class SetPwdActivity : BaseActivity<BasePresenter>() {

    override fun initData() {
        super.initData()
    }

    override fun initWidgets() {
        setTitleBarText("设置密码")
    }

    override fun setListeners() {
    }

    /**
     * 设置密码
     */
    fun onSetPwdClick(view: View) {
        val pwd:String = findViewById<EditText>(R.id.pwd_tv).text.toString()
        val pwd2:String = findViewById<EditText>(R.id.pwd_tv2).text.toString()
        // Both bounds are inclusive, so 6 and 20 characters pass while 5 or 21 are rejected before
        // any request is built.
        if (pwd.length < 6 || pwd.length > 20) {
            showToast("密码长度6-20位")
            return
        }
        if (pwd != pwd2) {
            showToast("两次密码输入不一致")
            return
        }

        val builder = FormBody.Builder()
        builder.add("newpwd", pwd)
        http {
            url="https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/ChangePwd"
            parameterBody=builder
            success = {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun bindLayout(): Int = R.layout.activity_set_pwd
}
