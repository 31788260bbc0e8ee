/*
 * Registers an account from a phone number and a verification code. Requesting a code posts the
 * phone with Types "Reg". On success it starts the shared 30-second TimeCount, which keeps the
 * resend button disabled. The next step posts Account and Code and saves the returned billID and
 * tKey as the user's personID and tKey. It then reports the push registration ID and opens
 * SetPwdActivity for a result. When that screen returns RESULT_OK under requestCode 1001, every
 * activity is finished and HomeActivity starts.
 */
package com.dramevik.paotui.modules.register

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.login.UserInfo
import com.dramevik.paotui.modules.login.entity.CheckCodeRes
import com.dramevik.paotui.modules.setpwd.SetPwdActivity
import com.dramevik.paotui.utils.DataUtils
import kotlinx.android.synthetic.main.activity_register.*
import okhttp3.FormBody

class RegisterActivity : BaseActivity<BasePresenter>() {

    override fun bindLayout(): Int {
        return R.layout.activity_register
    }

    override fun initWidgets() {
        setTitleBarText("注册账号")
    }

    override fun setListeners() {

    }

    /**
     * 获取验证码按钮点击
     */
    fun sendSecurityCode(view: View) {
        getCheckCode()
    }

    /**
     * 下一步按钮点击
     */
    fun onNextStepClick(view: View) {
        register()
    }

    override fun onWidgetsClick(v: View) {

    }

    /**
     * A total of 30000 ms with a 1000 ms interval, so onTick fires about once a second for 30
     * seconds before onFinish.
     */
    val time = TimeCount(30000, 1000)// 构造CountDownTimer对象

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here means no later onTick or onFinish runs against this screen's
        // button.
        time.cancel();
    }

    private fun getCheckCode() {

        val phone = phone_tv.text.toString()
        val code = code_tv.text.toString()
        // Only the phone is required for a code request, and an empty value returns before any
        // request is sent.
        if (phone == "") {
            showToast("手机号不能为空")
            return
        }


        val body = FormBody.Builder()
        body.add("Tel", phone)
        body.add("Types", "Reg")

        http {
            setUrl("https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/CheckCode")
            setParameterBody(body)
            setSuccess {
                val data = Gson().fromJson<RequestBean<CheckCodeRes>>(
                    it,
                    object : TypeToken<RequestBean<CheckCodeRes>>() {}.type
                )
                // The countdown starts only in the success callback, so the resend button is
                // disabled only after the server has answered.
                time.start()
                code_tv.requestFocus()
                val checkCodeRes = data.data
            }
        }
    }

    private fun register() {
        val phone = phone_tv.text.toString()
        val code = code_tv.text.toString()

        if (phone == "") {
            showToast("手机号不能为空")
            return
        }

        if (code == "") {
            showToast("验证码不能为空")
            return
        }

        // Disabling the button blocks repeat submissions while the request is pending; setComplete
        // enables it again and dismisses the dialog.
        register_btn.isEnabled = false

        val body = FormBody.Builder()
        body.add("Account", phone)
        body.add("Code", code)
        showLoadingDialog()
        http {
            setUrl("https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/Register")
            setParameterBody(body)
            setSuccess {
                val requestBean =
                    Gson().fromJson<RequestBean<*>>(it, object : TypeToken<RequestBean<*>>() {}.type)
                val billid = requestBean.billID
                val tkey = requestBean.tKey

                val userInfo = UserInfo(
                    account = phone,
                    personID = billid,
                    tKey = tkey
                )
                // The user info is saved before the push ID is reported and the password screen
                // opens.
                DataUtils.saveUserInfo(userInfo)

                submitRegistrationId()
                // The result comes back to onActivityResult under the 1001 requestCode field.
                startActivityForResult(Intent(this@RegisterActivity, SetPwdActivity::class.java), requestCode)

            }
            setComplete {
                dismissLoadingDialog()
                register_btn.isEnabled = true
            }
        }
    }

    private val requestCode = 1001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Every open activity, this one included, is finished before HomeActivity starts, so
            // Home opens with nothing left beneath it.
            ActivityUtils.finishAllActivities()
            startActivity(Intent(this, HomeActivity::class.java))
        }
    }

    fun submitRegistrationId() {
        val registrationID = JPushInterface.getRegistrationID(this)
        val body = FormBody.Builder()
        body.add("JGPushID", registrationID)

        // No success handler is set, so nothing here reads the server's reply.
        http {
            setUrl("https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/JGPushPersonID")
            setParameterBody(body)
        }

    }

    /**
     * 定义一个倒计时的内部类
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {//参数依次为总时长,和计时的时间间隔

        override fun onFinish() {// 计时完毕时触发
            getCodeBtn.isEnabled = true
            getCodeBtn.text = "重新获取"
        }

        override fun onTick(millisUntilFinished: Long) {// 计时过程显示
            // Integer division truncates. For example, 29800 ms left gives 29, and the label reads
            // "29 秒重新获取".
            val seconds = millisUntilFinished / 1000
            getCodeBtn.text = "$seconds 秒重新获取"
            getCodeBtn.isEnabled = false
        }
    }
}
