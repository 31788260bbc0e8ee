// Stand-in for UMeng share SDK com.umeng.socialize.ShareAction (not served by a registry): nothing
// is shared; share() reports onStart and then onError to the callback, if one is set.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        // Both callbacks run inside share() before it returns, whereas the real SDK reports once
        // the share screen is done.
        callback.onStart(platform);
        callback.onError(platform, new UnsupportedOperationException("sharing not available"));
    }
}
