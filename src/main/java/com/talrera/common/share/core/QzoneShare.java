/*
 * Shares to Qzone through the Tencent SDK. sendRequest either downloads an http image that has no
 * title and publishes it as an image-only post, or calls share, which sends the title, summary,
 * target URL and images through shareToQzone. SDK callbacks arrive on this object's IUiListener
 * methods and are posted to EventBus as a ShareRespond for the qzone platform. initParams must be
 * called before sendRequest so that mTencent is set.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.talrera.common.MD5;
import com.talrera.common.NetUtil;
import com.talrera.common.R;
import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHttp;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class QzoneShare extends Share implements IUiListener {

    /**
     * Replaced with a new instance on every initParams call.
     */
    private Tencent mTencent;

    private ShareParams mShareParams;

    /**
     * The req_type used by share; this class keeps it at 1.
     */
    private int shareType = 1;

    /**
     * Uses the same cache folder and MD5-of-URL file name as MLSinaWeiboShare. When called from
     * sendRequest, the context and activity arguments are the same object.
     */
    private void downloadImage(final Context context, final ShareParams params, final Activity activity) {
        TalreraHttp.createHttp().download(params.getImageUrl(),
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Meach/Images",
                MD5.hexdigest(params.getImageUrl()) + "",
                true, false, new CommonDownloadListener() {

                    @Override
                    public void onFinish(final String filePath) {
                        QzoneShare.this.mShareParams.setImagePath(filePath);
                        // Clearing the URL leaves the downloaded path as the single image.
                        QzoneShare.this.mShareParams.setImageUrl(null);
                        final Bundle params = new Bundle();

                        final ArrayList<String> imageUrls = new ArrayList<String>();
                        imageUrls.add(QzoneShare.this.mShareParams
                                .getImagePath());
                        // publish-to-Qzone request type
                        params.putInt("req_type", 3);
                        // publishToQzone receives the local file path inside the imageUrl list.
                        params.putStringArrayList("imageUrl", imageUrls);
                        // The callback is not assumed to run on the main thread, so the publish
                        // call is posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                QzoneShare.this.mTencent.publishToQzone(activity,
                                        params, QzoneShare.this);
                            }
                        });
                    }

                    @Override
                    public void onDownloadError(Exception exception) {
                    }
                });
    }

    @Override
    public void initParams(Context context, ShareCofig config) {
        this.mTencent = Tencent.createInstance(config.getAppid(), context);
    }

    /**
     * Builds the Bundle from mShareParams. The remote URL and the local path are both added when
     * present, so a URL plus a downloaded file gives a two-entry imageUrl list. With null params,
     * an empty Bundle is sent.
     */
    private void share(Activity activity) {
        final Bundle bundle = new Bundle();

        if (this.mShareParams != null) {
            bundle.putInt("req_type", this.shareType);
            bundle.putString("title", this.mShareParams.getTitle());
            bundle.putString("summary", this.mShareParams.getText());
            // app shares (type 6) carry no target url
            if (this.shareType != 6) {
                bundle.putString("targetUrl", this.mShareParams
                        .getSiteUrl());
            }
            final ArrayList<String> images = new ArrayList<String>();
            if (!TextUtils.isEmpty(this.mShareParams.getImageUrl())) {
                images.add(this.mShareParams.getImageUrl());
            }
            if (!TextUtils.isEmpty(this.mShareParams
                    .getImagePath())) {
                images.add(this.mShareParams.getImagePath());
            }
            bundle.putStringArrayList("imageUrl", images);
        }
        this.mTencent.shareToQzone(activity, bundle, this);
    }

    // iui listner
    @Override
    public void onCancel() {
        // Each listener callback posts one ShareRespond with a null intent, because the result
        // comes from the SDK listener.
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = ShareManager.SharePlatform.qzone;
        respond.code = ShareRespond.CODE_CANCEL;
        handleRespond(null, respond);
    }

    @Override
    public void onComplete(Object resp) {
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = ShareManager.SharePlatform.qzone;
        respond.code = ShareRespond.CODE_SUCCESS;
        respond.msg = resp.toString();
        handleRespond(null, respond);

    }

    @Override
    public void onError(UiError error) {
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = ShareManager.SharePlatform.qzone;
        respond.code = ShareRespond.CODE_FAIL;
        respond.msg = error.toString();
        handleRespond(null, respond);

    }

    @Override
    public void handleRespond(Intent intent, Object resp) {
        // Posts the given object to EventBus without checking its type.
        Log.e("test", "qzone 分享");
        EventBus.getDefault().post(resp);
    }

    @Override
    public void sendRequest(final Activity activity, ShareParams message) {
        if (!NetUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.common_share_failde), Toast.LENGTH_LONG).show();
            return;
        }
        this.mShareParams = message;
        // Only an image URL that starts with "http" and comes with an empty title takes the
        // download path. The same URL with a title goes through share as a remote URL.
        if(!TextUtils.isEmpty(this.mShareParams.getImageUrl())){
            if(this.mShareParams.getImageUrl().startsWith("http")&&TextUtils.isEmpty(this.mShareParams.getTitle())){
                downloadImage(activity, this.mShareParams, activity);
                return;
            }
        }
        share(activity);
    }
}
