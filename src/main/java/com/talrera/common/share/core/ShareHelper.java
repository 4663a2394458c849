/*
 * Checks whether WeChat is installed, using the wechat config.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.widget.Toast;

import com.talrera.common.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareHelper {

    /** Asks the WeChat SDK whether WeChat is installed; if not and showToast, tells the user to install it. */
    public static boolean isWechatInstalled(Activity activity, boolean showToast) {
        // Builds a WXAPI with the wechat app id from ShareManager; the key "wechat" must match
        // SharePlatform.wechat.name(), or getConfig returns null and getAppid throws.
        boolean installed = WXAPIFactory.createWXAPI(activity,
                ShareManager.getInstance().getConfig("wechat").getAppid()).isWXAppInstalled();
        if (!installed && showToast) {
            Toast.makeText(activity, activity.getString(R.string.please_installed_weixin), Toast.LENGTH_SHORT).show();
        }
        return installed;
    }
}
