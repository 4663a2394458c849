package com.talrera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.box.BoxDetailsActivity;
import com.talrera.module.box.BoxListActivity;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.KefuWebViewActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.ExchangeCodeActivity;
import com.talrera.module.myinfo.NewBillsActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.talrera.module.myinfo.mypack.MyPackActivity;
import com.talrera.module.notice.NoticeActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.order.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** APPUtils.dealUrl: each app:// route opens its screen, web links open the web view, other schemes go to the system. */
@RunWith(RobolectricTestRunner.class)
public class LinkRouterTest extends WithHosts {

    @Test
    public void eachRouteOpensItsScreen() {
        // LinkedHashMap keeps the listed order, so the routes run in that order and a failure
        // names the first route that broke.
        Map<String, Class<? extends Activity>> routes = new LinkedHashMap<>();
        routes.put("app://bindPhone", PhoneLoginActivity.class);
        // With sendid and sendcode, box_order opens logistics. Without them, the next entry
        // expects the orders screen.
        routes.put("app://box_order?sendid=SF1&sendcode=SF", LogisticsActivity.class);
        routes.put("app://box_order", OrderActivity.class);
        routes.put("app://feedBackPage", WebViewActivity.class);
        routes.put("app://kefuPage", KefuWebViewActivity.class);
        routes.put("app://systemMsgPage", NoticeActivity.class);
        routes.put("app://billsActivity", NewBillsActivity.class);
        routes.put("app://actCenterActivity", ActCenterActivity.class);
        routes.put("app://orderList", OrderActivity.class);
        routes.put("app://orderDetails?orderId=S10000", OrderDetailActivity.class);
        routes.put("app://boxDetails?boxId=2", BoxDetailsActivity.class);
        routes.put("app://jumpBag?type=1", MyPackActivity.class);
        routes.put("app://jumpBoxList", BoxListActivity.class);
        routes.put("app://jumpCoupon", CouponActivity.class);
        routes.put("app://jumpAddrManage", OrderAddrManagementActivity.class);
        routes.put("app://jumpExchangeKey", ExchangeCodeActivity.class);
        // A plain https link opens the in-app web view.
        routes.put("https://example.org/page", WebViewActivity.class);
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        for (Map.Entry<String, Class<? extends Activity>> route : routes.entrySet()) {
            APPUtils.dealUrl(host.top(), route.getKey());
            assertTrue(route.getKey(), host.runUntilOn(route.getValue(), 5000));
            // Going back home after each route means every link starts from the same screen.
            host.back();
            assertTrue(route.getKey(), host.runUntilOn(HomeActivity.class, 5000));
        }
        APPUtils.dealUrl(host.top(), "tel://4000000000");
        // Robolectric records the intent instead of opening it. Here it must carry ACTION_VIEW and
        // the unchanged tel: link.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel://4000000000", call.getDataString());
    }

    @Test
    public void aBrowseTaskLinkReportsTheTaskAfterItsCountdown() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        // The test starts from the coupon page, so the Home link has to bring HomeActivity back.
        APPUtils.dealUrl(host.top(), "app://jumpCoupon");
        assertTrue(host.runUntilOn(CouponActivity.class, 5000));
        // The url parameter has its own query, storyId=9. The record at the end shows that storyId
        // was taken from it.
        APPUtils.dealUrl(host.top(), "app://Home?task_id=7&task_count=3&url=https://h5.example.org/story?storyId=9");
        assertTrue(host.runUntilOn(HomeActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.viewWithText("领取") != null, 10000)); // the countdown's end
        assertTrue(host.runUntil(() -> AppHost.backend.state().getAsJsonArray("vipTasks").size() == 1, 5000)); // signed as the stand-in checks
        // The record holds the user, task 7 and story 9. task_count is not part of it.
        assertEquals("{\"userId\":\"1001\",\"taskId\":\"7\",\"storyId\":\"9\"}", AppHost.backend.state().getAsJsonArray("vipTasks").get(0).toString());
    }
}
