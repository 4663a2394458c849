/*
 * Shares to QQ through the Tencent SDK and reports the outcome as a ShareRespond on EventBus. When
 * the params have a title, site URL or text, sendRequest sends a link share directly. Otherwise it
 * downloads the image, re-encodes it in place and sends an image-only share with the local path.
 * The SDK calls back into this object's IUiListener methods, and each one posts a qq ShareRespond
 * through handleRespond. initParams must run first so that mTencent exists.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.File;
import java.io.FileOutputStream;

public class QQShare extends Share implements IUiListener {

    /**
     * Created once per instance in initParams and reused afterward.
     */
    private Tencent mTencent;
    /**
     * Holds the params between sendRequest and the download callback, which rewrites their image
     * path and URL.
     */
    private ShareParams message;
    /**
     * The req_type sent to QQ: 1 for the link share, set to 5 by the image-only path, and kept at
     * its last value across calls.
     */
    private int shareType = 1;

    @Override
    public void initParams(Context context, ShareCofig config) {
        if (this.mTencent == null) {
            this.mTencent = Tencent.createInstance(config.getAppid(), context);
        }
    }

    /**
     * The suffix appended to the URL before hashing gives the cached file a different name from
     * the MD5-of-URL names used by QzoneShare and MLSinaWeiboShare, so the re-encoded file does
     * not replace theirs.
     */
    private void downloadImage(final Context context, final ShareParams params) {
        TalreraHttp.createHttp().download(params.getImageUrl(),
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Meach/Images",
                MD5.hexdigest(params.getImageUrl() + "fasfdsaf") + "", false, true, new CommonDownloadListener() {

                    @Override
                    public void onFinish(String filePath) {

                        // The download is decoded, passed through
                        // WechatShare.bmpToByteArrayFormPic and written back over the same file,
                        // so the path handed to QQ points at the converted bytes.
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        byte bytes[] = WechatShare.bmpToByteArrayFormPic(bitmap, true);

                        File file = new File(filePath);
                        try {
                            FileOutputStream os = new FileOutputStream(file);
                            os.write(bytes);
                            // If writing fails, the exception is only printed and the share still
                            // proceeds with whatever the file holds.
                            os.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        QQShare.this.message.setImagePath(filePath);
                        // Clearing the URL leaves the local path as the only image source.
                        QQShare.this.message.setImageUrl(null);
                        final Bundle params = new Bundle();
                        // image-only share
                        QQShare.this.shareType = 5;

                        if (!TextUtils.isEmpty(QQShare.this.message.getImagePath())) {
                            params.putString("imageLocalUrl", QQShare.this.message.getImagePath());
                        }
                        params.putString("appName", "talrera");
                        params.putInt("req_type", QQShare.this.shareType);
                        ((Activity) context).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // The download callback is not assumed to run on the main thread,
                                // so shareToQQ is posted to the UI thread; context must be an
                                // Activity.
                                QQShare.this.mTencent.shareToQQ((Activity) context, params, QQShare.this);
                            }
                        });

                    }

                    // Errors are ignored here, so a failed download posts no ShareRespond.
                    @Override
                    public void onDownloadError(Exception exception) {
                    }
                });
    }

    // ////////iui listner
    @Override
    public void onCancel() {
        // Cancel, complete and error each post one ShareRespond. The intent argument is null
        // because the result comes from the listener, not from an activity result.
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = ShareManager.SharePlatform.qq;
        respond.code = ShareRespond.CODE_CANCEL;
        handleRespond(null, respond);
    }

    @Override
    public void onComplete(Object resp) {
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = ShareManager.SharePlatform.qq;
        respond.code = ShareRespond.CODE_SUCCESS;
        // msg holds the SDK's response object as text; onError does the same with the UiError.
        respond.msg = resp.toString();
        handleRespond(null, respond);
    }

    @Override
    public void onError(UiError error) {
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = ShareManager.SharePlatform.qq;
        respond.code = ShareRespond.CODE_FAIL;
        respond.msg = error.toString();
        handleRespond(null, respond);
    }

    @Override
    public void handleRespond(Intent intent, Object resp) {
        // Posts whatever object it receives, without checking its type.
        EventBus.getDefault().post(resp);
        Log.e("test", "第三方分享 qq发出eventbus");
    }

    @Override
    public void sendRequest(final Activity activity, ShareParams message) {
        if (!NetUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.common_share_failde), Toast.LENGTH_LONG).show();
            return;
        }
        this.message = message;
        final Bundle params = new Bundle();

        // When all three text fields are empty, the share is image-only and needs a local file, so
        // the download path takes over and this method returns.
        if (TextUtils.isEmpty(message.getSiteUrl()) && TextUtils.isEmpty(message.getTitle()) && TextUtils.isEmpty(message.getText())) {
            downloadImage(activity, message);
            return;
        } else {
            // default (image and text) share
            this.shareType = 1;

            if (!TextUtils.isEmpty(message.getTitle())) {
                params.putString("title", message.getTitle());
            }
            if (!TextUtils.isEmpty(message.getSiteUrl())) {
                params.putString("targetUrl", message.getSiteUrl());
            }
            if (!TextUtils.isEmpty(message.getText())) {
                params.putString("summary", message.getText());
            }
            // Empty fields are left out, so QQ receives only the keys the caller filled in. The
            // image here is the remote URL and is not downloaded.
            if (!TextUtils.isEmpty(message.getImageUrl())) {
                params.putString("imageUrl", message.getImageUrl());
            }
            params.putString("appName", "talrera");
            params.putInt("req_type", this.shareType);

            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    QQShare.this.mTencent.shareToQQ(activity, params, QQShare.this);

                }
            });

        }
    }

}
