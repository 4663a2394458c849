/*
 * Shows one web page in an android.webkit WebView. initData turns on JavaScript and DOM storage,
 * attaches both clients and then loads the url extra, and the title callback copies each page
 * title into mTitle. onClick steps back through the page history before it finishes the screen,
 * and onDestroy tears the WebView down.
 */
package com.talrera.module.main;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.module.base.BaseActivity;
import com.lykj.xichai.R;

/**
 * Customer-service page in the platform WebView (the older screen beside KefuWebViewActivity):
 * loads the "url" extra, shows the page title, and the back button goes back in the page history
 * before closing. Its views and click are bound by WebViewKeFuActivity_ViewBinding.
 */
public class WebViewKeFuActivity extends BaseActivity {

    WebView mWebView;
    ImageView mBack;
    TextView mTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view_kefu;
    }

    @Override
    protected void initData() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open inside this view.
        mWebView.setWebViewClient(new WebViewClient());
        // The chrome client is attached before loadUrl, so the first page's title already reaches
        // the header.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        // A missing or empty extra loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public void onClick(View view) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field makes a repeated call skip destroy.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
