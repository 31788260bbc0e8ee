/*
 * Handles sign-in by SMS code or by password, and links to registration, password reset and the
 * two agreement pages. The layout binding holds a LoginParam and a tabIndex. The tab listener sets
 * tabIndex, and loginClick uses it to choose loginByCode or loginByPwd. Both send a form through
 * http and pass the parsed result to onLoginSuccess, which stores the user info, uploads the JPush
 * registration ID, opens HomeActivity and finishes. Requesting a code starts a 30-second countdown
 * that disables the resend button until it runs out.
 */
package com.dramevik.paotui.modules.login

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText

import cn.jpush.android.api.JPushInterface

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.DeviceUtils
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ActivityLoginBinding
import com.dramevik.paotui.modules.agreement.AgreementActivity
import com.dramevik.paotui.modules.forget_pwd.ForgetPwdActivity
import com.dramevik.paotui.modules.login.entity.CheckCodeRes
import com.dramevik.paotui.modules.login.entity.LoginParam
import com.dramevik.paotui.modules.register.RegisterActivity
import com.dramevik.paotui.utils.DataUtils

import okhttp3.FormBody

/**
 * 登录界面
 */
class LoginActivity : BaseActivity<BasePresenter>() {

    /**
     * Built once per activity and reused for every code request; onDestroy cancels it so no tick
     * touches the views after the screen is gone.
     */
    private val time = TimeCount(30000, 1000) // 30秒,间隔1秒

    /**
     * Assigned in setContentView, so setListeners and the login handlers can only read tabIndex
     * after that has run.
     */
    private lateinit var bind: ActivityLoginBinding
    override fun bindLayout(): Int = R.layout.activity_login

    /**
     * Lets onActivityResult recognise the result coming back from RegisterActivity.
     */
    private val requestCode = 1001

    /**
     * The same instance is given to the binding as loginParam, and the handlers read phone, code,
     * pwd and accept from it.
     */
    private var loginData = LoginParam()

    /**
     * Replaces the layout id passed by BaseActivity with the inflated binding root, so layoutResID
     * is ignored; tabIndex starts at 0, the code-login mode.
     */
    override fun setContentView(layoutResID: Int) {
        bind = ActivityLoginBinding.inflate(layoutInflater).apply {
            tabIndex = 0
            loginParam = loginData
            // Lets the binding observe lifecycle-aware data for as long as this activity is
            // active.
            lifecycleOwner = this@LoginActivity
        }
        super.setContentView(bind.root)
    }

    override fun initWidgets() {
    }

    override fun setListeners() {
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Only the tab whose text equals the pwd_login string selects password mode
                    // (1); every other tab selects code mode (0), and a null tab leaves the mode
                    // unchanged.
                    if (getString(R.string.pwd_login) == tab.text) {
                        bind.tabIndex = 1
                    } else {
                        bind.tabIndex = 0
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })
    }

    override fun onWidgetsClick(v: View) {

    }

    override fun useTitleBar(): Boolean {
        return false
    }

    /**
     * 注册账号点击
     */
    fun onRegisterAccountClick(view: View) {
        // Agreement acceptance is checked before registration, just as it is before login.
        if (!loginData.accept) {
            showToast("请阅读并同意《注册协议》及《隐私政策》")
            return
        }
        // 跳转注册
        startActivityForResult(Intent(this, RegisterActivity::class.java), requestCode)
    }

    fun onForgetPwdClick(view: View) {
        startActivity(Intent(this, ForgetPwdActivity::class.java))
    }

    fun sendSecurityCode(view: View) { // 发送验证码
        getCheckCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown stops onTick and onFinish from calling findViewById on a
        // destroyed activity.
        time.cancel()
    }

    // 登录
    fun loginClick(view: View) {
        if (!loginData.accept) {
            showToast("请阅读并同意《注册协议》及《隐私政策》")
            return
        }
        // Only a literally empty string is rejected, so a phone number made of spaces passes this
        // check.
        if (loginData.phone == "") {
            showToast("手机号不能为空")
            return
        }
        if (bind.tabIndex == 0) { // 验证码登录
            loginByCode()
        } else {
            loginByPwd()
        }
    }

    private fun loginByCode() {
        if (loginData.code == "") {
            showToast("验证码不能为空")
            return
        }
        // The device model is sent as PhoneType with both kinds of login.
        val phoneType = DeviceUtils.getDeviceModel()
        val formBody = FormBody.Builder().apply {
            add("Account", loginData.phone)
            add("Code", loginData.code)
            add("PhoneType", phoneType)
        }
        // The dialog is shown before the request starts and is dismissed in complete, not in
        // success.
        showLoadingDialog()
        http {
            url = "https://203.0.113.1/sfrun/ZDLoginInfoWS.asmx/LoginQueryYZAll"
            parameterBody = formBody

            // The response is parsed as RequestBean<LogInResult>; its data is passed on even when
            // it is null.
            success = {
                var type = object : TypeToken<RequestBean<LogInResult>>() {}.type
                val bean = Gson().fromJson<RequestBean<LogInResult>>(it, type)
                val data = bean.data
                onLoginSuccess(data)
                showToast("登录成功")
            }
            complete = {
                dismissLoadingDialog()
            }
        }
    }

    private fun getCheckCode() {
        if (loginData.phone == "") {
            showToast("手机号不能为空")
            return
        }
        val body = FormBody.Builder().apply {
            add("Tel", loginData.phone)
            // The Types value marks this code as one requested for login.
            add("Types", "Login")
        }
        http {
            url = "https://203.0.113.1/sfrun/ZDLoginInfoWS.asmx/CheckCode"
            parameterBody = body

            success = {
                var type = object : TypeToken<RequestBean<CheckCodeRes>>() {}.type
                val bean = Gson().fromJson<RequestBean<CheckCodeRes>>(it, type)

                if (bean.isSuccess) {
                    // The countdown starts only when the server reports success, so a failed
                    // request leaves the button enabled.
                    time.start() // 开始倒计时
                    findViewById<EditText>(R.id.code_tv).requestFocus()
                }
            }
        }
    }

    /**
     * Mirrors loginByCode, but sends Password to a different endpoint.
     */
    private fun loginByPwd() {
        if (loginData.pwd == "") {
            showToast("密码不能为空")
            return
        }
        val phoneType = DeviceUtils.getDeviceModel()
        val body = FormBody.Builder().apply {
            add("Account", loginData.phone)
            add("Password", loginData.pwd)
            add("PhoneType", phoneType)
        }
        showLoadingDialog()
        http {
            url = "https://203.0.113.1/sfrun/ZDLoginInfoWS.asmx/LoginQueryAll"
            parameterBody = body

            success = {
                var type = object : TypeToken<RequestBean<LogInResult>>() {}.type
                val bean = Gson().fromJson<RequestBean<LogInResult>>(it, type)

                val data = bean.data
                onLoginSuccess(data)
                showToast("登录成功")
            }
            complete = {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * A null result skips only the save step: the registration ID is still uploaded and the app
     * still moves to HomeActivity.
     */
    internal fun onLoginSuccess(logInResult: LogInResult?) {
        logInResult?.run {
            DataUtils.saveUserInfo(loginJson)
        }
        // Fired without waiting for its response; the activity finishes right after starting
        // HomeActivity.
        submitRegistrationId()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    // 注册成功
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // When registration returns RESULT_OK, the login screen closes too; any other result
            // keeps it open.
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * 计时器
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            //参数millisUntilFinished是剩余时间
            val time = millisUntilFinished / 1000
            findViewById<Button>(R.id.getCodeBtn).text = "$time 秒重新获取"
            findViewById<Button>(R.id.getCodeBtn).isEnabled = false
        }

        override fun onFinish() {
            // Re-enables the button that onTick disabled and resets its label for another request.
            findViewById<Button>(R.id.getCodeBtn).isEnabled = true
            findViewById<Button>(R.id.getCodeBtn).text = "重新获取"
        }
    }

    /**
     * 注册协议
     */
    fun onRegistrationProtocolClick(view: View) {
        // AgreementActivity gets its title and the endpoint to load as extras under KEY_TITLE and
        // KEY_API.
        val intent = Intent(this, AgreementActivity::class.java).apply {
            putExtra("KEY_TITLE", "注册协议")
            putExtra("KEY_API", "https://203.0.113.1/sfrun/ZDPublicWS.asmx/RegTxtDetail")
        }
        startActivity(intent)
    }

    /**
     * 隐私政策
     */
    fun onPrivacyPolicyClick(view: View) {
        val intent = Intent(this, AgreementActivity::class.java).apply {
            putExtra("KEY_TITLE", "隐私政策")
            putExtra("KEY_API", "https://203.0.113.1/sfrun/ZDPublicWS.asmx/HideTxtDetail")
        }
        startActivity(intent)
    }

    /**
     * 上传JGPushID
     */
    private fun submitRegistrationId() {
        // The JPush registration ID of this device, sent to the server as JGPushID.
        val id = JPushInterface.getRegistrationID(this)
        val formBody = FormBody.Builder().apply {
            add("JGPushID", id)
        }
        http {
            url = "https://203.0.113.1/sfrun/ZDLoginInfoWS.asmx/JGPushPersonID"
            parameterBody = formBody

            // The response is ignored.
            success = {
            }
        }
    }
}
