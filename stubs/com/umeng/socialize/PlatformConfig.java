// Stand-in for UMeng share SDK com.umeng.socialize.PlatformConfig (not served by a registry): the
// platform keys are accepted and not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
