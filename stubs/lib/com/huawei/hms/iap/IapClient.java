// Stand-in for Huawei IAP (com.huawei.hms.iap, not served): the client calls the app makes; Iap
// hands out one whose requests all fail.
package com.huawei.hms.iap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;

public interface IapClient {

    /**
     * Whether the signed-in Huawei ID may pay with IAP.
     */
    Task<IsEnvReadyResult> isEnvReady();

    /**
     * Creates an order for a product defined in AppGallery; its result carries the payment page.
     */
    Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req);

    /**
     * This stub lacks the library's IN_APP_NONCONSUMABLE type, which takes the value 1 between
     * these two.
     */
    interface PriceType {
        int IN_APP_CONSUMABLE = 0;
        int IN_APP_SUBSCRIPTION = 2;
    }
}
