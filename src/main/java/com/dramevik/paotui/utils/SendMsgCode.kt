/*
 * Requests a verification code for a phone number over HTTP and, only when the server reports
 * success, starts a 30-second countdown that disables the bound button and shows the seconds left.
 * The button is bound separately, and without it the countdown runs with no visible effect. Every
 * call returns the same timer, which callers or stopCounter can cancel.
 */
package com.dramevik.paotui.utils

import android.os.CountDownTimer
import android.widget.Button
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.login.entity.CheckCodeRes
import okhttp3.FormBody

class SendMsgCode {

    private var getCodeBtn: Button? = null

    /**
     * 绑定获取codeBtn，倒计时期间会更新其文字和可用状态
     */
    fun bindSendBtn(sendBtn: Button) {
        this.getCodeBtn = sendBtn
    }

    /**
     * Created once per instance, so every successful request restarts this one 30,000 ms countdown
     * with 1,000 ms ticks.
     */
    val timer = TimeCount(1000 * 30, 1000)


    fun getCheckCode(phone: String, types: String, callBack: (() -> Unit)?): TimeCount {

        // An empty number shows a toast and returns the timer without sending a request or
        // starting the countdown.
        if (phone == "") {
            showToast("手机号不能为空")
            return timer
        }
        val builder = FormBody.Builder()
        builder.add("Tel", phone)
        builder.add("Types", types)
        http {
            url = "https://203.0.113.10/sfrun/ZDLoginInfoWS.asmx/CheckCode"
            parameterBody = builder
            success = {
                val type = object : TypeToken<RequestBean<CheckCodeRes>>() {}.type
                val result: RequestBean<CheckCodeRes> = Gson().fromJson(it, type)
                if (result.isSuccess) {
                    // A failed or unsuccessful response leaves the button enabled, since the
                    // countdown starts only here.
                    timer.start()
                    val checkCodeRes =result.data
                    callBack?.invoke()
                }
            }

        }
        return timer
    }

    fun stopCounter() {
        timer.cancel()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) { // 计时过程显示
            // Integer division drops the fraction, so 29,400 ms left shows 29.
            val lefttime = millisUntilFinished / 1000

            getCodeBtn?.text = "$lefttime 秒重新获取"

            getCodeBtn?.isEnabled = false
        }

        override fun onFinish() { // 计时完毕时触发
            getCodeBtn?.isEnabled = true

            getCodeBtn?.text = "重新获取"
        }
    }
}
