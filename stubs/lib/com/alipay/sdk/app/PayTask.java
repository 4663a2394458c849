// Stand-in for the Alipay SDK (com.alipay.sdk, not served). Payment is a host service that is not
// rebuilt here: every payV2 answers resultStatus "6001" (not paid), unless a test has set a result
// with setResultForTest. Only tests call that hook.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the result map (resultStatus, result, memo) later payV2 calls return; null
     * restores "not paid".
     */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }

    /**
     * Pays the signed order string; the real SDK blocks until the user leaves the Alipay page.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Returns at once without opening Alipay; orderInfo and showPayLoading are ignored, and
        // every call gets its own copy of the map.
        Map<String, String> set = testResult;
        if (set != null) {
            return new HashMap<>(set);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available: the order was not paid");
        return result;
    }
}
