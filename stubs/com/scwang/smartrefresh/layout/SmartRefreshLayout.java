// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (not served
// by a registry): the 1.x name over the served kernel io.github.scwang90:refresh-layout-kernel
// (3.0.0-alpha, the 2.x kernel built on AndroidX), which does the pull-to-refresh and load-more
// work and takes the same listener lambdas.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
