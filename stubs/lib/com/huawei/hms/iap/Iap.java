// Stand-in for Huawei IAP (com.huawei.hms.iap, not served). Huawei mobile services are absent here,
// so every request completes at once as failed: IAP is unavailable and nothing is paid.
package com.huawei.hms.iap;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;

public class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapClient() {
            @Override
            public Task<IsEnvReadyResult> isEnvReady() {
                return new Task<IsEnvReadyResult>(new IllegalStateException(
                        "Huawei mobile services are absent: IAP is unavailable"));
            }

            @Override
            public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
                return new Task<PurchaseIntentResult>(new IllegalStateException(
                        "Huawei mobile services are absent: " + req.getProductId() + " was not paid"));
            }
        };
    }
}
