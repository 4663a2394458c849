/*
 * Walks a guest from the my-info tab to the login screen and through the phone login's checks,
 * using the backend's SMS inbox as the source of the code. It then closes and relaunches the app
 * to check that it logs in again from the saved account without the login screen. openLogin gives
 * the test a fresh app already on the login screen.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.util.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in by phone and SMS code from a guest's gated click, and the silent re-login at the next start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends WithHosts {

    /**
     * The phone whose login yields user 1001 below.
     */
    private static final String PHONE = "13800138000";

    /** From the "my info" tab's gated "log in" line to the login screen. */
    private AppHost openLogin() {
        AppHost host = new AppHost().startAsNewUser();
        host.tap("我的");
        host.tap("点击登录/注册");
        assertTrue(host.runUntilOn(LoginActivity.class, 5000));
        return host;
    }

    @Test
    public void phoneLoginShowsTheUserAndTheNextStartLogsInSilently() {
        AppHost host = openLogin();
        host.tap("登录");
        // Logging in before agreeing to the terms is refused first, ahead of any field check.
        assertEquals("请先阅读并同意用户协议和隐私政策，才能完成注册登录", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.ar3);
        // The code request checks the phone field: an empty field and then seven digits are both
        // refused before any code is sent.
        host.tap(R.id.af7);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        host.type(R.id.mw, "1380013");
        host.tap(R.id.af7);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        host.type(R.id.mw, PHONE);
        host.tap("登录");
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.af7);
        assertTrue(host.runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The code the backend sent, read from its inbox for this phone.
        String code = AppHost.backend.smsInbox.get(PHONE);
        // Types a code sure to differ from the real one: if the sent code is 000000 it types
        // 111111, otherwise 000000.
        host.type(R.id.mq, code.equals("000000") ? "111111" : "000000");
        host.tap("登录");
        assertTrue(host.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));

        host.type(R.id.mq, code);
        host.tap("登录");
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity && AppHost.visibleTexts().contains("Lucky Cat"), 10000));
        assertEquals("1001", App.myAccount.data.userId);
        // The cache entry that must exist for the silent login after the restart.
        assertNotNull(ACache.get(App.mContext).getAsString("save_my_account_data"));
        assertTrue(host.runUntil(() -> AppHost.im.isLoggedIn(App.myAccount.data.sessionId), 5000));

        // After every screen is closed and the app launched again, it must log in with the saved
        // token, seen as the sysToken login request, and land on home.
        host.closeAll();
        host.launch();
        assertTrue(host.runUntil(() -> AppHost.requested("business/user/login?loginType=sysToken"), 10000));
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        host.tap("我的");
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("Lucky Cat"), 5000));
    }
}
