// Stand-in for Huawei IAP (com.huawei.hms.iap, not served): result of createPurchaseIntent, never
// produced here since every order fails.
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private Status status;

    public Status getStatus() {
        return status;
    }
}
