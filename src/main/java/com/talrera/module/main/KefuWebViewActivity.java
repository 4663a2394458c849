/*
 * Shows a web page in the SDK's WebView, with a title bar that follows the page title and a
 * loading view hidden once the page finishes. start passes the URL as an extra; initData can
 * replace it with the intent's data, configures the view and loads the page with signed headers. A
 * file input in the page stores its callback, asks for storage permission and opens an image
 * picker under request 2019. onActivityResult then answers whichever callback is pending, and any
 * other outcome answers with null. onDestroy stops and destroys the WebView.
 */
package com.talrera.module.main;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.ALMd5;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebCallAndroid;
import com.talrera.view.NewTitleBar;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;

public class KefuWebViewActivity extends BaseActivity implements WebCallAndroid.WebCallAndroidListener {
    /**
     * Single-Uri callback used by the openFileChooser path; the array callback below serves
     * onShowFileChooser. At most one is expected to be pending at a time.
     */
    private ValueCallback<Uri> fileCallback;
    @BindView(R.id.o8)
    View gifLoading;
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    @BindView(R.id.ars)
    WebView mWebView;
    @BindView(R.id.a_v)
    NewTitleBar titleBar;

    private class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        /**
         * Returning true without loading anything means links tapped inside the page do not
         * navigate in this view.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling means pages with certificate errors are never shown.
            sslErrorHandler.cancel();
        }

        public boolean checkPackage(Context context, String targetPackage) {
            if (targetPackage == null || "".equals(targetPackage)) {
                return false;
            }
            try {
                context.getPackageManager().getApplicationInfo(targetPackage, 8192);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        private MyWebChromeClient() {
        }

        public boolean onConsoleMessage(ConsoleMessage cmsg) {
            // Forwards page console output to the app log with its level, message, source and
            // line.
            LogUtil.i(String.format("KefuWebViewActivity--H5日志：[%s] %s ( %s:%d)", new Object[]{cmsg.messageLevel(), cmsg.message(), cmsg.sourceId(), Integer.valueOf(cmsg.lineNumber())}), true);
            return super.onConsoleMessage(cmsg);
        }

        public void onProgressChanged(WebView view, int newProgress) {
            // At 100% the loading view is set to GONE (8) and the page to VISIBLE (0).
            if (newProgress >= 100) {
                KefuWebViewActivity.this.gifLoading.setVisibility(8);
                KefuWebViewActivity.this.mWebView.setVisibility(0);
            }
            super.onProgressChanged(view, newProgress);
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            KefuWebViewActivity.this.titleBar.setTitle(title);
        }

        /**
         * Returning true commits the activity to invoking filePathCallback later, either with the
         * picked Uris or with null.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            KefuWebViewActivity.this.mUploadCallbackAboveL = filePathCallback;
            KefuWebViewActivity.this.requestStoragePermission();
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            super.openFileChooser(uploadFile, acceptType, capture);
            KefuWebViewActivity.this.fileCallback = uploadFile;
            KefuWebViewActivity.this.requestStoragePermission();
        }

        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        }

        public void onHideCustomView() {
        }
    }

    private void requestStoragePermission() {
        // Both grant paths end in onActivityResult; denial answers the page at once.
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            public void onGranted(List<String> permissions, boolean all) {
                Intent i = new Intent("android.intent.action.GET_CONTENT");
                i.addCategory("android.intent.category.OPENABLE");
                i.setType("image/*");
                // Request code 2019 is the one onActivityResult matches to deliver the picked
                // file.
                KefuWebViewActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), 2019);
            }

            public void onDenied(List<String> permissions, boolean never) {
                // The page gets a null answer before the references are dropped, so its file input
                // is not left waiting.
                KefuWebViewActivity.this.cancelCallback();
                KefuWebViewActivity.this.mUploadCallbackAboveL = null;
                KefuWebViewActivity.this.fileCallback = null;
                // When never is true the permission is permanently denied, so a dialog offers the
                // system permission screen; otherwise a toast is shown.
                if (never) {
                    DialogUtils.showTwoBtnSimpleDialog(KefuWebViewActivity.this, String.format("无法启动保存", new Object[0]), String.format("请到设置中为%s开放存储权限(打开)", new Object[]{KefuWebViewActivity.this.getString(org.litepal.R.string.app_name)}), null, "知道了", new DialogUtils.IDialogSelect() {
                        public void onSelected(EasyDialog dialog, int which) {
                            // Button 1 opens the permission settings; any choice closes the
                            // dialog.
                            if (which == 1) {
                                XXPermissions.startPermissionActivity(KefuWebViewActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                            }
                            dialog.toggleDialog();
                        }
                    });
                } else {
                    ToastUtil.showToastLong(KefuWebViewActivity.this, "读取权限被拒绝,无法打开相册!");
                }
            }
        });
    }

    /**
     * The URL travels as the "url" extra, which initData reads.
     */
    public static void start(Context context, String url) {
        Intent i = new Intent(context, KefuWebViewActivity.class);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    /**
     * Passing null tells the page nothing was chosen; this method does not clear the fields, so
     * callers clear them.
     */
    public void cancelCallback() {
        if (this.mUploadCallbackAboveL != null) {
            this.mUploadCallbackAboveL.onReceiveValue(null);
        }
        if (this.fileCallback != null) {
            this.fileCallback.onReceiveValue(null);
        }
    }

    protected void initData() {
        setStatusBarWordColor(false);
        this.gifLoading.setVisibility(0);
        String url = getIntent().getStringExtra("url");
        // A non-empty data URI takes priority over the extra.
        if (!(getIntent().getData() == null || getIntent().getData().toString() == null || TextUtils.isEmpty(getIntent().getData().toString()))) {
            url = getIntent().getData().toString();
            url = "https" + url.substring(url.indexOf(":"));
        }
        // -3 is PixelFormat.TRANSLUCENT.
        getWindow().setFormat(-3);
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setSupportZoom(true);
        this.mWebView.getSettings().setBuiltInZoomControls(true);
        this.mWebView.getSettings().setDomStorageEnabled(true);
        this.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.mWebView.getSettings().setUseWideViewPort(true);
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        this.mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.mWebView.getSettings().setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mode 2 is the compatibility mode for mixed HTTP/HTTPS content.
            this.mWebView.getSettings().setMixedContentMode(2);
        }
        // Appends a formatted app string to the default user agent after a slash.
        this.mWebView.getSettings().setUserAgentString(this.mWebView.getSettings().getUserAgentString() + "/" + getString(R.string.kn, new Object[]{getString(R.string.ht), ""}));
        // Downloads are handed to another app through an ACTION_VIEW intent rather than saved
        // here.
        this.mWebView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String s, String s1, String s2, long l) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(url));
                KefuWebViewActivity.this.startActivity(intent);
            }
        });
        // With an empty URL nothing loads, and the web clients, status bar colour and title bar
        // colour are never set.
        if (!TextUtils.isEmpty(url)) {
            HashMap<String, String> extraHeaders = new HashMap<>();
            // Timestamp in whole seconds; together with the random 6-character key it changes on
            // every load.
            String timestamp = (System.currentTimeMillis() / 1000) + "";
            String key = FormatUtils.getStringRandom(6);
            extraHeaders.put("timestamp", timestamp);
            extraHeaders.put("key", key);
            extraHeaders.put("os", "android");
            extraHeaders.put("version", App.curVersion);
            // Without a signed-in account, the username, sessionId and sign headers are left out.
            if (App.myAccount != null) {
                if (App.myAccount.data != null) {
                    extraHeaders.put("username", App.myAccount.data.userId);
                    extraHeaders.put("sessionId", App.myAccount.data.getSessionId());
                    String session = App.myAccount.data.userId;
                    // The sign is ALMd5 applied twice: first to timestamp + userId + a fixed salt,
                    // then to that result + key.
                    String encode = ALMd5.encode(ALMd5.encode(timestamp + session + "YOUR_SIGN_SALT") + key);
                    extraHeaders.put("sign", encode);
                }
            }
            // The header map is passed only on this initial load.
            this.mWebView.loadUrl(url, extraHeaders);
            this.mWebView.setWebChromeClient(new MyWebChromeClient());
            this.mWebView.setWebViewClient(new MyWebViewClient());
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.f9));
            }
            this.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.f1));
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.f1));
            }
        }
    }

    public void webCallAndroid(String data) {
    }

    protected int getContentView() {
        return R.layout.bp;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; every other result code falls through to cancelCallback.
        if (resultCode == -1) {
            // Request 520 runs the page's JavaScript function app.addr_callback, and the
            // ReqBuyCoin request reloads the page.
            if (requestCode == 520) {
                String mwebUrl = "javascript:app.addr_callback()";
                this.mWebView.loadUrl(mwebUrl);
            } else if (requestCode == MyConstants.ReqBuyCoin) {
                this.mWebView.reload();
            } else if (requestCode == 2019) {
                Uri[] results;
                if (this.mUploadCallbackAboveL != null) {
                    Uri[] uris;
                    // A multi-pick fills clipData; a data string, when present, overrides it with
                    // a one-element array.
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            uris[i] = clipData.getItemAt(i).getUri();
                        }
                    } else {
                        uris = null;
                    }
                    if (dataString != null) {
                        uris = new Uri[]{Uri.parse(dataString)};
                    }
                    results = uris;
                    if (results != null) {
                        this.mUploadCallbackAboveL.onReceiveValue(results);
                    } else {
                        // A null answer still resolves the pending chooser.
                        this.mUploadCallbackAboveL.onReceiveValue(null);
                    }
                    this.mUploadCallbackAboveL = null;
                    return;
                } else if (this.fileCallback != null) {
                    // The single-Uri callback receives only data.getData(), even when several
                    // items were picked.
                    this.fileCallback.onReceiveValue(data.getData());
                    this.fileCallback = null;
                    return;
                } else {
                    return;
                }
            }
            return;
        }
        cancelCallback();
    }

    /**
     * Teardown order is stop loading, remove child views, detach the client, then destroy. The try
     * block keeps any failure from crashing the activity's destruction, and nulling the field
     * stops later use of a destroyed view.
     */
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (this.mWebView != null) {
                this.mWebView.stopLoading();
                this.mWebView.removeAllViewsInLayout();
                this.mWebView.removeAllViews();
                this.mWebView.setWebViewClient(null);
                this.mWebView.destroy();
                this.mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
