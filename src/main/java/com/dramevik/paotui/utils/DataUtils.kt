package com.dramevik.paotui.utils

import com.dramevik.paotui.modules.login.UserInfo
import com.google.gson.Gson
import com.peltenor.baseutil.utils.SPUtil

/**
 * The saved session: the logged-in user, kept as JSON in the app's preferences.
 */
object DataUtils {
    private const val KEY_USER_INFO = "user_info"

    fun getUserInfo(): UserInfo? {
        val json = SPUtil[KEY_USER_INFO, ""] as String
        return if (json.isEmpty()) null else Gson().fromJson(json, UserInfo::class.java)
    }

    fun saveUserInfo(userInfo: UserInfo) {
        SPUtil.put(KEY_USER_INFO, Gson().toJson(userInfo))
    }

    fun clearUserInfo() {
        SPUtil.remove(KEY_USER_INFO)
    }
}
