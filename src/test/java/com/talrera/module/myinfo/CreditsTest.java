/*
 * Checks the credits screens from the my-info tab using the backend's seeded goods, coupons and
 * orders. It covers exchanging goods for credits, the coupon tabs and the bills list. Each test
 * changes the backend's state before or through the UI, then checks both the screen and the stored
 * values.
 */
package com.talrera.module.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.box.BoxDetailsActivity;
import com.talrera.module.checkIn.GoldenBeanBillsActivity;
import com.talrera.module.coupon.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Coupons, credits and bills from the "my info" tab. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest extends WithHosts {

    @Test
    public void exchangingTwoGoodsRaisesTheCreditsByTheirSum() {
        AppHost.ownGoods("1001", 101, 103, 102); // worth 299, 29 and 99 credits
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("我的");
        host.tap("喜豆");
        assertTrue(host.runUntilOn(XidouHomeActivity.class, 5000));
        host.tap("去获取");
        host.tap("兑换喜豆");
        assertTrue(host.runUntilOn(CreditsExchangeActivity.class, 5000));
        // Golden Owl and Little Rabbit are the 299 and 29 credit goods, so together they are worth
        // 328.
        host.tap("Golden Owl");
        host.tap("Little Rabbit");
        // The screen's exchange button, then the dialog's confirm.
        host.tap("兑换喜豆");
        host.tap("兑换");
        assertTrue(host.runUntil(() -> "成功兑换328喜豆".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The stored score becomes 448, so the user held 120 credits before the 328 were added.
        assertEquals(448, AppHost.backend.state().getAsJsonArray("users").get(0).getAsJsonObject().get("score").getAsInt());
        // The exchanged goods leave the list while the unchosen Silver Fox stays.
        assertTrue(host.runUntil(() -> !AppHost.visibleTexts().contains("Golden Owl") && AppHost.visibleTexts().contains("Silver Fox"), 5000));
        host.back();
        host.back();
        // The new total shows once the earlier screen reloads.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("448"), 5000)); // the credits home reloads
        host.tap("喜豆明细");
        assertTrue(host.runUntilOn(GoldenBeanBillsActivity.class, 5000));
        // The bill shows the exchange's title and the +328.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("商品兑换喜豆", "+328")), 5000));
    }

    @Test
    public void couponsShowInTheirTabsAndOneOpensItsBox() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("我的");
        host.tap("优惠券");
        assertTrue(host.runUntilOn(CouponActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("可使用(3)", "已使用(1)", "已失效(1)", "5 off 50", "10 off 100")), 5000)); // with the newcomer coupon
        host.tap("已使用(1)");
        // The used tab shows its own coupon and none of the usable ones.
        assertTrue(host.runUntil(() -> AppHost.viewWithText("3 off 30") != null && AppHost.viewWithText("5 off 50") == null, 5000));
        host.tap("说明");
        assertTrue(host.runUntilOn(com.talrera.module.main.WebViewActivity.class, 5000));
        host.back();
        host.tap("可使用(3)");
        host.tap("去使用"); // the 5 off 50 coupon, for the boxes 1, 2 and 3: the first one's page
        assertTrue(host.runUntilOn(BoxDetailsActivity.class, 5000));
        // The coupon's first box, Forest Friends, is the page that opens.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("Forest Friends"), 5000));
    }

    @Test
    public void billsListThePaidBoxOrders() {
        JsonObject paid = new JsonObject(); // three boxes bought and paid before
        paid.addProperty("orderNum", "B10000");
        paid.addProperty("userId", "1001");
        paid.addProperty("boxId", "1");
        paid.addProperty("num", 3);
        // Stored as given; the bill shows it negated as -107.70.
        paid.addProperty("amount", "107.70");
        paid.addProperty("paid", true);
        paid.addProperty("delivered", true);
        // In seconds, hence the division by 1000.
        paid.addProperty("createTime", System.currentTimeMillis() / 1000);
        AppHost.backend.state().getAsJsonArray("orders").add(paid);
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("我的");
        host.tap("明细");
        assertTrue(host.runUntilOn(NewBillsActivity.class, 5000));
        // The bill line joins the box name with x and the count.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("Forest Friends x3", "-107.70")), 5000));
    }
}
