/*
 * Ships goods owned through AppHost.ownGoods via the commit screen and checks the backend's
 * shipments and myGoods arrays. The first test adds an address, picks it, ships two of three
 * goods, has the backend ship the order and confirms receipt through each order tab. The second
 * test ages one good past its deadline, so the backend answers 9002 and only the good that can
 * still ship goes out.
 */
package com.talrera.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.myinfo.CommitGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Shipping goods from the warehouse to a new address, the order's detail and logistics, and confirming its receipt. */
@RunWith(RobolectricTestRunner.class)
public class ShipGoodsTest extends WithHosts {

    /**
     * This is the full address as listed. It joins the four region picks with the detail line
     * typed into R.id.mp.
     */
    private static final String NEW_ADDRESS = "广东省深圳市南山区南头街道科技园1号";

    @Test
    public void twoGoodsGoToANewAddressAndTheReceiptMovesTheOrder() {
        AppHost.ownGoods("1001", 101, 102, 103); // three goods from opened boxes
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("奖品");
        host.tap("提交发货");
        assertTrue(host.runUntilOn(CommitGoodsActivity.class, 5000));
        host.tap("Lucky Cat"); // the default address opens the address book
        host.tap("新增地址");
        host.type(R.id.mr, "Tom");
        host.type(R.id.mw, "13900139000");
        host.type(R.id.mp, "科技园1号");
        host.tap(R.id.amq); // the region: province, city, district, then its towns from the server
        host.tap("广东省");
        host.tap("深圳市");
        host.tap("南山区");
        host.tap("南头街道");
        host.tap("保存");
        assertTrue(host.runUntilOn(OrderAddrManagementActivity.class, 5000));
        host.tap(NEW_ADDRESS); // listed again after saving, picked for this order
        assertTrue(host.runUntilOn(CommitGoodsActivity.class, 5000));
        // The commit screen must now show the new recipient and address in place of the default.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("Tom", NEW_ADDRESS)), 5000));
        host.tap("Golden Owl");
        host.tap("Silver Fox");
        host.tap("提交发货");
        host.tap("确认发货");
        assertTrue(host.runUntilOn(OrderActivity.class, 5000));
        // The first shipment is numbered S10000, and ship() and the order tabs later find it by
        // that number.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("订单号：S10000", "待发货", "Golden Owl", "Silver Fox", "共2件，0")), 5000));
        assertEquals(1, AppHost.backend.state().getAsJsonArray("myGoods").asList().stream()
                .filter(owned -> owned.getAsJsonObject().get("state").getAsInt() == 0).count()); // Little Rabbit stays

        host.tap("订单详情");
        assertTrue(host.runUntilOn(OrderDetailActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("待发货", "收件人：Tom", NEW_ADDRESS, "Golden Owl", "Silver Fox")), 5000));
        host.back();

        // The backend marks the order shipped with its carrier and tracking number. That moves the
        // order into the tab tapped next.
        AppHost.backend.ship("S10000", "SF Express", "SF1234567");
        host.tap("待收货");
        host.tap("查看物流");
        assertTrue(host.runUntilOn(LogisticsActivity.class, 5000));
        assertTrue(AppHost.visibleTexts().containsAll(Arrays.asList("SF Express", "SF1234567")));
        host.back();
        host.tap("确认收货");
        host.tap("OK");
        assertTrue(host.runUntil(() -> "已成功确认收货".equals(ShadowToast.getTextOfLatestToast()), 5000));
        host.tap("已完成");
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("订单号：S10000", "已完成")), 5000));
        JsonObject order = AppHost.backend.state().getAsJsonArray("shipments").get(0).getAsJsonObject();
        // Confirming receipt leaves the order at status 3 on the backend.
        assertEquals(3, order.get("status").getAsInt());
        // The order kept the address picked for it, a-2, and not the default one it started with.
        assertEquals("a-2", order.getAsJsonObject("address").get("addressId").getAsString());
    }

    @Test
    public void goodsPastTheirDeadlineStayWhenTheOthersAreShipped() {
        AppHost.ownGoods("1001", 101, 102);
        JsonObject late = AppHost.backend.state().getAsJsonArray("myGoods").get(0).getAsJsonObject();
        // createTime is in seconds: 31 * 24 * 3600 = 2,678,400 seconds, or 31 days earlier.
        late.addProperty("createTime", late.get("createTime").getAsLong() - 31 * 24 * 3600); // its 30 days to ship are over
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("奖品");
        host.tap("提交发货");
        host.tap("Golden Owl");
        host.tap("Silver Fox");
        host.tap("提交发货");
        host.tap("确认发货");
        host.tap("提交可发货商品"); // 9002: only the goods that can still ship
        assertTrue(host.runUntilOn(OrderActivity.class, 5000));
        JsonObject order = AppHost.backend.state().getAsJsonArray("shipments").get(0).getAsJsonObject();
        // Only good 102 shipped. The late entry, the first in myGoods, stays unshipped at state 0.
        assertEquals("[102]", order.getAsJsonArray("goods").toString());
        assertEquals(0, late.get("state").getAsInt());
    }
}
