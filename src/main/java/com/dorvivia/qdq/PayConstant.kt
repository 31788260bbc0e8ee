/*
 * Holds the app ID that wxPay registers before sending requests.
 */
package com.dorvivia.qdq

object PayConstant {
    const val WXAPPID = "YOUR_WECHAT_APP_ID"
}
