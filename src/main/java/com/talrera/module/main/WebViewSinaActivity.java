/*
 * Follows the same flow as WebViewKeFuActivity, but uses the smtt sdk WebView classes and a
 * TitleBar as the header. initData turns on JavaScript and DOM storage and attaches the clients
 * before it loads the url extra. Each received title then goes to the bar.
 */
package com.talrera.module.main;

import android.text.TextUtils;

import com.talrera.module.base.BaseActivity;
import com.talrera.view.TitleBar;
import com.lykj.xichai.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A Weibo page in the X5 WebView: loads the "url" extra and shows the page title in the title bar
 * (whose back button closes the screen). Its views are bound by WebViewSinaActivity_ViewBinding.
 */
public class WebViewSinaActivity extends BaseActivity {

    WebView mWebView;
    TitleBar titleBar;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view_sina;
    }

    @Override
    protected void initData() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain client keeps link navigation inside this view.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.setTitle(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, and the null check and reset stop a second pass from
        // destroying twice.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
