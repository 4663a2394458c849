/*
 * Chains three asynchronous steps for the current account's avatar. downloadAvatar fetches
 * App.myAccount.data.userAvatar into the cache dir, its onFinish hands the file to uploadAvatar,
 * and the upload's key goes to updateUserInfo. Each step starts only from the previous step's
 * success callback; a failure is logged and the chain stops there. updateUserInfo is also public
 * for nick changes; on success it updates the in-memory account and posts MsgEvent 2063.
 */
package com.talrera.util;

import com.talrera.bean.BaseEntity;
import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;

import de.greenrobot.event.EventBus;

/**
 * Moves a third-party avatar (an http URL, e.g. WeChat's) onto the app's own image storage:
 * download, upload to Qiniu, then tell the server through business/user/updateUserInfo.
 */
public class HandlerAvatar {
    /** updateType values of DollService.changeHead. */
    private static final int TYPE_AVATAR = 0;
    private static final int TYPE_NICK = 1;

    public static void downloadAvatar() {
        String url = App.myAccount.data.userAvatar;
        String dir = App.mContext.getCacheDir().getAbsolutePath();
        // The file is named after the user id, e.g. avatar_42.jpg, so each account has one file in
        // the cache dir.
        TalreraHttp.createHttp().download(url, dir, "avatar_" + App.myAccount.data.userId + ".jpg", false, true,
                new CommonDownloadListener() {
                    @Override
                    public void onFinish(String filePath) {
                        uploadAvatar(filePath);
                    }

                    @Override
                    public void onDownloadError(Exception e) {
                        LogUtil.e("avatar download failed: " + e);
                    }
                });
    }

    private static void uploadAvatar(String filePath) {
        Type type = new Type("PhotoServlet", "jpg", "imeach");
        TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(null, filePath, new IUploadCallback() {
            @Override
            public void onComplete(String key) {
                updateUserInfo(TYPE_AVATAR, key);
            }

            @Override
            public void onUploadFail(int i) {
                LogUtil.e("avatar upload failed: " + i);
            }
        });
    }

    /** Sends the new avatar key (type 0) or nick (type 1); on success the account follows it. */
    public static void updateUserInfo(final int type, final String value) {
        // Both parameters are final so the anonymous callback can still use them when the reply
        // arrives.
        App.retrofit.create(DollService.class).changeHead(type, value).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> bean, int flag) {
                // Only a positive flag changes the account, and only the field that matches type.
                // Any other type value posts the event without touching the account.
                if (flag > 0) {
                    if (type == TYPE_AVATAR) {
                        App.myAccount.data.userAvatar = value;
                    } else if (type == TYPE_NICK) {
                        App.myAccount.data.userNick = value;
                    }
                    EventBus.getDefault().post(MsgEvent.obtain(2063));
                }
            }
        }.acceptNullData(true));
    }
}
