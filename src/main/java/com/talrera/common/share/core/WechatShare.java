/*
 * Shares to WeChat through the Tencent OpenSDK. sendRequest checks that WeChat is installed, then
 * either sends right away or first downloads imageUrl into the cache directory. After the download
 * it turns the file into a bitmap, for a picture share, or into thumbnail bytes, for a link share,
 * and then calls send. send picks the message type from the fields that are set. initParams must
 * run before sendRequest, because it creates the api object that both sendRequest and send use.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.talrera.common.MD5;
import com.talrera.common.R;
import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHttp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat through its SDK: a link (siteUrl) with a thumbnail, a picture (bitmap, bytes
 * or an imageUrl fetched first) or text; flag is the scene (0 chat, 1 moments).
 */
public class WechatShare extends Share {

    /**
     * Thumbnail width in pixels; the height follows the picture's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private IWXAPI api;

    @Override
    public void initParams(Context context, ShareCofig config) {
        // Checks the app signature; registerApp has to run before any sendReq.
        api = WXAPIFactory.createWXAPI(context, config.getAppid(), true);
        api.registerApp(config.getAppid());
    }

    @Override
    public void sendRequest(final Activity activity, final ShareParams params) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, activity.getString(R.string.please_installed_weixin), Toast.LENGTH_SHORT).show();
            return;
        }
        // The download is skipped when a bitmap or bytes are already given, or when there is no
        // imageUrl. For example, a text-only share with no imageUrl goes straight to send.
        if (params.getBitmap() != null || params.getImageData() != null || TextUtils.isEmpty(params.getImageUrl())) {
            send(params);
            return;
        }
        // The file is named by the MD5 of the URL. With isRange false and isDeleteOld true, each
        // share downloads the picture again and replaces the cached copy.
        TalreraHttp.createHttp().download(params.getImageUrl(), activity.getCacheDir().getAbsolutePath(),
                MD5.hexdigest(params.getImageUrl()), false, true, new CommonDownloadListener() {
                    @Override
                    public void onFinish(String filePath) {
                        // decodeFile returns null for a file it cannot decode.
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        // Without a link, the bitmap is stored as the picture, even when it is
                        // null; send then falls through to the bytes or text branch.
                        if (TextUtils.isEmpty(params.getSiteUrl())) {
                            params.setBitmap(bitmap);
                        } else if (bitmap != null) {
                            params.setImageData(thumbData(bitmap));
                        }
                        send(params);
                    }

                    @Override
                    public void onDownloadError(Exception exception) {
                        // On a failed download the user sees a toast and nothing is sent.
                        Toast.makeText(activity, activity.getString(R.string.common_share_failde), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void send(ShareParams params) {
        WXMediaMessage msg = new WXMediaMessage();
        // The message type is chosen in this order: bitmap, then siteUrl, then bytes, then text.
        // If both a bitmap and a siteUrl are set, the result is a picture share and the link is
        // not sent.
        Bitmap bitmap = params.getBitmap();
        if (bitmap != null) {
            msg.mediaObject = new WXImageObject(bitmap);
            msg.thumbData = thumbData(bitmap);
        } else if (!TextUtils.isEmpty(params.getSiteUrl())) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = params.getSiteUrl();
            msg.mediaObject = page;
            // The bytes are used as given. Callers that set siteUrl should pass a small thumbnail,
            // such as the output of thumbData.
            msg.thumbData = params.getImageData();
        } else if (params.getImageData() != null) {
            msg.mediaObject = new WXImageObject(params.getImageData());
        } else {
            msg.mediaObject = new WXTextObject(params.getText());
        }
        msg.title = params.getTitle();
        msg.description = params.getText();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag becomes the scene: 0 for chat, 1 for moments.
        req.scene = params.getFlag();
        api.sendReq(req);
    }

    /** A small PNG of the picture; the caller's bitmap is kept. */
    private static byte[] thumbData(Bitmap bitmap) {
        // A 600x400 picture gives 150*400/600 = 100, so the thumbnail is 150x100. A 3000x10
        // picture gives 0, which Math.max raises to 1. The inner Math.max keeps a zero width from
        // dividing by zero.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true);
        // createScaledBitmap can return the same bitmap when the size already matches, so the
        // thumbnail is recycled only when it is a new object.
        return bmpToByteArray(thumb, thumb != bitmap);
    }

    @Override
    public void handleRespond(Intent intent, Object respond) {
        // The raw response is handed to EventBus subscribers; this class does not read it.
        EventBus.getDefault().post(respond);
    }

    /** PNG bytes of a bitmap (thumbnails); needRecycle frees the bitmap afterwards. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // PNG is lossless and ignores the quality value that compress passes.
        return compress(bmp, Bitmap.CompressFormat.PNG, needRecycle);
    }

    /** JPEG bytes of a picture; needRecycle frees the bitmap afterwards. */
    public static byte[] bmpToByteArrayFormPic(Bitmap bmp, boolean needRecycle) {
        // Used for full pictures, where JPEG gives smaller bytes than PNG.
        return compress(bmp, Bitmap.CompressFormat.JPEG, needRecycle);
    }

    private static byte[] compress(Bitmap bmp, Bitmap.CompressFormat format, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 on a 0–100 scale, which only JPEG uses.
        bmp.compress(format, 90, out);
        // Recycling happens after compress, because the bitmap's pixels are still needed until
        // then.
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
