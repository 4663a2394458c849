/*
 * Sets a newer version in the backend settings so that dispatch offers an update, starts as a new
 * user and expects only the update dialog. After logging in from the my-info page and reaching
 * home with a token, closeHomePopups must return the newcomer, activity and coupon dialogs in that
 * order. A relaunch after closeAll must show none of them, so the popups already seen are
 * remembered across starts.
 */
package com.talrera.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.module.main.ActivitiesDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.HomeCouponDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home popups after a login: the update offer (dispatch names a newer version), then the newcomer reward, the
 * activity window and the expiring coupon, one after another; at the next start none comes again.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupQueueTest extends WithHosts {

    @Test
    public void popupsComeInTheQueuesOrderAndOnlyOnce() {
        AppHost.backend.settings().getAsJsonObject("version").addProperty("newestVersion", "V9.9.9");
        AppHost host = new AppHost().startAsNewUser();
        assertEquals(Arrays.asList(UpdateDialog.class), host.closeHomePopups(3000));

        host.logInFromMyInfo("13800138000");
        // The queued popups are read only once the login has given a token and home is back on
        // top.
        assertTrue(host.runUntil(() -> App.myAccount.data.token != null && host.top() instanceof HomeActivity, 10000));
        assertEquals(Arrays.asList(NewcomerDialog.class, ActivitiesDialog.class, HomeCouponDialog.class), host.closeHomePopups(5000));

        host.closeAll();
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        assertEquals(new ArrayList<Class<?>>(), host.closeHomePopups(5000));
    }
}
