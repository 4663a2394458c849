package com.talrera.module.dolls.dollsorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The address book from the goods commit screen: an address with an empty field is refused, a full one is kept. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends WithHosts {

    @Test
    public void refusesAnEmptyNameAndKeepsAFullAddress() {
        AppHost.ownGoods("1001", 101); // a goods to ship, so that the warehouse offers shipping
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("奖品");
        host.tap("提交发货");
        host.tap("Lucky Cat"); // the address row
        assertTrue(host.runUntilOn(OrderAddrManagementActivity.class, 5000));
        host.tap("新增地址");
        assertTrue(host.runUntilOn(EditAddrActivity.class, 5000));
        host.tap("保存");
        assertEquals("请输入收件人", ShadowToast.getTextOfLatestToast());

        host.type(R.id.mr, "Tom");
        host.type(R.id.mw, "13900139000");
        host.type(R.id.mp, "科技园1号");
        host.tap(R.id.amq); // the region: province, city, district, then its towns from the server
        host.tap("广东省");
        host.tap("深圳市");
        host.tap("南山区");
        host.tap("南头街道");
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("广东省深圳市南山区南头街道"), 5000));
        host.tap("保存");
        assertTrue(host.runUntil(() -> "新地址保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject saved = AppHost.backend.state().getAsJsonArray("addresses").get(1).getAsJsonObject();
        assertEquals("广东省深圳市南山区南头街道科技园1号", saved.get("province").getAsString() + saved.get("city").getAsString()
                + saved.get("area").getAsString() + saved.get("town").getAsString() + saved.get("address").getAsString());
    }
}
