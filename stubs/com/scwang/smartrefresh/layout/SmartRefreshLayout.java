// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (not served
// by a registry): the 1.x name over the served kernel io.github.scwang90:refresh-layout-kernel
// (3.0.0-alpha, the 2.x kernel built on AndroidX), which does the pull-to-refresh and load-more
// work and takes the same listener lambdas. As in 1.x, a layout without a header or footer of its
// own gets a default one (here a line of text), without which the kernel neither refreshes nor loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    static {
        // Runs at this class's first use, such as inflating the layout, and overwrites default
        // creators set earlier through the static setters, since those calls initialise only the
        // kernel class; in 1.x the app's creators win.
        setDefaultRefreshHeaderCreator((context, layout) -> new Edge(context));
        setDefaultRefreshFooterCreator((context, layout) -> new Edge(context));
    }

    private static class Edge extends SimpleComponent implements RefreshHeader, RefreshFooter {
        private final TextView text;
        private boolean noMoreData;

        Edge(Context context) {
            super(context, null, 0);
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            addView(text, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        @Override
        public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            text.setText(noMoreData ? "没有更多数据了" : newState.isOpening ? "加载中..." : "");
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "");
            return true;
        }
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
