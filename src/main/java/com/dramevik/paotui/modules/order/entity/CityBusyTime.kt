/*
 * Holds a city's peak-hour window along with the extra distance and minutes it adds. The HH:mm
 * begin and end strings are turned into minutes since midnight on every read of beginTimeMin and
 * endTimeMin, and isTimeIn compares a minute count against them.
 */
package com.dramevik.paotui.modules.order.entity

import com.google.gson.annotations.SerializedName

data class CityBusyTime(
        /**
         * 地区code
         */
        @SerializedName("City") var city:String? = null,
        /**
         * 城市code
         */
        @SerializedName("CityCode") var cityCode:String? = null,
        /**
         * 城市名称
         */
        @SerializedName("CityName") var cityName:String? = null,
        /**
         * 高峰期开始时间
         */
        @SerializedName("BeginTime") var beginTime:String,
        /**
         * 高峰期结束时间
         */
        @SerializedName("EndTime") var endTime:String,
        /**
         * 高峰期时间增加公里
         */
        @SerializedName("KmNum") var kmNum:Float,
        /**
         * 高峰期时间增加接单时间，分钟
         */
        @SerializedName("KmTime") var kmTime:Float
) {

    //获取开始分钟
    val beginTimeMin
        get() = minOfTime(beginTime)

    //获取结束分钟
    val endTimeMin
        get() = minOfTime(endTime)

    // 是否包含当前分钟
    fun isTimeIn(time:Int) :Boolean {
        // The range is half-open: for 11:30–13:00 (690 to 780), minute 690 is in and minute 780 is
        // not.
        return  beginTimeMin <= time && endTimeMin > time
    }

    //根据String获取分钟
    private fun minOfTime(time:String) : Int {
        val timeList = time.split(":")
        // Only the first two parts count, so 08:15:30 gives 495. A string without a colon or with
        // non-digits throws.
        return timeList[0].toInt() * 60 + timeList[1].toInt()
    }

    override fun toString(): String {
        return "CityBusyTime(city=${city}, cityCode=${cityCode}, cityName=${cityName}, beginTime='$beginTime', endTime='$endTime', kmNum=$kmNum, kmTime=$kmTime)"
    }

}
