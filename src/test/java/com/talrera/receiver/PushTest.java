/*
 * Checks push: at login the app's push token is saved on the backend's user, and notification taps
 * arrive both as a broadcast and as an activity start with the link's url and a touchId. Each tap
 * must open the page its url routes to and report the touchId back, which touched finds among the
 * backend's recorded requests.
 */
package com.talrera.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.push.EasyPushManager;
import com.talrera.receiver.oppoReceiver.OppoPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: the registration id sent at login, and notification taps delivered as the vendors deliver them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithHosts {

    @Test
    public void aTappedNotificationOpensItsPage() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        // The token must be set and must match the one the login sent to the backend.
        assertFalse(EasyPushManager.getPushToken().isEmpty());
        assertEquals(EasyPushManager.getPushToken(), AppHost.backend.state().getAsJsonArray("users").get(0).getAsJsonObject().get("pushToken").getAsString());
        Bundle extra = new Bundle();
        extra.putString("url", "app://orderList");
        extra.putString("touchId", "t-mi");
        // The broadcast is limited to the app's own package. Its payload is a Bundle under "extra"
        // holding url and touchId.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.xiaomi.mipush.MESSAGE_CLICKED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("extra", extra)); // Xiaomi's tap
        assertTrue(host.runUntilOn(OrderActivity.class, 5000));
        // The tap is reported to the backend with its touchId.
        assertTrue(host.runUntil(() -> touched("t-mi"), 5000)); // the tap reported
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), OppoPushActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", "app://jumpCoupon").putExtra("touchId", "t-oppo")); // OPPO's tap opens its activity with the payload
        assertTrue(host.runUntilOn(CouponActivity.class, 5000));
        assertTrue(host.runUntil(() -> touched("t-oppo"), 5000));
    }

    private static boolean touched(String touchId) {
        // This is a substring match on any analysis/touch request, so an id such as "t-mi" would
        // also match a request that carries "t-mi2".
        return AppHost.backend.requests.stream().anyMatch(r -> r.startsWith("analysis/touch") && r.contains(touchId));
    }
}
