// Stand-in for UMeng share SDK com.umeng.socialize.UMShareAPI (sign-in service, not served by a
// registry): third-party sign-in is not available, so getPlatformInfo reports onStart and then
// onError to its listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty; the real SDK forwards results to a pending share or sign-in, and none is ever pending
     * here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        // 2 is the get-profile action
        listener.onError(platform, 2, new UnsupportedOperationException("third-party sign-in not available"));
    }
}
