/*
 * Signs a user in with Sina Weibo and fills mRespond from the Weibo profile. initData sets code 2
 * and, on a worker thread, builds AuthInfo and SsoHandler, loads any saved token and starts
 * authorize with AuthListener. A valid token is saved, getWeiboinfo asks UsersAPI for the profile,
 * and mListener turns it into a ThirdPartyUser with code 1. onDestroy posts mRespond on EventBus.
 */
package com.talrera.common.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.talrera.common.R;
import com.talrera.common.register.bean.ThirdPartyUser;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.sinaweibo.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sina.weibo.sdk.openapi.models.ErrorInfo;
import com.sina.weibo.sdk.openapi.models.User;

import de.greenrobot.event.EventBus;

public class RegisterBySinaActivity extends BaseRegisterActivity {


    private AuthInfo mAuthInfo;
    private volatile SsoHandler mSsoHandler;

    private Oauth2AccessToken mAccessToken;

    private UsersAPI mUsersAPI;
    /**
     * Assigned on the worker thread in initData; getWeiboinfo reads its app id.
     */
    private ShareCofig config;


    private RequestListener mListener = new RequestListener() {
        @Override
        public void onComplete(String s) {
            // An empty response is ignored: no user is set, the code stays 2, and finish is not
            // called here.
            if (!TextUtils.isEmpty(s)) {
                User user = User.parse(s);
                ThirdPartyUser thirdPartyUser = new ThirdPartyUser();
                thirdPartyUser.setUnionId(user.id);
                thirdPartyUser.setNick(user.name);
                String str = user.gender;
                // "m" gives 1; any other gender, including null, gives 2.
                if (str != null && str.equals("m")) {
                    thirdPartyUser.setSex(1);
                } else {
                    thirdPartyUser.setSex(2);
                }
                thirdPartyUser.setAvatar(user.avatar_hd);
                // Concatenating with "" turns each value into text, so a null reference becomes
                // the text null.
                thirdPartyUser.setProvince("" + user.province);
                thirdPartyUser.setCity("" + user.city);
                mRespond.setCode(1);
                mRespond.setUser(thirdPartyUser);
                finish();
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            // Tries to read an error body from the exception message and falls back to the
            // exception's own text when parsing gives null; the activity then finishes with code
            // 2.
            ErrorInfo info = ErrorInfo.parse(e.getMessage());
            String text = info != null ? info.toString() : e.toString();
            Toast.makeText(RegisterBySinaActivity.this, text, Toast.LENGTH_LONG).show();
            finish();
        }

    };

    /**
     * Needs a valid mAccessToken with a non-empty uid, which AuthListener checks. parseLong throws
     * NumberFormatException if the uid is not a decimal number.
     */
    private void getWeiboinfo() {

        mUsersAPI = new UsersAPI(this, config.getAppid(), mAccessToken);

        long uid = Long.parseLong(mAccessToken.getUid());
        mUsersAPI.show(uid, mListener);

    }


    protected void initData() {
        mRespond = new ThirdPartyRespond();
        mRespond.setPlatform(ShareManager.SharePlatform.sinaweibo);
        mRespond.setCode(2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                config = ShareManager.getInstance().getConfig("sinaweibo");
                mAuthInfo = new AuthInfo(RegisterBySinaActivity.this, config.getAppid(), config.getRedirectUrl()
                        , "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
                mSsoHandler = new SsoHandler(RegisterBySinaActivity.this, mAuthInfo);
                // The saved token is only logged here; authorize runs whether or not it is still
                // valid.
                mAccessToken = AccessTokenKeeper.readAccessToken(RegisterBySinaActivity.this);
                if (mAccessToken.isSessionValid()) {
                    Log.e("test", "uid = " + mAccessToken.getUid());
                }
                mSsoHandler.authorize(new AuthListener());
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the SSO result back so AuthListener gets called, once the handler exists.
        SsoHandler handler = mSsoHandler;
        if (handler != null) {
            handler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_register);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(mRespond);
    }

    class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            // Replaces the token read in initData with the one from the authorization bundle.
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            if (mAccessToken.isSessionValid()) {
                // Only a valid token is saved. The profile is then fetched if a uid is present;
                // without a uid the activity just finishes with code 2.
                AccessTokenKeeper.writeAccessToken(RegisterBySinaActivity.this, mAccessToken);

                if (!TextUtils.isEmpty(mAccessToken.getUid())) {
                    getWeiboinfo();
                } else {
                    finish();
                }

            } else {
                String code = values.getString("code");
                String message = "授权失败";
                if (!TextUtils.isEmpty(code)) {
                    // For example, a bundle whose code is abc shows 授权失败, a new line, then
                    // "Obtained the code: abc".
                    message = message + "\nObtained the code: " + code;
                }
                Toast.makeText(RegisterBySinaActivity.this, message, Toast
                        .LENGTH_LONG).show();
                finish();
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            finish();
        }

        @Override
        public void onCancel() {
            finish();
        }
    }
}
