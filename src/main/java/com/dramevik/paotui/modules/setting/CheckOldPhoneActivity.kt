/*
 * Verifies the logged-in user's current phone before it is changed. A SendMsgCode instance drives
 * the send-code button, sends a "ChangeOld" code to the stored account, and is stopped in
 * onDestroy. The typed code is posted to the old-phone check endpoint, and success opens
 * BindNewPhoneActivity.
 */
package com.dramevik.paotui.modules.setting

import android.content.Intent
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

class CheckOldPhoneActivity: BaseActivity<BasePresenter>() {
    /**
     * Shared by setListeners, sendSecurityCode and onDestroy, so the button bound and the counter
     * stopped belong to the same instance.
     */
    private val sendCoder = SendMsgCode()
    override fun bindLayout(): Int {
        return R.layout.activity_check_old_phone
    }

    override fun initWidgets() {
        setTitleBarText("修改注册手机号")
    }

    override fun setListeners() {
        val getCodeBtn = findViewById<Button>(R.id.getCodeBtn)
        sendCoder.bindSendBtn(getCodeBtn)
    }


    override fun onWidgetsClick(v: View) {

    }

    /**
     * Does nothing when no user info or account is stored. Otherwise it requests a code for the
     * stored account and moves focus to the code field once the callback runs.
     */
    fun sendSecurityCode(view: View) {
        val oldPhone = DataUtils.getUserInfo()?.account
        oldPhone?.let { sendCoder.getCheckCode(it,"ChangeOld"){
            findViewById<EditText>(R.id.code_tv).requestFocus()
        } }


    }

    override fun onDestroy() {
        super.onDestroy()
        sendCoder.stopCounter()
    }

    fun onNextStepClick(view: View){
        checkPhone()
    }

    private fun checkPhone(){
        val oldPhone = DataUtils.getUserInfo()?.account
        val codeTv = findViewById<EditText>(R.id.code_tv)
        val code = codeTv.text.toString()
        // Only an exactly empty string is rejected, so a code of spaces is posted as typed.
        if (code == ""){
            showToast("验证码不能为空")
            return
        }
        val body = FormBody.Builder()
        body.add("Tel",oldPhone?:"")
        body.add("Code",code)
        http {
            url = "https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/OldTelChangeCheck"
            setParameterBody(body)
            setSuccess {
                startActivity(Intent(this@CheckOldPhoneActivity,BindNewPhoneActivity::class.java))
                // Finishing here keeps Back on the next screen from returning to this check.
                finish()
            }

        }
    }
}
