/*
 * Gives one of two owned goods from the first user, then signs out and logs in a second phone that
 * redeems the gift's code. The code is read from the backend's gifts array, the only link between
 * the two users. The test then checks that the goods moved to the second user and that the code
 * cannot be reused or replaced by an unknown one.
 */
package com.talrera.module.myinfo;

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

import java.util.Arrays;

/** Giving goods to a friend: the gift record, and the code redeemed once by a second user. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest extends WithHosts {

    @Test
    public void aGivenGoodsMovesToTheUserWhoRedeemsItsCodeOnce() {
        AppHost.ownGoods("1001", 101, 102);
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("我的");
        host.tap("奖品");
        host.tap("赠送");
        assertTrue(host.runUntilOn(GiveFriendsActivity.class, 5000));
        host.tap("Golden Owl");
        host.tap("赠送"); // the screen's button, then the dialog's
        host.tap("赠送");
        // Confirming makes exactly one gift record in the backend.
        assertTrue(host.runUntil(() -> AppHost.backend.state().getAsJsonArray("gifts").size() == 1, 5000));
        assertTrue(host.runUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 5000)); // the WeChat stand-in: no app
        // The exchange code is read from the backend, since the share to WeChat fails without the
        // app.
        String code = AppHost.backend.state().getAsJsonArray("gifts").get(0).getAsJsonObject().get("exchangeCode").getAsString();
        assertTrue(host.runUntil(() -> !AppHost.visibleTexts().contains("Golden Owl"), 5000));
        host.back();
        host.back();
        host.tap("赠送记录");
        // The gift record shows the goods as not yet claimed.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("Golden Owl", "暂未领取")), 5000));
        host.back();

        host.tap(R.id.a65); // settings, then sign out
        host.tap("退出登录");
        host.tap("OK");
        host.logInFromMyInfo("13900139000"); // a second user, new here
        // Waits for user id 1002, so the redeem below runs as the second user.
        host.runUntil(() -> "1002".equals(com.talrera.module.app.App.myAccount.data.userId), 10000);
        host.tap("我的");
        host.tap("兑换码");
        host.type(R.id.mq, code);
        host.tap("立即兑换");
        assertTrue(host.runUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject redeemed = AppHost.backend.state().getAsJsonArray("myGoods").get(1).getAsJsonObject(); // after the giver's Silver Fox
        assertEquals("1002", redeemed.get("userId").getAsString());
        // 101 is Golden Owl, the goods given above.
        assertEquals(101, redeemed.get("goodsId").getAsInt());

        host.tap("兑换码");
        host.type(R.id.mq, code);
        host.tap("立即兑换");
        // A second use of the same code is refused as already claimed.
        assertTrue(host.runUntil(() -> "兑换码已被领取".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A code the backend never issued is refused as not existing.
        host.type(R.id.mq, "G000000");
        host.tap("立即兑换");
        assertTrue(host.runUntil(() -> "兑换码不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
