// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.util.SmartUtil (not served by
// a registry): hands on to the served kernel's SmartUtil.
package com.scwang.smartrefresh.layout.util;

public class SmartUtil {
    public static int dp2px(float dp) {
        return com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(dp);
    }
}
