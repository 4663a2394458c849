/*
 * A bridge object exposed to a WebView's JavaScript. Each @JavascriptInterface method can be
 * called from page script and turns the call into a native action: closing the host Activity or
 * dialog, opening another web page, posting an EventBus event, copying text, showing a share
 * dialog or computing a request signature. It is built around either a BaseActivity or an
 * ExposedDialogFragment, and the other field stays null. Plain share requests are not handled
 * here; they are passed as raw JSON to a WebCallAndroidListener registered by the host.
 */
package com.talrera.util;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.core.app.ExposedDialogFragment;

import com.google.gson.Gson;
import com.talrera.bean.LikeDataEntity;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.lib.utils.Md5;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.ShareWxAndCircleDialog;
import com.talrera.module.main.WebViewActivity;

import de.greenrobot.event.EventBus;

public class WebCallAndroid {
    private BaseActivity activity;
    private WebCallAndroidListener listener;

    public void setWebCallAndroidListener(WebCallAndroidListener l) {
        listener = l;
    }

    public interface WebCallAndroidListener {
        void webCallAndroid(String str);
    }

    /**
     * Drops the call when no listener has been registered.
     */
    private void dispatchToListener(String str) {
        if (listener != null) {
            listener.webCallAndroid(str);
        }
    }

    public WebCallAndroid(BaseActivity activity) {
        this.activity = activity;
    }

    private ExposedDialogFragment dialogFragment;

    public WebCallAndroid(ExposedDialogFragment fragment) {
        dialogFragment = fragment;
    }


    @JavascriptInterface
    public void closePage() {
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void closePopup(int status) {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }


    @JavascriptInterface
    public void goToWebView(String url) {
        WebViewActivity.toWebView(activity, url);
    }

    @JavascriptInterface
    public void refreshIntelligence() {
        // Posts an empty LikeDataEntity.Data to the default EventBus, so any subscriber for that
        // type can react.
        EventBus.getDefault().post(new LikeDataEntity.Data());
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void share(String json) {
        dispatchToListener(json);
    }

    /**
     * 复制文案并打开微信
     */
    @JavascriptInterface
    public void shareCopywriting(String copywriting) {
        // The text is copied before the app check, so it stays on the clipboard even when no
        // launch follows.
        FormatUtils.copyText(activity, copywriting, true);

        if (ShareHelper.isWechatInstalled(activity, true)) {
            // Builds an explicit launcher intent for the component named below, started in its own
            // task through FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setComponent(cn);
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void sharePoster(String json) {
        WebShareParam param = null;
        // Only text beginning with "{" is parsed into WebShareParam. Null or any other input
        // leaves param null, and no dialog is shown.
        if (null != json && json.startsWith("{"))
            param = new Gson().fromJson(json, WebShareParam.class);

        if (null != param) {
            // Reads the Activity's fragment manager, so this path needs the BaseActivity
            // constructor. The dialog is shown with an empty tag.
            ShareWxAndCircleDialog.newInstance().setData(param).showAllowingLoss(activity.getSupportFragmentManager(), "");
        }
    }

    @JavascriptInterface
    public void addExp(int num) {

    }

    /**
     * 参数签名
     */
    @JavascriptInterface
    public String getSign(String json) {
        // Returns the MD5 of the JSON text with "&key=" and a fixed key appended. For example,
        // {"a":1} is hashed as {"a":1}&key= followed by the key.
        return Md5.encode(json + "&key=SIGN_KEY_PLACEHOLDER");
    }

}
