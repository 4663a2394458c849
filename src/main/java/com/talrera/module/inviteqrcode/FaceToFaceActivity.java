/*
 * Shows an invitation QR code on screen. initData reads the invite URL from shared preferences,
 * trying "ivt_qrcd_url" first and then "inviteqrcode_noid". If both are empty, nothing is drawn.
 * Otherwise drawing is posted to the image view, and the QR bitmap is built with the user's avatar
 * when one is set, or without it. onCreate binds titleBar and qr through ButterKnife after
 * super.onCreate returns.
 */
package com.talrera.module.inviteqrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.lib.utils.QrCodeUtils;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.SPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.TitleBar;
import com.lykj.xichai.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class FaceToFaceActivity extends BaseActivity{
    @BindView(R.id.abg)
    TitleBar titleBar;
    @BindView(R.id.a3m)
    ImageView qr;

    /**
     * Starts the screen with no extras, so everything it shows comes from stored preferences and
     * App.myAccount.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, FaceToFaceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        titleBar.setTitle("面对面邀请");
        // The "" default makes an unset key count as empty, which sends the lookup on to the
        // second key.
        String inviteQrcodeUrl = (String) SPUtils.get(App.mContext,"ivt_qrcd_url", "");
        if(TextUtils.isEmpty(inviteQrcodeUrl)){
            inviteQrcodeUrl = (String)SPUtils.get(App.mContext, "inviteqrcode_noid", "");
        }
        if(!TextUtils.isEmpty(inviteQrcodeUrl)) {
            // A final copy is needed because the anonymous Runnable and listener below capture it.
            final String url = inviteQrcodeUrl;
            // Queued on the view so that the measured width and height read below are taken at run
            // time, not at the moment initData is called.
            qr.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(App.myAccount.data.userAvatar)) {
                        String loadImageUrl = App.myAccount.data.userAvatar;
                        // Relative avatar paths get App.LOADIMAGE_URL prefixed: "a/b.jpg" becomes
                        // LOADIMAGE_URL + "a/b.jpg". Anything starting with "http", https
                        // included, is used as is.
                        if (!loadImageUrl.startsWith("http")) {
                            loadImageUrl = App.LOADIMAGE_URL + App.myAccount.data.userAvatar;
                        }
                        // The QR code is drawn in onLoadingComplete; if the avatar fails to
                        // load, it is drawn without the avatar.
                        ImageLoader.getInstance().loadImage(loadImageUrl, ImageUtil.options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                QrCodeUtils qrCodeUtils = QrCodeUtils.getInstance();
                                // The QR bitmap is sized to the view's measured size and gets the
                                // loaded avatar plus the app launcher drawable's resource id.
                                Bitmap bitmap = qrCodeUtils.getQrCodeBitmap(url, qr.getMeasuredWidth(), qr.getMeasuredHeight(), loadedImage,
                                        App.mContext.getResources(), R.drawable.app_launcher);
                                qr.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                onLoadingComplete(imageUri, view, null);
                            }
                        });
                    } else {

                        // With no avatar set, no image request is made, and the same call runs at
                        // once with a null avatar bitmap.
                        QrCodeUtils qrCodeUtils = QrCodeUtils.getInstance();
                        Bitmap bitmap = qrCodeUtils.getQrCodeBitmap(url, qr.getMeasuredWidth(), qr.getMeasuredHeight(), null,
                                App.mContext.getResources(), R.drawable.app_launcher);
                        qr.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
