/*
 * Sends system notices from the backend to the logged-in user over the long connection, restarts
 * that connection so that a later notice is held offline, and then checks the notice list once the
 * app has logged in again. The test relies on the app storing each acknowledged Message through
 * LitePal and on the notice screen listing the newest first.
 */
package com.talrera.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.bean.im.Message;
import com.talrera.module.app.App;
import com.talrera.module.order.OrderActivity;
import com.talrera.util.APPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** System messages over the long connection, and the ones kept while it was down. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest extends WithHosts {

    @Test
    public void pushedAndOfflineMessagesAreListedAfterAReconnect() throws Exception {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        String userId = App.myAccount.data.userId;
        String session = App.myAccount.data.getSessionId();
        // The test waits for the long-connection login before sending. The first two notices then
        // arrive live instead of being held.
        assertTrue(host.runUntil(() -> AppHost.im.isLoggedIn(session), 10000));
        AppHost.backend.notice(userId, "第一条", "早上好", "", "");
        AppHost.backend.notice(userId, "第二条", "订单已完成", "查看订单", "app://orderList");
        assertTrue(host.runUntil(() -> LitePal.order("id").find(Message.class).size() == 2, 5000)); // acknowledged and stored
        AppHost.im.restart(); // the connection drops: what is sent now waits offline
        AppHost.backend.notice(userId, "第三条", "欢迎回来", "", "");
        assertTrue(host.runUntil(() -> AppHost.im.isLoggedIn(session), 20000)); // the app reconnects and logs in again
        APPUtils.dealUrl(host.top(), "app://systemMsgPage");
        assertTrue(host.runUntilOn(NoticeActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("第三条"), 5000));
        java.util.List<String> texts = AppHost.visibleTexts();
        // Only the titles start with 第, so the filter keeps the three titles in screen order: the
        // offline one first, then the pushed ones, newest first.
        assertEquals(Arrays.asList("第三条", "第二条", "第一条"), Arrays.asList(texts.stream().filter(t -> t.startsWith("第")).toArray()));
        host.tap("查看订单");
        assertTrue(host.runUntilOn(OrderActivity.class, 5000));
    }
}
