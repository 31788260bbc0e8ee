// Stand-in for youth Banner 1.x com.youth.banner.listener.OnBannerListener (not served by a
// registry).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
