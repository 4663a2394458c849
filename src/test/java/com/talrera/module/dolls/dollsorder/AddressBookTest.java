/*
 * Drives the address book end to end through AppHost. It seeds one owned goods so shipping is
 * offered, logs in, and reaches the address list through the shipping screen. On the edit screen
 * each refused save checks one message in turn. Where data changes, the backend's "addresses"
 * array is checked too, so the screen and the stored state are verified together.
 */
package com.talrera.module.dolls.dollsorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The address book from the goods commit screen: each missing field is refused with its message; an address is edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends WithHosts {

    @Test
    public void refusesEachMissingFieldThenEditsAndDeletes() {
        AppHost.ownGoods("1001", 101); // a goods to ship, so that the warehouse offers shipping
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("奖品");
        host.tap("提交发货");
        host.tap("Lucky Cat"); // the address row
        assertTrue(host.runUntilOn(OrderAddrManagementActivity.class, 5000));
        host.tap("新增地址");
        assertTrue(host.runUntilOn(EditAddrActivity.class, 5000));
        // Each field is filled right after the save is refused for it, so every message is met
        // once and in this order.
        refused(host, "请输入收件人");
        host.type(R.id.mr, "Tom");
        refused(host, "请输入手机号码");
        // Seven digits are refused as a wrong number, and the eleven-digit number typed next
        // passes.
        host.type(R.id.mw, "1390013");
        refused(host, "请输入正确的手机号码");
        host.type(R.id.mw, "13900139000");
        refused(host, "请选择所在地区");
        host.tap(R.id.amq);
        host.tap("广东省");
        host.tap("深圳市");
        host.tap("南山区");
        host.tap("南头街道");
        refused(host, "请输入详细地址");
        host.type(R.id.mp, "Room 1");
        // Even with every field set, this detail text is refused for its characters, so nothing is
        // saved.
        refused(host, "地址中含有特殊字符，请删除后重新提交");
        // Still one address, the row that existed before, because no refused save reached the
        // backend.
        assertEquals(1, AppHost.backend.state().getAsJsonArray("addresses").size());
        host.back();

        host.tap("编辑");
        assertTrue(host.runUntilOn(EditAddrActivity.class, 5000));
        host.type(R.id.mr, "Lucky Dog");
        host.tap("保存");
        assertTrue(host.runUntilOn(OrderAddrManagementActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("Lucky Dog"), 5000)); // the list reloads after the edit
        // The rename is stored on the first and only address in the backend.
        assertEquals("Lucky Dog", AppHost.backend.state().getAsJsonArray("addresses").get(0).getAsJsonObject().get("name").getAsString());

        host.tap("删除");
        host.tap("删除"); // the dialog's button
        assertTrue(host.runUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // With the last address gone, the list shows its add-address prompt instead.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("添加收货地址"), 5000));
        assertEquals(0, AppHost.backend.state().getAsJsonArray("addresses").size());
    }

    /**
     * Taps save and reads the latest toast at once, without waiting, so each refusal must toast
     * during the tap itself.
     */
    private static void refused(AppHost host, String message) {
        host.tap("保存");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }
}
