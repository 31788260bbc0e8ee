package com.dramevik.paotui.utils

import android.app.Activity
import android.app.AlertDialog
import com.peltenor.baseutil.utils.SPUtil

/**
 * Consent to the user agreement and privacy policy, asked once: after "同意" later starts go on
 * without asking.
 */
object UserAgreementUtil {

    private const val KEY_AGREED = "user_agreement_agreed"

    fun showUserAgreement(activity: Activity, callback: (Boolean) -> Unit) {
        if (SPUtil.get(KEY_AGREED, false) as Boolean) {
            callback(true)
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("用户协议和隐私政策")
            .setMessage("欢迎使用！使用前请阅读《用户协议》和《隐私政策》。为完成下单、配送和账户安全，我们需要使用您的手机号、位置和设备信息。点击“同意”即表示您已阅读并同意上述协议。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                SPUtil.put(KEY_AGREED, true)
                callback(true)
            }
            .setNegativeButton("不同意") { _, _ ->
                callback(false)
            }
            .show()
    }
}
