// Stand-in for youth Banner 1.x com.youth.banner.BannerConfig (not served by a registry): the
// indicator position.
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
}
