package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.WebCallAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The mall tab's signed page and the pages' JavaScript bridge ("client"), called as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends WithHosts {

    @Test
    public void theMallTabLoadsItsPageWithTheCodesSignAndSharesThroughTheBridge() {
        // startLoggedInOnHome leaves the home tab showing with its popups closed, so the mall
        // tab's label can be tapped without a dialog lying over it.
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("商城");
        // The page is loaded after the tab is shown, so this waits for a non-null last URL before
        // any headers are read.
        assertTrue(host.runUntil(() -> webView() != null && shadowOf(webView()).getLastLoadedUrl() != null, 5000));
        assertEquals(AppConfig.H5_URL + "shop?minAppSid=" + App.myAccount.data.getSessionId(), shadowOf(webView()).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(webView()).getLastAdditionalHttpHeaders();
        assertEquals("1001", headers.get("username"));
        assertEquals(App.myAccount.data.getSessionId(), headers.get("sessionId"));
        // The expected sign is rebuilt from the timestamp and key the app actually sent: MD5 of
        // timestamp, user id "1001" and the salt, then MD5 of that digest with the key appended,
        // so the check holds for any timestamp.
        String sign = ALMd5.encode(ALMd5.encode(headers.get("timestamp") + "1001" + "SIGN_SALT_PLACEHOLDER") + headers.get("key"));
        assertEquals(sign, headers.get("sign"));
        // A condition that never holds makes runUntil step for the whole second.
        host.runUntil(() -> false, 1000); // the share is ready after the page's first layout
        bridge().share("{\"title\":\"Invite\",\"linkurl\":\"https://example.org/invite\",\"sharelist\":[\"qq\",\"sina\"]}");
        // The share panel is its own window above the page; visibleTexts reads every window, so it
        // is found there.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("QQ"), 5000));
    }

    @Test
    public void theBridgeOpensAPageAndClosesIt() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "https://example.org/first");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        WebViewActivity first = (WebViewActivity) host.top();
        // goToWebView starts a second WebViewActivity over the first instead of reloading it;
        // comparing with the stored instance tells the two apart.
        bridge().goToWebView("https://example.org/second");
        assertTrue(host.runUntil(() -> host.top() != first && host.top() instanceof WebViewActivity, 5000));
        // webView() now finds the second page's view, since its screen is the topmost window.
        assertTrue(host.runUntil(() -> "https://example.org/second".equals(shadowOf(webView()).getLastLoadedUrl()), 5000));
        bridge().shareCopywriting("Come and open a box"); // copied for WeChat, which is not installed
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Come and open a box", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // closePage finishes the top page; AppHost's finishing step then resumes the first
        // instance, which the identity check confirms.
        bridge().closePage();
        assertTrue(host.runUntil(() -> host.top() == first, 5000));
    }

    @Test
    public void aPagesPurchaseIsAnsweredUnpaid() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "https://example.org/shop");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        // a purchase link in the page, as the web view hands it to the app (a link that starts "app://purchase" is the other, order-by-parameters route)
        shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), "app://mall/purchaseItem?goods_id=G7&product_type=coin");
        host.tap("支付宝支付");
        assertTrue(host.runUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 5000)); // the Alipay stand-in: not paid
        // Comparing the whole JSON text checks the field order along with the values, including
        // that the order stays unpaid.
        assertEquals("{\"orderNum\":\"P10000\",\"userId\":\"1001\",\"goodsId\":\"G7\",\"paid\":false}",
                AppHost.backend.state().getAsJsonArray("productOrders").get(0).toString());
    }

    @Test
    public void anActivitysPaidOrderIsReportedToThePage() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "https://example.org/activity");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        // PayTask keeps this result statically, so it is reset in finally even when an assertion
        // fails, and later tests go back to unpaid.
        com.alipay.sdk.app.PayTask.setResultForTest(java.util.Collections.singletonMap("resultStatus", "9000")); // paid this time
        try {
            shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(),
                    "app://purchase?payParam={\"actId\":\"5\",\"goodsId\":\"G9\",\"rmb\":\"9.90\",\"payType\":\"2\"}");
            // A resultStatus of 9000 is reported to the page as pay_callback('1').
            assertTrue(host.runUntil(() -> "javascript:app.pay_callback('1')".equals(shadowOf(webView()).getLastLoadedUrl()), 5000));
            assertEquals("G9", AppHost.backend.state().getAsJsonArray("productOrders").get(0).getAsJsonObject().get("goodsId").getAsString());
        } finally {
            com.alipay.sdk.app.PayTask.setResultForTest(null);
        }
    }

    @Test
    public void anAddressAddedForAPageIsReportedToIt() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "https://example.org/checkout");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        // The page asks for a native screen by link; after saving, AppHost returns to the same
        // WebViewActivity, which then tells the page through addr_callback.
        shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), "app://addAddress");
        assertTrue(host.runUntilOn(com.talrera.module.dolls.dollsorder.EditAddrActivity.class, 5000));
        host.type(com.lykj.xichai.R.id.mr, "Tom");
        host.type(com.lykj.xichai.R.id.mw, "13900139000");
        host.type(com.lykj.xichai.R.id.mp, "科技园1号");
        host.tap(com.lykj.xichai.R.id.amq);
        // The region picker goes province, city, district, street; each tap waits up to 5 s of
        // real time for the next level's name to be shown.
        host.tap("广东省");
        host.tap("深圳市");
        host.tap("南山区");
        host.tap("南头街道");
        host.tap("保存");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        assertTrue(host.runUntil(() -> "javascript:app.addr_callback()".equals(shadowOf(webView()).getLastLoadedUrl()), 5000));
    }

    @Test
    public void theStatementsLinksOpenTheAgreementsOnlineOrFromTheAssets() {
        // A bare launch without the new-user steps, so the statement dialog with its agree button
        // stays open.
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> AppHost.viewWithText("同意") != null, 10000));
        // The statement is looked up from the agree button's root view, so it comes from the
        // dialog's window rather than the activity's.
        TextView statement = AppHost.viewWithText("同意").getRootView().findViewById(com.lykj.xichai.R.id.afj);
        // getSpans returns the links in text order; the test takes the first as the privacy
        // statement and the second as the user agreement.
        ClickableSpan[] links = ((Spanned) statement.getText()).getSpans(0, statement.getText().length(), ClickableSpan.class);
        links[0].onClick(statement); // the privacy statement
        assertTrue(host.runUntilOn(AgreementWebActivity.class, 5000));
        assertEquals(AppConfig.H5_URL + "view/index?name=privacy.html", shadowOf(webView()).getLastLoadedUrl());
        host.back();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app picks the page bundled in its assets instead of the
        // online one; the setting stays for the rest of the test.
        shadowOf(network).setActiveNetworkInfo(null); // offline: the page shipped with the app
        links[1].onClick(statement); // the user agreement
        assertTrue(host.runUntilOn(AgreementWebActivity.class, 5000));
        assertEquals("file:///android_asset/www/user_protocol.html", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void customerServiceUploadsTheChosenPicture() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "app://kefuPage");
        assertTrue(host.runUntilOn(KefuWebViewActivity.class, 5000));
        android.net.Uri[][] chosen = new android.net.Uri[1][];
        // The page's file input is played by calling onShowFileChooser with a callback that keeps
        // the chosen URIs; the one-element array lets the lambda write to it.
        shadowOf(webView()).getWebChromeClient().onShowFileChooser(webView(), value -> chosen[0] = value, null); // the page's file input
        // On this screen the picker comes only after a storage permission request, which
        // AppHost.step grants, hence the wait.
        assertTrue(host.runUntil(() -> shadowOf(host.top()).peekNextStartedActivityForResult() != null, 5000)); // storage granted, the picker
        android.content.Intent picker = shadowOf(host.top()).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_CHOOSER, picker.getAction());
        // receiveResult goes to the activity's onActivityResult, which passes the URI on to the
        // kept callback.
        shadowOf(host.top()).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/7")));
        assertEquals("content://media/external/images/7", chosen[0][0].toString());
    }

    @Test
    public void theFeedbackPagesFileInputGetsTheChosenPicture() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "app://feedBackPage");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        android.net.Uri[][] chosen = new android.net.Uri[1][];
        shadowOf(webView()).getWebChromeClient().onShowFileChooser(webView(), value -> chosen[0] = value, null);
        // Read without stepping: on this page the chooser intent must already have been started by
        // onShowFileChooser itself.
        android.content.Intent picker = shadowOf(host.top()).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(host.top()).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/8")));
        assertEquals("content://media/external/images/8", chosen[0][0].toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPagesShareUploadsItsPictureForQqAndReportsTheAbsentApps() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(120, 160, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // Put on the backend before the app starts, so the image host can serve it when the page
        // shares it.
        AppHost.backend.files.put("img/invite.png", png.toByteArray()); // the page's picture on the image host
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "https://example.org/invite");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        host.runUntil(() -> false, 1000); // the share view is made after the page's first layout
        bridge().share("{\"title\":\"Invite\",\"picurl\":\"img/invite.png\",\"isPic\":\"qq\",\"sharelist\":[\"weixin\",\"qq\",\"sina\"]}");
        host.tap("QQ"); // QQ takes the picture: uploaded first, then handed to QQ
        assertTrue(host.runUntil(() -> String.valueOf(shadowOf(webView()).getLastLoadedUrl()).startsWith("javascript:app.share_callback('3','qq'"), 5000));
        // An upload key holds a prefix, a dash, then the file name: for "upload/abc-x.png" the
        // name is "x.png", and the app's copy under App.SAVE_PIC_PATH must match the uploaded
        // bytes.
        String key = AppHost.backend.files.keySet().stream().filter(k -> k.startsWith("upload/")).findFirst().get(); // the picture QQ was given, as the app saved it
        java.io.File saved = new java.io.File(App.SAVE_PIC_PATH, key.substring(key.indexOf('-') + 1));
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(saved.toPath()), AppHost.backend.files.get(key)));
        String linkShare = "{\"title\":\"Invite\",\"linkurl\":\"https://example.org/invite\",\"picurl\":\"img/invite.png\",\"sharelist\":[\"weixin\",\"weixin_friend\",\"qq\",\"qzone\",\"sina\"]}";
        bridge().share(linkShare);
        host.tap("微信好友");
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("请先安装微信"), 5000));
        bridge().share(linkShare);
        // Counting toasts before the tap makes sure the latest one is new and not the earlier
        // install message.
        int toasts = ShadowToast.shownToastCount();
        host.tap("微博");
        assertTrue(host.runUntil(() -> ShadowToast.shownToastCount() > toasts && "分享失败".equals(ShadowToast.getTextOfLatestToast()), 5000)); // Weibo is absent too
        bridge().sharePoster("{\"imageUrl\":\"img/invite.png\",\"personCount\":\"3\",\"awardNumber\":\"1\"}"); // a prize's poster
        // Counted again so the check below needs a toast shown after this tap.
        int before = ShadowToast.shownToastCount();
        host.tap("朋友圈");
        assertTrue(host.runUntil(() -> ShadowToast.shownToastCount() > before && "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /**
     * The bridge is taken from whichever web view is topmost when called, so it follows the
     * current page.
     */
    private static WebCallAndroid bridge() {
        return (WebCallAndroid) shadowOf(webView()).getJavascriptInterface("client");
    }

    /** The system web view inside the topmost shown window's page. */
    private static WebView webView() {
        // Windows are listed oldest first, so scanning from the end reaches dialogs and newer
        // screens before the ones under them.
        java.util.List<View> windows = AppHost.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            WebView found = find(windows.get(i));
            if (found != null) return found;
        }
        return null;
    }

    private static WebView find(View view) {
        // Hidden subtrees are skipped, so the page of a screen that AppHost stopped, whose decor
        // view it made invisible, is never found.
        if (!view.isShown()) return null;
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
