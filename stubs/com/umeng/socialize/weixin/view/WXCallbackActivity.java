// Stand-in for UMeng share SDK com.umeng.socialize.weixin.view.WXCallbackActivity (not served by
// a registry): with no WeChat share or sign-in under way there is nothing to hand back, so it
// closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
