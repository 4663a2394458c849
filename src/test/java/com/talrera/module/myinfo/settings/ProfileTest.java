/*
 * Checks the "my info" tab's counters and the profile screen against the backend's users array,
 * then the account settings. Each test starts its own logged-in host and reads both the backend
 * state and App.myAccount to confirm that a change reached the server and the in-app account.
 * Binding a phone walks the wrong-code path before the right one, and cancelling the account is
 * checked on the backend, on the long connection and in the tab's guest view.
 */
package com.talrera.module.myinfo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.myinfo.LogoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The "my info" tab, the profile (avatar, phone binding) and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends WithHosts {

    @Test
    public void theTabCountsTheUsersThingsTheAvatarChangesAndAPhoneIsBoundByItsCode() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("我的");
        // five unopened boxes, the two seeded coupons and the newcomer's, 120 credits
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("Lucky Cat", "ID:1001", "5", "3", "120")), 5000));
        host.tap("Lucky Cat");
        assertTrue(host.runUntilOn(PersonalActivity.class, 5000));
        host.tap("头像");
        host.tap(R.id.kh, 1); // the second of the server's avatars
        host.tap("确定");
        assertTrue(host.runUntil(() -> "更换头像成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject user = AppHost.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        // The backend's user record and the in-app account must both hold the new avatar path.
        assertEquals("img/avatar2.png", user.get("userAvatar").getAsString());
        assertEquals("img/avatar2.png", App.myAccount.data.userAvatar);

        assertTrue(AppHost.visibleTexts().contains("138****8000")); // a phone is bound: the row is not offered
        com.talrera.util.APPUtils.dealUrl(host.top(), "app://bindPhone"); // a page's link to bind another
        assertTrue(host.runUntilOn(PhoneLoginActivity.class, 5000));
        host.type(R.id.et_phone, "13700137000");
        host.tap("获取验证码");
        assertTrue(host.runUntil(() -> AppHost.backend.smsInbox.containsKey("13700137000"), 5000));
        // This code always differs from the one sent: 111111 when the inbox holds 000000,
        // otherwise 000000. That makes the wrong-code toast certain.
        host.type(R.id.et_code, "000000".equals(AppHost.backend.smsInbox.get("13700137000")) ? "111111" : "000000");
        host.tap("绑定手机号");
        assertTrue(host.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The code the backend actually sent, read back from its SMS inbox.
        host.type(R.id.et_code, AppHost.backend.smsInbox.get("13700137000"));
        host.tap("绑定手机号");
        assertTrue(host.runUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // user was fetched before the bind, so this check holds only if the backend updates that
        // same record object rather than replacing it.
        assertEquals("13700137000", user.get("phone").getAsString());
    }

    @Test
    public void cancellingTheAccountLeavesAGuestAndTheUserGone() {
        AppHost host = new AppHost().startLoggedInOnHome("13900139000"); // a new user
        // The session is kept now, because after cancelling, App.myAccount no longer belongs to
        // this user. The check at the end uses it.
        String session = App.myAccount.data.sessionId;
        host.tap("我的");
        host.tap(R.id.a65); // settings
        host.tap("账号与安全");
        host.tap("注销账号");
        assertTrue(host.runUntilOn(LogoutActivity.class, 5000));
        host.tap("确认注销");
        // Confirming before ticking the agreement gives only this toast and stays on the screen.
        // The next taps tick the box and confirm again.
        assertEquals("请认真阅读注销账号条例，并勾选中阅读并同意按钮", ShadowToast.getTextOfLatestToast());
        host.tap("我已阅读并同意注销条例");
        host.tap("确认注销");
        host.tap("注销账号"); // the dialog's
        assertTrue(host.runUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.runUntilOn(HomeActivity.class, 5000));
        // No user with the cancelled phone number remains in the backend.
        assertTrue(AppHost.backend.state().getAsJsonArray("users").asList().stream()
                .noneMatch(u -> u.getAsJsonObject().get("phone").getAsString().equals("13900139000")));
        // The cancelled user's long-connection session must be logged out as well.
        assertFalse(AppHost.im.isLoggedIn(session));
        host.tap("我的");
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("点击登录/注册"), 5000));
    }

    @Test
    public void aboutOffersTheNewerVersionThatDispatchNames() {
        // The change is made before the host starts, so the app sees the newer version when it
        // asks later.
        AppHost.backend.settings().getAsJsonObject("version").addProperty("newestVersion", "V1.3.0"); // the app is 1.2.1
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("我的");
        host.tap(R.id.a65); // settings
        host.tap("关于我们");
        host.tap("检查更新");
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("V1.3.0"), 5000)); // the update dialog
    }
}
