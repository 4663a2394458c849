/*
 * Starts a local HTTP server on a free port, then points the app at it through a system property
 * before any test runs. Its dispatch path names an API host on the same server, and every other
 * path answers with business code 302. The test waits, pumping the main looper, until the app has
 * taken the dispatched host. It then sets a session on the account, subscribes itself to EventBus
 * for ErrorCode events and sends one coupon-count request. It checks that the callback saw 302,
 * that an ErrorCode with 302 was posted, and that the request went to the dispatched path with the
 * session id.
 */
package com.talrera.module.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CouponNumEntity;
import com.talrera.bean.Data;
import com.talrera.bean.ErrorCode;
import com.talrera.module.account.Account;
import com.talrera.module.main.fragment.IMainModule;
import com.talrera.net.NetCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import de.greenrobot.event.EventBus;

/**
 * The app's network set-up at start: the dispatch answer names the API host, every request carries the
 * account's session, and a business code 302 (session expired) is broadcast as ErrorCode for the re-login.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    private static HttpServer server;
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<ErrorCode> errors = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the base URL reads the bound port back, so it
        // is always the real one.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            requests.add(uri);
            // The dispatch domain is base plus "api/", so later API calls come back to this same
            // server under /api/, and mainTain "0" is what lets the wait below see
            // !App.isMaintain.
            String body = uri.startsWith("/client/dispatch/index")
                    ? "{\"infoMap\":{\"domain\":\"" + base + "api/\",\"mainTain\":\"0\"}}"
                    : "{\"code\":302,\"msg\":\"session expired\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set only after the server has bound its port, so the app's dispatch request reaches it.
        System.setProperty(AppConfig.DISPATCH_PROPERTY, base);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * EventBus calls this for each posted ErrorCode once the test has registered; the list belongs
     * to the instance, so each test starts empty.
     */
    public void onEvent(ErrorCode errorCode) {
        errors.add(errorCode);
    }

    /**
     * Tries up to 200 rounds of 25 ms, about five seconds, idling the main looper each round so
     * callbacks posted to it run; it returns without failing when time runs out and leaves the
     * assertions to report.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void expiredSessionFromTheDispatchedHostIsBroadcast() throws Exception {
        // A qiNiuUploadUrl containing "/api/" shows that the dispatched domain has been applied.
        waitFor(() -> !App.isMaintain && App.qiNiuUploadUrl != null && App.qiNiuUploadUrl.contains("/api/"));
        App.myAccount = new Account();
        App.myAccount.data = new Data();
        App.myAccount.data.sessionId = "s-9";
        EventBus.getDefault().register(this);
        // A one-element array lets the callback lambda store the answer.
        final BaseEntity<?>[] answer = new BaseEntity<?>[1];
        App.retrofit.create(IMainModule.class).getHomeCouponCount()
                .enqueue(new NetCallback<BaseEntity<CouponNumEntity>>((body, code) -> answer[0] = body));
        waitFor(() -> !errors.isEmpty());
        EventBus.getDefault().unregister(this);

        assertNotNull(answer[0]);
        assertEquals(302, answer[0].code);
        assertEquals(302, errors.get(0).getCode());
        // Requests are recorded for the whole class, so the last one is the coupon-count call,
        // which must carry the sessionId s-9 set above.
        String last = requests.get(requests.size() - 1);
        assertTrue(last, last.startsWith("/api/economy/coupon/couponCount") && last.contains("sessionId=s-9"));
    }
}
