/*
 * Opens the box cabinet through the app's myBoxes link from the home tab and checks its notice and
 * status tabs.
 */
package com.talrera.module.dolls;

import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.util.APPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The older box cabinet, opened by its link: its status tabs and the stand-in's notice for it. */
@RunWith(RobolectricTestRunner.class)
public class CabinetTest extends WithHosts {

    @Test
    public void theCabinetOpensThroughItsLinkWithItsNotice() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "app://myBoxes");
        assertTrue(host.runUntilOn(MyDollActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.viewWithText("公告：盒柜中的商品请在30天内提交发货") != null, 5000));
        assertTrue(AppHost.visibleTexts().containsAll(Arrays.asList("盒柜", "全部", "未提交", "未拆盒", "已过期", "已作废")));
    }
}
