/*
 * Logs a user in, then ends the session from the long-connection side with AppHost.im.kick. It
 * checks that the app returns to the login screen, sends the logout and clears the cached account.
 * It then marks the backend's first user as banned, so the next login shows a notice dialog whose
 * cancel or back key closes every activity.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.util.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A session ended by a login elsewhere (on the long connection), then a banned account's login. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest extends WithHosts {

    @Test
    public void kickReturnsToLoginAndABannedLoginIsCleared() {
        AppHost host = new AppHost().startAsNewUser();
        host.logInFromMyInfo("13800138000");
        // The kick below needs the session logged in on the long connection first.
        assertTrue(host.runUntil(() -> AppHost.im.isLoggedIn(App.myAccount.data.sessionId), 10000));

        AppHost.im.kick(App.myAccount.data.sessionId, 305);
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("您的账号已在别处登录"), 10000)); // other answers may toast after it
        assertTrue(host.runUntil(() -> host.top() instanceof LoginActivity, 5000));
        // The logout request carries username 1001 and an empty imei value.
        assertTrue(host.runUntil(() -> AppHost.requested("business/user/logout?username=1001&imei="), 5000));
        assertNull(ACache.get(App.mContext).getAsString("save_my_account_data"));

        // Marks the only seeded user as banned in the backend's state, so the same phone's next
        // login is answered as banned.
        AppHost.backend.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("banned", 1400);
        host.logIn("13800138000");
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Any visible text mentioning the account is enough, and a failure message lists every
        // visible text.
        assertTrue(AppHost.visibleTexts().toString(), AppHost.visibleTexts().stream().anyMatch(t -> t.contains("账号")));
        ShadowDialog.getLatestDialog().cancel();
        // One step lets the dialog's cancel handling run before the cache and the activity list
        // are read.
        host.step();
        assertNull(ACache.get(App.mContext).getAsString("save_my_account_data"));
        assertTrue(App.myActivities.isEmpty());
    }

    @Test
    public void theBackKeyOnTheBanNoticeClosesTheAppAsItsButtonDoes() {
        AppHost host = new AppHost().startAsNewUser();
        AppHost.backend.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("banned", 1400);
        host.logInFromMyInfo("13800138000");
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Sends only a back key down, with no key up.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.step();
        assertTrue(App.myActivities.isEmpty()); // disconnected and closed, as by its close button
    }
}
