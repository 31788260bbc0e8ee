/*
 * Fetches a remote version file and compares its version code with the installed one; when the
 * remote is higher, it shows a dialog whose confirm button leads to opening the APK link in
 * whatever activity handles it. The success handler of checkAppVersion sets updateUrl, which
 * requestUpdate later reads, so installApp relies on a successful check having run first.
 * installApp either opens the link at once or asks for storage permissions, and the host activity
 * must forward its permission result to onRequestPermissionsResult for the flow to continue.
 * isNewVersion repeats the comparison without any UI.
 */
package com.dramevik.paotui.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.DeviceUtils
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.entity.AppVersion

class UpdateUtil(private val context: AppCompatActivity) {

    /**
     * Assigned only in the success handler of checkAppVersion.
     */
    private var updateUrl = ""


    fun requestUpdate() {
        val uri = Uri.parse(updateUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * A missing remote versionCode counts as 0. For example, remote 5 against installed 4 shows
     * the dialog and reports true, while an equal, lower or missing code reports false. isShowMsg
     * only controls the toasts.
     */
    fun checkAppVersion(isShowMsg: Boolean = true, callBack: ((Boolean) -> Unit)? = null) {
        http {
            url = "https://203.0.113.10/SFRun/app/appVersion.txt"
            responseEncode = "utf-8"
            method = "GET"
            success = {
                val result: AppVersion = Gson().fromJson(
                    it,
                    object : TypeToken<AppVersion>() {}.type
                )

                updateUrl = "https://203.0.113.10/SFRun/app/paotui.apk"

                if ((result.versionCode ?: 0) > DeviceUtils.getVersionCode()) {

                    //********************************************************************************************
                    // TODO: 如果有更新加入自定义的判断是否升级逻辑
                    // 比如版本要求，接口调用httpInterface.xxxx该接口有返回码后才进行升级
                    //********************************************************************************************

                    val dialog = DialogUtils.showDialog(context, R.layout.dialog_updata_app_layout)
                    dialog.findViewById<TextView>(R.id.title_tv).text = result?.title
                    dialog.findViewById<TextView>(R.id.content_tv).text = result?.content
                    dialog.findViewById<TextView>(R.id.cancel).text = "取消"

                    dialog.findViewById<TextView>(R.id.cancel).setOnClickListener {
                        dialog.dismiss()
                    }

                    dialog.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
                        // Disabling confirm first keeps a quick second tap from calling installApp
                        // again before the dialog closes.
                        dialog.findViewById<TextView>(R.id.confirm_tv).isEnabled = false
                        installApp()
                        dialog.dismiss()
                    }
                    callBack?.invoke(true)
                } else {
                    if (isShowMsg) {
                        showToast("已经是最新版本，无需升级")
                    }
                    callBack?.invoke(false)
                }
            }
            // A network failure shows the error text, or a fallback message, and always reports
            // false.
            fail = {
                if (isShowMsg)
                    showToast(it ?: "请求错误")
                callBack?.invoke(false)
            }
        }
    }

    /**
     * Uses the same fetch and comparison as checkAppVersion but shows no dialog or toast and
     * leaves updateUrl untouched.
     */
    fun isNewVersion(callBack: (Boolean) -> Unit) {
        http {
            url = "https://203.0.113.10/SFRun/app/appVersion.txt"
            responseEncode = "utf-8"
            method = "GET"
            success = {
                val result: AppVersion = Gson().fromJson(
                    it,
                    object : TypeToken<AppVersion>() {}.type
                )
                if ((result.versionCode ?: 0) > DeviceUtils.getVersionCode()) {

                    //********************************************************************************************
                    // TODO: 如果有更新加入自定义的判断是否升级逻辑
                    // 比如版本要求，接口调用httpInterface.xxxx该接口有返回码后才进行升级
                    //********************************************************************************************

                    callBack.invoke(true)
                } else {
                    callBack.invoke(false)
                }
            }
            fail = {
                callBack.invoke(false)
            }
        }
    }

    /**
     * On API 23 to 25, and on API 26 and up when package installs are not yet allowed, it asks for
     * the two storage permissions and continues only through onRequestPermissionsResult. Below API
     * 23, or when installs are allowed, it opens the link at once.
     */
    fun installApp() {
        val permissionList = mutableListOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.canRequestPackageInstalls()) {
                requestUpdate()
            } else {
                context.requestPermissions(permissionList.toTypedArray(), UPDATE_PERSION_CODE)
            }
        } else {
            requestUpdate()
        }
    }

    /**
     * Opens the link whenever the request code matches, without checking grantResults.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == UPDATE_PERSION_CODE)
            requestUpdate()
    }


    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to pick out the permission request
         * made by installApp.
         */
        const val UPDATE_PERSION_CODE = 123
    }
}
