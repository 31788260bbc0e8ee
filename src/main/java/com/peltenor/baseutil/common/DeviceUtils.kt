/*
 * Reads the Android ID, device model and this app's own package version, all through
 * BaseApp.context, so BaseApp.initContext must have run first.
 */
package com.peltenor.baseutil.common

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import com.peltenor.baseutil.BaseApp

object DeviceUtils {

    fun getAndroidID(): String {
        return Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Joins brand and model with a hyphen between them.
     */
    fun getDeviceModel(): String {
        return Build.BRAND + "-" + Build.MODEL
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(): String {
        val packageInfo = BaseApp.context.packageManager.getPackageInfo(BaseApp.context.packageName, 0)
        return packageInfo.versionName
    }

    fun getVersionCode(): Int {
        val packageInfo = BaseApp.context.packageManager.getPackageInfo(BaseApp.context.packageName, 0)
        return packageInfo.versionCode
    }

}
