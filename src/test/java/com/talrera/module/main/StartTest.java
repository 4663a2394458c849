/*
 * Launches the app as from the launcher. The welcome screen waits for the statement to be agreed,
 * then the app goes on, maybe through the guide, to the home tab's boxes, and the backend counts
 * one activation. The second test turns on the backend's maintenance setting and checks that the
 * app stays on the splash with a toast. It resets both flags afterward.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.module.box.GuideActivity;
import com.talrera.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: launcher splash, privacy statement, permission, device id, activation, then the home tab's boxes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithHosts {

    @Test
    public void launcherLeadsThroughTheStatementToTheStandInsBoxes() {
        // Read before launch so the check is relative: exactly one more activation, whatever
        // earlier tests left.
        int activations = AppHost.backend.activations;
        AppHost host = new AppHost();
        assertTrue(host.launch() instanceof WelcomeActivity);
        assertTrue(host.runUntil(() -> AppHost.viewWithText("同意") != null, 10000));
        host.tap("同意");

        // The guide may or may not appear, so either screen is accepted before tapThroughGuide
        // leads on to home.
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity || host.top() instanceof GuideActivity, 20000));
        host.tapThroughGuide();
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("Space Travel"), 20000));
        assertTrue(AppHost.visibleTexts().containsAll(java.util.Arrays.asList("Forest Friends", "Sweet Bakery")));
        assertEquals(activations + 1, AppHost.backend.activations);
        assertTrue(Preferences.enableActive());
    }

    @Test
    public void maintenanceKeepsTheUserOnTheSplash() {
        AppHost.backend.settings().addProperty("maintenance", true);
        try {
            AppHost host = new AppHost();
            Activity splash = host.launch();
            assertTrue(host.runUntil(() -> AppHost.viewWithText("同意") != null, 10000));
            host.tap("同意");
            // Waits for the first toast, then keeps running for a while so that a late move off
            // the splash would be caught.
            assertTrue(host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
            host.runUntil(() -> false, 3000);
            assertTrue(App.isMaintain);
            assertSame(splash, host.top());
            assertEquals(splash.getString(com.lykj.xichai.R.string.m3), ShadowToast.getTextOfLatestToast());
        } finally {
            // Both flags are reset even when an assertion fails, because AppHost.backend is a
            // static shared with later tests.
            AppHost.backend.settings().addProperty("maintenance", false);
            App.isMaintain = false; // a static, and the next test's app starts in this same process
        }
    }
}
