/*
 * Runs the first step of a password reset. A bound send button requests an SMS code for the typed
 * phone, and the next-step action posts the phone and code for checking. On success, the phone is
 * saved through DataUtils with the response's billID and tKey, and SetPwdActivity opens for a
 * result. When that activity returns RESULT_OK, this screen closes. The SendMsgCode instance is
 * bound in initWidgets and its counter is stopped in onDestroy.
 */
package com.dramevik.paotui.modules.forget_pwd

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.login.UserInfo
import com.dramevik.paotui.modules.setpwd.SetPwdActivity
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.SendMsgCode
import okhttp3.FormBody

class ForgetPwdActivity : BaseActivity<BasePresenter>() {
    private var sendCoder = SendMsgCode()

    companion object {
        // Tags the SetPwdActivity launch so onActivityResult can tell its result apart from
        // others.
        private const val REQUEST_CODE_SET_PWD = 1001
    }

    override fun bindLayout(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initWidgets() {
        setTitleBarText("忘记密码")

        val btn_send: Button = findViewById(R.id.getCodeBtn)
        // The send button is handed to sendCoder here, before any code request, so later
        // getCheckCode calls can drive it.
        sendCoder.bindSendBtn(btn_send)
    }

    override fun setListeners() {

    }

    override fun onWidgetsClick(v: View) {
    }

    fun sendSecurityCode(view: View) {
        val phone_tv: EditText = findViewById(R.id.phone_tv)
        var phone = phone_tv.text.toString()
        sendCoder.getCheckCode(phone,"RePwd",null)
    }

    fun onNextStepClick(view: View) {
        checkCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the counter so it does not keep running after the screen is destroyed.
        sendCoder.stopCounter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both conditions must hold; a cancelled or unrelated result leaves the user on this
        // screen.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SET_PWD) {
            finish()
        }
    }

    private fun checkCode() {
        val phone_tv: EditText = findViewById(R.id.phone_tv)
        var phone = phone_tv.text.toString()
        val code_tv: EditText = findViewById(R.id.code_tv)
        var code = code_tv.text.toString()
        // Only exactly empty input is rejected; whitespace-only text still goes to the server.
        if (phone == "") {
            showToast("手机号不能为空")
            return
        }
        if (code == "") {
            showToast("验证码不能为空")
            return
        }
        val body = FormBody.Builder()
            .add("Tel", phone)
            .add("Code", code)
        http {
            url = "https://203.0.113.1/sfrun/ZDLoginInfoWS.asmx/ReChangeCheck"
            parameterBody = body

            // The result is parsed with an unknown payload type, and only the envelope's billID
            // and tKey are read.
            success = { result ->
                var response :RequestBean<*> = Gson().fromJson(result,object :TypeToken<RequestBean<*>>(){}.type)
                // Store the verified phone with the person id (the envelope's BillID) and token for the set-password step
                val userInfo = UserInfo(phone, personID = response.billID, tKey = response.tKey)
                DataUtils.saveUserInfo(userInfo)
                var intent : Intent = Intent(this@ForgetPwdActivity, SetPwdActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_SET_PWD)
            }
        }
    }
}
