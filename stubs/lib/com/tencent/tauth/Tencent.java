// Stand-in for the QQ open SDK (com.tencent.tauth, not served). No QQ app is present here, so login and
// every share report onError("QQ is not installed") on the main thread; nothing ever reports success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private static final int ERROR_NOT_INSTALLED = -6;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    /**
     * A new instance with its own QQToken comes back on every call here, while the QQ SDK keeps
     * one shared instance.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    private static void notInstalled(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
            }
        });
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /** No QQ screen is ever started here, so no result belongs to the SDK. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return token.getOpenId();
    }
}
