/*
 * Changes the login password using the same length and match checks as setting one. It adds a rule
 * that the password must mix at least two of digits, lowercase letters and uppercase letters
 * before newpwd is posted. On success it only closes the screen.
 */
package com.dramevik.paotui.modules.setting

import android.view.View
import android.widget.EditText
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import kotlin.text.Regex
import okhttp3.FormBody

class ChangePwdActivity : BaseActivity<BasePresenter>() {
    override fun initData() {
        super.initData()
    }

    override fun initWidgets() {
        setTitleBarText("修改登录密码")
    }

    override fun setListeners() {
    }

    /**
     * 修改密码
     */
    fun onSetPwdClick(view: View) {
        val pwd = findViewById<EditText>(R.id.pwd_tv).text.toString()
        val pwd2 = findViewById<EditText>(R.id.pwd_tv2).text.toString()
        if (pwd.length < 6 || pwd.length > 20) {
            showToast("密码长度6-20位")
            return
        }
        if (pwd != pwd2) {
            showToast("两次密码输入不一致")
            return
        }

        // count tallies which character classes appear: "abc123" scores 2 and passes, while
        // "abcdef" scores 1 and is rejected. "Ab1" would score 3 but has already failed the length
        // check.
        var count = 0
        //判断字符串是否有数字
        if(Regex(".*[0-9]{1,}.*").matches(pwd)) {
            count++
        }
        //判断字符串是否有小写字母
        if (Regex(".*[a-z]{1,}.*").matches(pwd)) {
            count++
        }
        //判断字符串是否有大写字母
        if (Regex(".*[A-Z]{1,}.*").matches(pwd)) {
            count++
        }
        //当满足以上2个条件，才可以设置密码
        if (count < 2) {
            showToast("密码格式不正确")
            return
        }

        val builder = FormBody.Builder()
        builder.add("newpwd", pwd)
        http {
            url="https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/ChangePwd"
            parameterBody=builder
            success = {
                finish()
            }
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    /**
     * Reuses the set-password layout, so pwd_tv and pwd_tv2 refer to the same two fields that
     * layout defines.
     */
    override fun bindLayout(): Int = R.layout.activity_set_pwd
}
