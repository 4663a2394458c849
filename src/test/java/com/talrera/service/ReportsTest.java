/*
 * Checks the requests the app sends the backend for click analytics and for the user's log file.
 * Both tests read the backend's recorded request strings. The log test also compares the file on
 * disk byte for byte with what the upload stored under its key, and checks that the log/index
 * report names that key.
 */
package com.talrera.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** What the app reports to the backend: click reports, and the user's log file. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends WithHosts {

    @Test
    public void browsingTwoBoxesReportsAClickForEach() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap(R.id.d3); // the home tab's box picture
        host.tap("换一盒");
        // Showing a second box must add a second click report.
        assertTrue(host.runUntil(() -> boxClicks().size() == 2, 5000));
        // The two reports differ, which shows the second one is for the newly shown box.
        assertEquals(2, boxClicks().stream().distinct().count());
    }

    @Test
    public void theUsersLogFileIsUploadedAndReported() throws Exception {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        // The result is ignored, so this simply waits up to 5 s for the login's log report.
        host.runUntil(() -> AppHost.requested("log/index"), 5000); // the login sends the lines written before it
        // The condition is never true, so this always waits the full 2000 ms.
        host.runUntil(() -> false, 2000); // the lines written since
        // The log directory holds one file for this user, and it is read whole before the upload.
        File[] logs = new File(RuntimeEnvironment.getApplication().getDir("l_o_g", Context.MODE_PRIVATE), "log_" + App.myAccount.data.userId).listFiles();
        assertEquals(1, logs.length);
        byte[] written = Files.readAllBytes(logs[0].toPath());
        // This counts the log/index reports made so far, so the wait below sees only the one the
        // upload adds.
        long reports = AppHost.backend.requests.stream().filter(r -> r.startsWith("log/index")).count();
        LogService.uploadLog(host.top());
        // The stored key is built from now_time and userId with a ".txt_0" suffix.
        String key = "log/" + App.myAccount.data.now_time + "_" + App.myAccount.data.userId + ".txt_0";
        assertTrue(host.runUntil(() -> AppHost.backend.requests.stream().filter(r -> r.startsWith("log/index")).count() > reports, 5000));
        assertArrayEquals(written, AppHost.backend.files.get(key));
        // The report carries the key URL-encoded, with each "/" as %2F.
        assertTrue(AppHost.backend.requests.stream().anyMatch(r -> r.startsWith("log/index") && r.contains(key.replace("/", "%2F"))));
    }

    /** The box pages' click reports, by their description. */
    private static List<String> boxClicks() {
        // Requests are decoded before filtering because the description text is percent-encoded in
        // the raw request.
        return AppHost.backend.requests.stream().filter(r -> r.startsWith("business/analysis/click"))
                .map(r -> URLDecoder.decode(r, java.nio.charset.StandardCharsets.UTF_8))
                .filter(r -> r.contains("盒子详情_盒子")).collect(Collectors.toList());
    }
}
