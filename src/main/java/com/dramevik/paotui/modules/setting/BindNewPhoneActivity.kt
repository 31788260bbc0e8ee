/*
 * Rebinds the account to a new phone number. sendCoder is tied to the get-code button in
 * setListeners. It requests an SMS code of type Change for the typed number, moves focus to the
 * code field, and is stopped in onDestroy. onNextStepClick checks that both fields are non-empty,
 * posts Tel and Code for checking, and on success updates the stored account to the new number
 * before closing.
 */
package com.dramevik.paotui.modules.setting

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.SendMsgCode
import okhttp3.FormBody

/**
 * 修改绑定手机号
 */
class BindNewPhoneActivity : BaseActivity<BasePresenter>() {

    /**
     * Held for the activity's whole lifetime so that onDestroy calls stopCounter on the same
     * instance that was bound to the button.
     */
    private val sendCoder = SendMsgCode()   //发送短信

    override fun initWidgets() {
        setTitleBarText("修改注册手机号")
    }

    override fun setListeners() {
        val sendBtn = findViewById<Button>(R.id.getCodeBtn)
        sendCoder.bindSendBtn(sendBtn) //绑定得到验证码按钮
    }

    /**
     * 发送短信验证码
     */
    fun sendSecurityCode(view: View) {
        val phone = findViewById<EditText>(R.id.phone_tv).text.toString()
        sendCoder.getCheckCode(phone, "Change") {
            findViewById<EditText>(R.id.code_tv).requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sendCoder.stopCounter()
    }

    /**
     * 下一步
     */
    fun onNextStepClick(view: View) {
        checkPhone()
    }

    /**
     * 校验新手机号
     */
    private fun checkPhone() {
        val phone = findViewById<EditText>(R.id.phone_tv).text.toString()
        val code = findViewById<EditText>(R.id.code_tv).text.toString()
        if (phone == "") {
            showToast("手机号不能为空")
            return
        }
        if (code == "") {
            showToast("验证码不能为空")
            return
        }
        val builder = FormBody.Builder()
        builder.add("Tel", phone)
        builder.add("Code", code)
        http {
            url="https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/NewTelChangeCheck"
            parameterBody=builder
            success = {
                showToast("更换成功")
                val userInfo = DataUtils.getUserInfo()
                if (userInfo != null) {
                    userInfo.account = phone
                    DataUtils.saveUserInfo(userInfo)
                }
                finish()
            }
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun bindLayout(): Int = R.layout.activity_bind_new_phone
}
