/*
 * Binds a phone number in two steps: request a verification code for the entered number, then
 * submit the number together with the code. sendSecurityCode and onNextStepClick are the click
 * entry points. getCheckCode posts the number and, when the reply reports success, starts the
 * shared 30-second TimeCount, which disables the code button and shows the seconds left. register
 * posts number and code and closes the screen on success. Both requests check for empty fields
 * first and show a toast instead of sending, and the timer is cancelled in onDestroy.
 */
package com.dramevik.paotui.modules.payorder

import android.os.CountDownTimer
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
import okhttp3.FormBody

class TLBindPhoneActivity : BaseActivity<BasePresenter>() {

    private val requestCode:Int = 1001
    /* 定义一个倒计时的内部类 */
    val time: TimeCount = TimeCount(30000, 1000)

    override fun bindLayout(): Int = R.layout.activity_tl_hind_phone

    override fun initWidgets() {
        setTitleBarText("绑定手机号")
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Takes a View so it can serve as a click handler; the argument is not used.
     */
    fun sendSecurityCode(view: View) {
        this.getCheckCode()
    }

    fun onNextStepClick(view: View) {
        this.register()
    }

    /**
     * Declared inner so the callbacks can reach the activity's findViewById.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time: with 12500 ms left the button shows 12.
            // Disabling on every tick keeps the button unusable until onFinish.
            findViewById<Button>(R.id.getCodeBtn).text = (millisUntilFinished / 1000).toString() + " 秒重新获取" //设置倒计时时间
            findViewById<Button>(R.id.getCodeBtn).isEnabled = false //设置按钮为灰色，这时是不能点击的
        }

        override fun onFinish() {
            findViewById<Button>(R.id.getCodeBtn).isEnabled = true
            findViewById<Button>(R.id.getCodeBtn).text = "重新获取" //设置按钮文字
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks, which would otherwise look up views of a destroyed activity.
        time.cancel()
    }

    private fun getCheckCode() {
        val tel = findViewById<EditText>(R.id.phone_tv).text.toString()
        val code = findViewById<EditText>(R.id.code_tv).text.toString()

        // Only the empty string is rejected; blank or malformed numbers are sent as entered.
        if (tel == "") {
            showToast("手机号不能为空")
            return
        }

        val builder = FormBody.Builder()
        builder.add("Tel", tel)

        http {
            this.url = "https://203.0.113.10/sfrun/ZDOrderInfoWS.asmx/TLPersonTelCode"
            this.parameterBody = builder
            success = {

                val requestBean: RequestBean<*> = Gson().fromJson(
                    it,
                    object : TypeToken<RequestBean<*>>() {}.type
                )
                if (requestBean.isSuccess) {
                    // 获取验证码
                    time.start()
                    // The countdown and focus change happen only on a successful reply, so a
                    // failed request leaves the button enabled for another try.
                    findViewById<EditText>(R.id.code_tv).requestFocus()
                }
            }

        }
    }

    private fun register() {
        val tel = findViewById<EditText>(R.id.phone_tv).text.toString() // 手机号
        val code = findViewById<EditText>(R.id.code_tv).text.toString() // 验证码

        if (tel == "") {
            showToast("手机号不能为空")
            return
        }
        // The phone is checked before the code, so at most one toast appears per click.
        if (code == "") {
            showToast("验证码不能为空")
            return
        }

        val builder = FormBody.Builder()
        builder.add("Tel", tel)
        builder.add("Code", code)

        http {
            this.url = "https://203.0.113.10/sfrun/ZDOrderInfoWS.asmx/TLPersonTelBind"
            this.parameterBody = builder
            success = {

                val requestBean: RequestBean<*> = Gson().fromJson(
                    it,
                    object : TypeToken<RequestBean<*>>() {}.type
                )
                if (requestBean.isSuccess) {
                    // Closes only on success; a failed reply leaves the screen open and shows no
                    // message here.
                    finish()
                }
            }

        }
    }

    override fun onWidgetsClick(v: View) {}

    override fun setListeners() {}

}
