/*
 * Starts a third-party login through Umeng's getPlatformInfo and maps its four listener events
 * onto the caller's three lambdas. Each call builds a fresh listener, so unlike ShareUtil no
 * callback state is kept between logins.
 */
package com.peltenor.traffic_share

import android.app.Activity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object UMShareLoginUtil {

    fun thirdPartyLogin(
            activity: Activity,
            shareMedia: SHARE_MEDIA,
            loginSuccess: (MutableMap<String, String>?) -> Unit,
            loginError: (Throwable?) -> Unit,
            loginCancel: (Int) -> Unit
    ) {
        val umShareAPI = UMShareAPI.get(activity)
        umShareAPI.getPlatformInfo(activity, shareMedia, object : UMAuthListener {

            // Passes the SDK's user info map straight through; it may be null, and platform and
            // action are dropped.
            override fun onComplete(
                    platform: SHARE_MEDIA?,
                    action: Int,
                    data: MutableMap<String, String>?
            ) {
                // 成功的回调
                loginSuccess.invoke(data)
            }

            /**
             * @desc 取消
             */
            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                // The caller receives only the action code, not the platform.
                loginCancel.invoke(action)
            }

            /**
             * @desc 失败
             */
            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                loginError.invoke(throwable)
            }

            // Start is not reported to the caller.
            override fun onStart(platform: SHARE_MEDIA?) {
            }
        })
    }

}
