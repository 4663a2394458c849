/*
 * Shows a web page in the com.tencent.smtt WebView. The address comes from a "url" extra or, when
 * the activity is opened with a data URI, from that URI rewritten to https. A loading view stays
 * visible until the chrome client reports full progress, and each page title received is copied
 * into the title bar. toWebView is the entry point that packs the extra and starts the activity.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.talrera.module.base.BaseActivity;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class AgreementWebActivity extends BaseActivity {

    @BindView(R.id.abk)
    NewTitleBar titleBar;
    @BindView(R.id.ars)
    WebView     webView;
    @BindView(R.id.o8)
    View        gif_loading;

    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        // Only BaseActivity contexts skip FLAG_ACTIVITY_NEW_TASK. Any other context gets the flag,
        // including non-activity contexts, which need it to start an activity at all.
        if (!(context instanceof BaseActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        String str = getIntent().getStringExtra("url");

        gif_loading.setVisibility(View.VISIBLE);

        if (getIntent().getData() != null) {
            String scheme = getIntent().getData().toString();
            if (!TextUtils.isEmpty(scheme)) {
                scheme = "https" + scheme.substring(scheme.indexOf(":"));
                str = scheme;
            }
        }

        webView.setWebChromeClient(new MyWebChromeClient());

        WebSettings wSet = webView.getSettings();
        wSet.setSupportMultipleWindows(false);
        wSet.setDefaultTextEncodingName("UTF-8");
        wSet.setRenderPriority(WebSettings.RenderPriority.HIGH);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Appends a slash and an app string resource to the default user agent, so loaded pages
        // can see that the request came from this screen.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/" + getString(R.string.kn));

        webView.loadUrl(str);
    }

    @Override
    protected int getContentView() {
        return R.layout.b6;
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the loader is hidden and the WebView shown, while lower values change
            // neither. Later loads do not bring the loader back, because only initData makes it
            // visible.
            if (newProgress >= 100) {
                gif_loading.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            titleBar.setTitle(s);
        }
    }
}
