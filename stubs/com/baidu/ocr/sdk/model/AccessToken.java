// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.model.AccessToken (not served by a registry).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    /**
     * Always null here.
     */
    public String getAccessToken() {
        return accessToken;
    }
}
