/*
 * Builds a Weibo picture message from ShareParams and hands it to the Weibo share API. sendRequest
 * first checks the network and whether the Weibo app is installed. It then picks the picture
 * source and wraps it in an ImageObject inside a WeiboMultiMessage request. handleRespond passes
 * the intent returned by Weibo on to the same API object.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.talrera.common.NetUtil;
import com.talrera.common.R;

/**
 * Weibo share of the given picture (bytes, bitmap or file). Without the Weibo app the share fails
 * with the share-failed message; like MLSinaWeiboShare it has no share API object of its own.
 */
public class SinaWeiboShare extends Share {

    private IWeiboShareAPI mWeiboShareAPI = null;

    @Override
    public void initParams(Context context, ShareCofig config) {
    }

    @Override
    public void handleRespond(Intent intent, Object respond) {
        // respond must be an IWeiboHandler.Response; any other object throws a ClassCastException
        // on this cast.
        mWeiboShareAPI.handleWeiboResponse(intent, (IWeiboHandler.Response) respond);
    }

    @Override
    public void sendRequest(Activity activity, ShareParams params) {
        // If either check fails, the user sees a toast and nothing is sent.
        if (!NetUtil.isNetworkAvailable(activity) || !MLSinaWeiboShare.isWeiboInstalled(activity)) {
            Toast.makeText(activity, activity.getString(R.string.common_share_failde), Toast.LENGTH_LONG).show();
            return;
        }
        ImageObject image = new ImageObject();
        // Raw bytes win over a bitmap, and a bitmap wins over a file path; if none is set, an
        // empty ImageObject is sent.
        if (params.getImageData() != null) {
            image.imageData = params.getImageData();
        } else if (params.getBitmap() != null) {
            // The bitmap becomes JPEG bytes without being recycled, so the caller can go on using
            // it.
            image.imageData = WechatShare.bmpToByteArrayFormPic(params.getBitmap(), false);
        } else if (!TextUtils.isEmpty(params.getImagePath())) {
            image.imagePath = params.getImagePath();
        }
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = image;
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds tags the request so that its answer can be matched to
        // it.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        mWeiboShareAPI.sendRequest(activity, request);
    }
}
