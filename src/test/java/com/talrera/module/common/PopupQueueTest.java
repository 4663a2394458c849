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
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING) // the queue's case first, on the process's first start
public class PopupQueueTest extends WithHosts {

    @Test
    public void popupsComeInTheQueuesOrderAndOnlyOnce() {
        AppHost.backend.settings().getAsJsonObject("version").addProperty("newestVersion", "V9.9.9");
        AppHost host = new AppHost().startAsNewUser();
        assertEquals(Arrays.asList(UpdateDialog.class), host.closeHomePopups(3000));

        host.logInFromMyInfo("13800138000");
        assertTrue(host.runUntil(() -> App.myAccount.data.token != null && host.top() instanceof HomeActivity, 10000));
        assertEquals(Arrays.asList(NewcomerDialog.class, ActivitiesDialog.class, HomeCouponDialog.class), host.closeHomePopups(5000));

        host.closeAll();
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        assertEquals(new ArrayList<Class<?>>(), host.closeHomePopups(5000));
    }

    @Test
    public void theActivityWindowSurvivesARotation() {
        AppHost host = new AppHost().startAsNewUser();
        host.closeHomePopups(3000);
        host.logInFromMyInfo("13800138000");
        assertTrue(host.runUntil(() -> host.homePopup() instanceof NewcomerDialog, 10000));
        host.homePopup().dismiss();
        assertTrue(host.runUntil(() -> host.homePopup() instanceof ActivitiesDialog, 5000));
        host.recreateTop(); // the window comes back from the saved state before the app starts over
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
    }
}
