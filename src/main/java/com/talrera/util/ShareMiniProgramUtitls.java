/*
 * Sends content to WeChat in three ways. Mini program cards go straight through the WeChat SDK via
 * sendMiniProgram, which ShareMiniProgramToWxFriendAll and bargainingShare both feed; the first
 * fetches its picture off the main thread. Links and images go through ShareManager's wechat
 * platform. requestMiniCodeToView asks WeChat's HTTP API for a mini program code image and puts it
 * into an ImageView when the reply is an image.
 */
package com.talrera.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lykj.xichai.R;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.common.share.core.WechatShare;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * WeChat shares: mini program cards through the WeChat SDK, links and images through
 * ShareManager (flag 0 = a friend, no flag = moments), and the mini program code image.
 */
public class ShareMiniProgramUtitls {
    /** Original id of the app's mini program (the placeholder APPUtils also opens). */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /** Mini program page of a bargain (path chosen here; the first commit names none). */
    private static final String BARGAIN_PAGE = "pages/bargain/bargain?serialId=%s&id=%s";
    /**
     * Retrofit needs the base URL to end with a slash so the relative endpoint path resolves
     * against it.
     */
    private static final String WX_API_HOST = "https://api.weixin.qq.com/";

    /** Shares a mini program page to a WeChat friend, with the picture at picUrl as its card. */
    public static void ShareMiniProgramToWxFriendAll(final BaseActivity activity, final String title, final String path, final String picUrl) {
        if (!ShareHelper.isWechatInstalled(activity, true)) return;
        activity.showLoadingProgress();
        // The picture is fetched on a new thread because Android forbids network access on the
        // main thread; the loading dialog stays up meanwhile.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                try (InputStream in = new URL(APPUtils.getImgUrl(picUrl)).openStream()) {
                    thumb = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    LogUtil.e("mini program picture failed: " + e);
                }
                // Any fetch or decode failure, including a stream that is not an image, falls back
                // to the launcher icon, so the card always has a picture.
                final Bitmap card = thumb != null ? thumb
                        : BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_launcher);
                // The dialog is dismissed and WeChat is called back on the UI thread; the
                // description is left empty.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissLoadingProgress();
                        sendMiniProgram(activity, title, "", path, card);
                    }
                });
            }
        }).start();
    }

    /** Shares the bargain page of a box series to a WeChat friend. */
    public static void bargainingShare(BaseActivity activity, String serialId, String id, String desc, String title) {
        if (!ShareHelper.isWechatInstalled(activity, true)) return;
        Bitmap card = BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_launcher);
        // Fills the page template, e.g. serialId "12" and id "34" give
        // "pages/bargain/bargain?serialId=12&id=34"; the card is always the launcher icon.
        sendMiniProgram(activity, title, desc, String.format(BARGAIN_PAGE, serialId, id), card);
    }

    private static void sendMiniProgram(Activity activity, String title, String desc, String path, Bitmap card) {
        // The WeChat app id comes from ShareManager's "wechat" config, so that config must be set
        // up before any mini program share.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ShareManager.getInstance().getConfig("wechat").getAppid());
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = AppConfig.H5_URL; // opened by WeChat versions without mini programs
        object.userName = MINI_PROGRAM_ID;
        object.path = path;
        // The TEST environment shares the preview build of the mini program; every other
        // environment shares the released one.
        object.miniprogramType = AppConfig.environment == AppConfig.Environment.TEST
                ? WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW : WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = desc;
        // The card picture is 5:4 and must stay under 128 KB.
        message.thumbData = WechatShare.bmpToByteArrayFormPic(Bitmap.createScaledBitmap(card, 500, 400, true), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based transaction gives each request its own id: "miniProgram" followed by the
        // current milliseconds.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends to a single chat, so mini program cards only ever go to a friend.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** Shares a web link to a WeChat friend. */
    public static void shareFriendOrSaveImage(Activity activity, String url, String title, String desc, String imageUrl) {
        ShareParams params = new ShareParams();
        params.setTitle(title);
        params.setText(desc);
        params.setSiteUrl(url);
        params.setImageUrl(imageUrl);
        params.setFlag(0);
        ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, activity, params);
    }

    /** Shares an image to a WeChat friend. */
    public static void shareImageToWxFriend(Activity activity, Bitmap bitmap) {
        ShareParams params = new ShareParams();
        params.setBitmap(bitmap);
        params.setFlag(0);
        ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, activity, params);
    }

    /** Shares an image to WeChat moments, or with save set stores it in the gallery instead. */
    public static void sharePYQOrSaveImage(Activity activity, Bitmap bitmap, boolean save) {
        if (save) {
            // Saving uses a time-based name ending in .png, which PictureStorageUtils writes as
            // PNG. The toast reports the outcome, and nothing is shared in this branch.
            boolean saved = PictureStorageUtils.isSaveImage(activity, bitmap, "share_" + System.currentTimeMillis() + ".png");
            ToastUtil.showToast(activity, saved ? "保存成功" : "保存失败");
            return;
        }
        ShareParams params = new ShareParams();
        params.setBitmap(bitmap);
        ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, activity, params);
    }

    /**
     * Asks WeChat (wxa/getwxacodeunlimit) for the mini program code of a series and shows it in
     * view. The scene packs the key with the id, price, flag and type, e.g. "name=12&p=9.9&h=0&t=3".
     */
    public static void requestMiniCodeToView(final Activity activity, String accessToken, String key, String id,
                                             String price, boolean isHyaline, String flag, int type, final ImageView view) {
        JSONObject body = new JSONObject();
        body.put("scene", key + "=" + id + "&p=" + price + "&h=" + flag + "&t=" + type);
        body.put("is_hyaline", isHyaline);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toJSONString());
        // A new Retrofit without converters is built on each call; a ResponseBody result needs
        // none, because Retrofit returns raw bodies by default.
        new Retrofit.Builder().baseUrl(WX_API_HOST).build().create(IWawaMVP.Model.class)
                .requestNimiCode(accessToken, requestBody).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Bitmap code = null;
                        try {
                            // An image on success; WeChat answers errors with JSON, which decodes to null.
                            if (response.body() != null) {
                                byte[] bytes = response.body().bytes();
                                code = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            }
                        } catch (Exception e) {
                            LogUtil.e("mini program code read failed: " + e);
                        }
                        // The isFinishing check skips a screen that is closing; in that case, and
                        // on any failure, the view keeps whatever image it had.
                        if (code != null && !activity.isFinishing()) {
                            view.setImageBitmap(code);
                        } else {
                            LogUtil.e("no mini program code, HTTP " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure is only logged, leaving the view unchanged.
                        LogUtil.e("mini program code request failed: " + t);
                    }
                });
    }
}
