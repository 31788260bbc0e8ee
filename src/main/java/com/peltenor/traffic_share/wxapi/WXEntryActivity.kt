package com.peltenor.traffic_share.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 针对微信登陆分享的回调
 */
class WXEntryActivity : WXCallbackActivity()
