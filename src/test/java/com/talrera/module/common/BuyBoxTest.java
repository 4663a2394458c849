package com.talrera.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.openBox.OpenAnimationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Buying boxes from the home tab: the count's total less the multi-draw discount and, where its condition is met, the
 * best coupon; an unpaid answer adds no boxes, a paid one (the test's own call) opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyBoxTest extends WithHosts {

    private void openBill(AppHost host, String option, String total) {
        host.tap("开盒");
        host.tap(R.id.qs); // the agreement's tick
        host.tap(option);
        // On failure the message lists the visible texts, showing what total appeared instead.
        assertTrue(AppHost.visibleTexts().toString(), host.runUntil(() -> AppHost.visibleTexts().contains("提交订单 ￥" + total), 5000));
    }

    private void buy(AppHost host, String option, String total) {
        openBill(host, option, total);
        host.tap("提交订单 ￥" + total);
    }

    private static int boxesOwned() {
        return AppHost.backend.state().getAsJsonArray("myBoxes").size();
    }

    @Test
    public void unpaidAddsNoBoxesAndPaidOpensThem() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        // Taken before buying, so every later check is relative to what the account already owned.
        int owned = boxesOwned();
        // one draw: 39.90 less the newcomer coupon (5 off from 30; the 5 off 50 does not apply yet)
        buy(host, "单抽", "34.90");
        assertTrue(host.runUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(owned, boxesOwned());

        // three draws: 3 x 39.90 less 5 for the multi-draw, less the best coupon (5): 109.70
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        try {
            buy(host, "3连抽", "109.70");
            // Two orders: the cancelled single draw and this one, which is therefore at index 1.
            assertTrue(host.runUntil(() -> AppHost.backend.state().getAsJsonArray("orders").size() == 2, 5000));
            JsonObject order = AppHost.backend.state().getAsJsonArray("orders").get(1).getAsJsonObject();
            assertEquals("109.70", order.get("amount").getAsString());
            // Marking the order paid on the backend is what makes the app go on to the opening
            // animation.
            AppHost.backend.markPaid(order.get("orderNum").getAsString());
            assertTrue(host.runUntilOn(OpenAnimationActivity.class, 20000));
            // The paid three-draw adds exactly three boxes.
            assertEquals(owned + 3, boxesOwned());
            assertTrue(host.runUntil(() -> AppHost.requested("business/analysis/order"), 5000));
            // the bought boxes open one at a time, each result telling how many are left
            host.tap("开盒");
            assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("剩余可拆盒子：2"), 10000));
            host.tap("继续开盒");
            assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("剩余可拆盒子：1"), 10000));
            // Each box opened leaves myBoxes, so after two opens the three bought leave one.
            assertEquals(owned + 1, boxesOwned());
        } finally {
            // Cleared even when an assertion fails, so no later test sees a paid result.
            PayTask.setResultForTest(null);
        }
    }

    @Test
    public void choosingNoCouponRaisesTheTotal() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        openBill(host, "单抽", "34.90");
        host.tap(R.id.wo); // the coupon row: the picker shows the usable coupon, chosen
        host.tap("满30减5"); // a tap on the chosen coupon chooses none
        host.tap("OK");
        assertTrue(AppHost.visibleTexts().toString(), host.runUntil(() -> AppHost.visibleTexts().containsAll(java.util.Arrays.asList("不使用优惠券", "提交订单 ￥39.90")), 5000));
        host.tap(R.id.wo);
        // Tapping the coupon again chooses it once more, bringing back the 5 off and the 34.90
        // total.
        host.tap("满30减5");
        host.tap("OK");
        assertTrue(AppHost.visibleTexts().toString(), host.runUntil(() -> AppHost.visibleTexts().containsAll(java.util.Arrays.asList("-¥5", "提交订单 ￥34.90")), 5000));
    }
}
