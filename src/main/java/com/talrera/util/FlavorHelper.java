/*
 * Wraps two payment paths. Alipay orders are paid synchronously through the Alipay SDK, which
 * either returns the result map or posts it to a Handler. Huawei IAP purchases start with
 * connectFlavor's environment check. payCoin or payVip then build a purchase request that
 * huaweiPay turns into Huawei's payment page. A page that opens reports back through the
 * activity's onActivityResult; every other outcome ends in a cancel toast and MsgEvent 2010 on
 * EventBus.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.HomeActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * Payment and store hooks of this build flavor: Alipay for orders placed with the server, and
 * Huawei IAP for coins and VIP bought through the store.
 */
public class FlavorHelper {

    /**
     * Whether this build is a store's first release; the splash then shows the store's badge.
     */
    public static boolean FirstIssue = false;

    /**
     * Request code of the Huawei payment page.
     */
    private static final int REQ_HUAWEI_PAY = 6666;

    /**
     * Pays a signed Alipay order string and sends the result map to handler as message what.
     * Alipay blocks until the user is done, so this must run off the main thread.
     */
    public static void payByAli(Activity activity, String orderInfo, Handler handler, int what) {
        Message msg = new Message();
        msg.what = what;
        // Runs on the calling thread and waits until Alipay finishes; only then is the message
        // sent, so handler receives it on its own looper.
        msg.obj = playByAL(activity, orderInfo);
        handler.sendMessage(msg);
    }

    /**
     * Pays a signed Alipay order string and returns Alipay's result map (resultStatus, result,
     * memo). Blocks like payByAli.
     */
    public static Map<String, String> playByAL(Activity activity, String orderInfo) {
        PayTask payTask = new PayTask(activity);
        return payTask.payV2(orderInfo, true);
    }

    /**
     * Checks once at start that Huawei IAP can be used; payments fail later if it cannot.
     */
    public static void connectFlavor(HomeActivity activity) {
        Iap.getIapClient(activity).isEnvReady().addOnCompleteListener(new OnCompleteListener<IsEnvReadyResult>() {
            @Override
            public void onComplete(Task<IsEnvReadyResult> task) {
                // A failure here is only logged; nothing in this class stops later purchase
                // attempts.
                if (!task.isSuccessful()) {
                    LogUtil.i("华为支付不可用：" + task.getException().getMessage(), true);
                }
            }
        });
    }

    /**
     * Buys coins with Huawei IAP. appName is not needed: AppGallery products carry their names.
     */
    public static void payCoin(Activity activity, String productId, String appName, String productType, String couponId) {
        // The developer payload joins productType and couponId with a colon, e.g. type "1" with
        // coupon "88" gives "1:88"; a null couponId becomes the text "null".
        huaweiPay(activity, productId, IapClient.PriceType.IN_APP_CONSUMABLE, productType + ":" + couponId);
    }

    /**
     * Buys VIP, a subscription, with Huawei IAP.
     */
    public static void payVip(Activity activity, String productId, String appName) {
        // Subscriptions carry the fixed payload "vip".
        huaweiPay(activity, productId, IapClient.PriceType.IN_APP_SUBSCRIPTION, "vip");
    }

    /**
     * Opens Huawei's payment page for the product; its result comes back to the activity's
     * onActivityResult with REQ_HUAWEI_PAY. A failed order ends the purchase as cancelled.
     */
    private static void huaweiPay(final Activity activity, String productId, int priceType, String payload) {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        req.setPriceType(priceType);
        req.setDeveloperPayload(payload);
        Iap.getIapClient(activity).createPurchaseIntent(req).addOnCompleteListener(new OnCompleteListener<PurchaseIntentResult>() {
            @Override
            public void onComplete(Task<PurchaseIntentResult> task) {
                if (task.isSuccessful()) {
                    Status status = task.getResult().getStatus();
                    if (status.hasResolution()) {
                        try {
                            // Opens Huawei's payment page, and the return skips the cancel
                            // handling below. That handling runs when ordering failed, when the
                            // status had no resolution, or when the page could not be started.
                            status.startResolutionForResult(activity, REQ_HUAWEI_PAY);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LogUtil.i("华为支付下单失败：" + task.getException().getMessage(), true);
                }
                // Only a BaseActivity has the loading dialog, so for other activities this step is
                // skipped.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingProgress();
                }
                ToastUtil.showToast(activity, "支付取消");
                // Posts MsgEvent 2010 on the default EventBus, so subscribers learn that the
                // purchase did not start.
                EventBus.getDefault().post(MsgEvent.obtain(2010));
            }
        });
    }
}
