package com.talrera.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.myinfo.CommitGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Shipping goods from the warehouse: two chosen goods leave it in one order to the default address. */
@RunWith(RobolectricTestRunner.class)
public class ShipGoodsTest extends WithHosts {

    @Test
    public void twoGoodsLeaveInOneOrderToTheDefaultAddress() {
        AppHost.ownGoods("1001", 101, 102, 103); // three goods from opened boxes
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("奖品");
        host.tap("提交发货");
        assertTrue(host.runUntilOn(CommitGoodsActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("Lucky Cat", "北京市北京市东城区景山街道1 Jingshan Street")), 5000));
        host.tap("Golden Owl");
        host.tap("Silver Fox");
        host.tap("提交发货");
        host.tap("确认发货");
        assertTrue(host.runUntilOn(OrderActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("订单号：S10000", "待发货", "Golden Owl", "Silver Fox", "共2件，0")), 5000));

        JsonObject order = AppHost.backend.state().getAsJsonArray("shipments").get(0).getAsJsonObject();
        assertEquals("a-1", order.getAsJsonObject("address").get("addressId").getAsString());
        int unshipped = 0;
        for (com.google.gson.JsonElement owned : AppHost.backend.state().getAsJsonArray("myGoods")) {
            if (owned.getAsJsonObject().get("state").getAsInt() == 0) unshipped++;
        }
        assertEquals(1, unshipped); // Little Rabbit stays in the warehouse
    }
}
