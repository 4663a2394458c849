package com.talrera.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.module.main.ActivitiesDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.HomeCouponDialog;
import com.talrera.module.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home popups after a login: the update offer (dispatch names a newer version), then the newcomer reward, the
 * activity window and the expiring coupon, one after another; at the next start none comes again.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupQueueTest extends WithHosts {

    /** The dialog the home tab shows now, or null. */
    private static DialogFragment shownDialog(AppHost host) {
        if (!(host.top() instanceof HomeActivity)) return null;
        Fragment main = ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("main");
        if (main == null) return null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Closes each popup as it comes, as a user does, and lists them in order. */
    private static List<Class<?>> closeEachPopup(AppHost host, long quietMs) {
        List<Class<?>> shown = new ArrayList<>();
        while (host.runUntil(() -> shownDialog(host) != null, quietMs)) {
            DialogFragment dialog = shownDialog(host);
            shown.add(dialog.getClass());
            dialog.dismiss();
            host.step();
        }
        return shown;
    }

    @Test
    public void popupsComeInTheQueuesOrderAndOnlyOnce() {
        AppHost.backend.settings().getAsJsonObject("version").addProperty("newestVersion", "V9.9.9");
        AppHost host = new AppHost().startAsNewUser();
        assertEquals(Arrays.asList(UpdateDialog.class), closeEachPopup(host, 3000));

        host.tap("我的");
        host.tap("点击登录/注册");
        assertTrue(host.runUntilOn(LoginActivity.class, 5000));
        host.logIn("13800138000");
        assertTrue(host.runUntil(() -> App.myAccount.data.token != null && host.top() instanceof HomeActivity, 10000));
        assertEquals(Arrays.asList(NewcomerDialog.class, ActivitiesDialog.class, HomeCouponDialog.class), closeEachPopup(host, 5000));

        host.closeAll();
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        assertEquals(new ArrayList<Class<?>>(), closeEachPopup(host, 5000));
    }
}
