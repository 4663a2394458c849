/*
 * Shares a single picture to Sina Weibo. sendRequest checks the network, replaces the image URL
 * with TalreraHttp.sharePicture and downloads it. The download callback stores the local path and
 * calls share, which sends a WeiboMultiMessage holding only an ImageObject. The ShareParams are
 * kept in a field between the request and the callback, and responses routed in through
 * handleRespond are handed to mWeiboShareAPI.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.talrera.common.MD5;
import com.talrera.common.NetUtil;
import com.talrera.common.R;
import com.talrera.lib.http.TalreraDownloadListener;
import com.talrera.lib.http.TalreraHeaders;
import com.talrera.lib.http.TalreraHttp;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;

import java.util.List;
import java.util.Locale;

public class MLSinaWeiboShare extends Share {
    private IWeiboShareAPI mWeiboShareAPI = null;

    private ShareParams mShareParams;


    /**
     * Saves the image under /Meach/Images on external storage, named by the MD5 of the URL, so one
     * URL always maps to one file. Only onFinish acts; the progress, start, cancel and error
     * callbacks do nothing, so a failed download sends no share.
     */
    private void downloadImage(final Context context, final ShareParams params) {
        TalreraHttp.createHttp().download(params.getImageUrl(),
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Meach/Images",
                MD5.hexdigest(params.getImageUrl()) + "", true, false, new TalreraDownloadListener() {

            @Override
            public void onFinish(String filePath) {
                // Writes through the field rather than the params argument; when called from
                // sendRequest, both are the same object.
                MLSinaWeiboShare.this.mShareParams.setImagePath(filePath);
                share(context);
            }

            @Override
            public void onProgress(int progress, long fileSize) {
            }

            @Override
            public void onStart(boolean isResume, long rangeSize,
                                TalreraHeaders headers, long allCount) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDownloadError(Exception exception) {
            }
        });
    }

    @Override
    public void initParams(Context context, ShareCofig config) {
    }

    /**
     * Scans every installed package for com.sina.weibo, comparing lower-cased names. Returns false
     * when the package manager or the package list is missing.
     */
    public static boolean isWeiboInstalled(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            return false;
        }

        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);

        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                PackageInfo pInfo2 = pInfo.get(i);
                if ("com.sina.weibo".equals(pInfo2.packageName
                        .toLowerCase(Locale.ENGLISH))) {
                    return true;
                }
            }
        }
        return false;

    }

    @Override
    public void handleRespond(Intent intent, Object respond) {
        // The caller must pass an IWeiboHandler.Response; any other object throws
        // ClassCastException here.
        IWeiboHandler.Response baseResp = (IWeiboHandler.Response) respond;

        this.mWeiboShareAPI.handleWeiboResponse(intent, baseResp);
    }

    private void share(Context context) {
        WeiboMultiMessage shareMessage = new WeiboMultiMessage();

        if (this.mShareParams != null) {
            final ImageObject image = new ImageObject();
            // Raw image bytes take priority over a file path. With neither, an empty ImageObject
            // is still attached.
            if (this.mShareParams.getImageData() != null) {
                image.imageData = this.mShareParams.getImageData();
            } else if (!TextUtils.isEmpty(this.mShareParams.getImagePath())) {
                image.imagePath = this.mShareParams.getImagePath();
            }
            shareMessage.imageObject = image;
            SendMultiMessageToWeiboRequest request = null;
            request = new SendMultiMessageToWeiboRequest();
            // The current time in milliseconds serves as the transaction id, so two requests made
            // in the same millisecond share one id.
            request.transaction = String.valueOf(System
                    .currentTimeMillis());
            request.multiMessage = shareMessage;
            // context must be an Activity; downloadImage forwards the Activity that was given to
            // sendRequest.
            this.mWeiboShareAPI.sendRequest((Activity) context, request);
        }
    }

    @Override
    public void sendRequest(Activity context, ShareParams message) {
        if (!NetUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.common_share_failde), Toast.LENGTH_LONG).show();
            return;
        }
        this.mShareParams = message;
        // The caller's image URL is overwritten with the shared picture. ShareFactor picks this
        // class only when that value is non-empty.
        this.mShareParams.setImageUrl(TalreraHttp.sharePicture);
        downloadImage(context, this.mShareParams);
    }

    public void getFriends() {
    }

}
