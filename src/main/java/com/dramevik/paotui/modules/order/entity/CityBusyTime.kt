package com.dramevik.paotui.modules.order.entity

data class CityBusyTime(
        /**
         * 地区code
         */
        var City:String? = null,
        /**
         * 城市code
         */
        var CityCode:String? = null,
        /**
         * 城市名称
         */
        var CityName:String? = null,
        /**
         * 高峰期开始时间
         */
        var BeginTime:String,
        /**
         * 高峰期结束时间
         */
        var EndTime:String,
        /**
         * 高峰期时间增加公里
         */
        var KmNum:Float,
        /**
         * 高峰期时间增加接单时间，分钟
         */
        var KmTime:Float
) {

    //获取开始分钟
    val beginTimeMin
        get() = minOfTime(BeginTime)

    //获取结束分钟
    val endTimeMin
        get() = minOfTime(EndTime)

    // 是否包含当前分钟
    fun isTimeIn(time:Int) :Boolean {
        // The begin minute counts as inside and the end minute does not, e.g. 08:00–10:00 covers
        // 480 to 599.
        return  beginTimeMin <= time && endTimeMin > time
    }

    //根据String获取分钟
    private fun minOfTime(time:String) : Int {
        val timeList = time.split(":")
        // Expects "H:mm" text, e.g. "08:30" gives 8*60+30 = 510; a missing colon or non-digit text
        // throws.
        return timeList[0].toInt() * 60 + timeList[1].toInt()
    }

    override fun toString(): String {
        return "CityBusyTime(City=${City}, CityCode=${CityCode}, CityName=${CityName}, BeginTime='$BeginTime', EndTime='$EndTime', KmNum=$KmNum, KmTime=$KmTime)"
    }

}
