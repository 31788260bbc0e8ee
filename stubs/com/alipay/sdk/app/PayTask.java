// Stand-in for Alipay SDK com.alipay.sdk.app.PayTask (billing, not served by a registry): no
// payment app is reached and nothing is ever paid; every order answers resultStatus "6001", the
// code Alipay gives when the user cancels.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Returns at once; Alipay's payV2 blocks until payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
