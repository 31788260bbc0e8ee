/*
 * Wraps the app's default SharedPreferences in a singleton that writes and reads values according
 * to their runtime type. put picks the typed setter from the value, and get picks the typed getter
 * from the default, so a value reads back correctly only when the default has the type it was
 * written with. All writes go through one shared editor and are committed with apply().
 */
package com.peltenor.baseutil.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.peltenor.baseutil.BaseApp

/**
 * 调用get时必须指定默认值类型
 */
class SPUtil {

    companion object {
        /**
         * This is resolved on first use of the companion, so BaseApp.context has to be available
         * before any call.
         */
        private var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            BaseApp.context
        )

        /**
         * put, remove and clear all reuse this single editor, and each of them commits its own
         * change with apply().
         */
        private var editor = sharedPreferences.edit()

        /**
         * 存储
         */
        fun put(key: String, value: Any) {
            // A value of any other type is stored as its toString() text, so get can only return
            // it as a String.
            when (value) {
                is String -> editor.putString(key, value).apply()
                is Int -> editor.putInt(key, value).apply()
                is Boolean -> editor.putBoolean(key, value).apply()
                is Float -> editor.putFloat(key, value).apply()
                is Long -> editor.putLong(key, value).apply()
                else -> editor.putString(key, value.toString()).apply()
            }
        }

        /**
         * 取出
         */
        operator fun get(key: String, defaultObject: Any): Any {
            // The type of the default selects the getter, so get("count", 0) returns an Int. A
            // default of any other type reads the key as a String and returns "" when the key is
            // absent, ignoring the default.
            return when (defaultObject) {
                is String -> sharedPreferences.getString(key, defaultObject) ?: ""
                is Int -> sharedPreferences.getInt(key, defaultObject)
                is Boolean -> sharedPreferences.getBoolean(key, defaultObject)
                is Float -> sharedPreferences.getFloat(key, defaultObject)
                is Long -> sharedPreferences.getLong(key, defaultObject)
                else -> sharedPreferences.getString(key, null) ?: ""
            }
        }

        /**
         * 删除
         */
        fun remove(key: String) {
            editor.remove(key)
            editor.apply()
        }

        /**
         * 清除所有数据
         */
        fun clear() {
            editor.clear()
            editor.apply()
        }

        /**
         * 查询某个key是否存在
         */
        operator fun contains(key: String): Boolean {
            return sharedPreferences.contains(key)
        }

        /**
         * 返回所有的键值对
         */
        val all: Map<String, Any?>
            get() = sharedPreferences.all
    }

}
