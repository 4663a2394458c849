/*
 * Signs a user in with QQ and builds a ThirdPartyUser from the QQ profile. onCreate calls
 * initData, which sets result code 2 and starts login on a worker thread with this activity as
 * listener. On success onComplete stores the credentials and requests the profile through
 * BaseUIListener, whose handler sets code 1 and the user. Cancel, error and profile success each
 * call finish, and onDestroy posts mRespond on EventBus.
 */
package com.talrera.common.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.talrera.common.R;
import com.talrera.common.register.bean.ThirdPartyUser;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterByQQActivity extends BaseRegisterActivity implements IUiListener {
    private Tencent mTencent;
    private final String SCOPE = "all";

    /**
     * Uses the token that initOpenIdAndToken put on mTencent, so it must run after that call; the
     * answer arrives through a new BaseUIListener.
     */
    private void getUserInfo() {
        QQToken qqToken = mTencent.getQQToken();
        UserInfo info = new UserInfo(this, qqToken);
        info.getUserInfo(new BaseUIListener());
    }


    /**
     * Expects a JSONObject with openid, access_token and expires_in. A missing key makes getString
     * throw JSONException before either setter runs, so nothing is stored, only a stack trace is
     * printed, and onComplete still goes on to getUserInfo.
     */
    private void initOpenIdAndToken(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        try {
            String openId = jsonObject.getString("openid");
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(accessToken, expires);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Code 2 is what onDestroy posts unless the profile handler replaces it with 1. The config
     * lookup, client creation and login run on a new thread, not the main one.
     */
    protected void initData() {
        mRespond = new ThirdPartyRespond();
        mRespond.setPlatform(ShareManager.SharePlatform.qq);
        mRespond.setCode(2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ShareCofig config = ShareManager.getInstance().getConfig("qq");
                mTencent = Tencent.createInstance(config.getAppid(), RegisterByQQActivity.this);
                mTencent.login(RegisterByQQActivity.this, SCOPE, RegisterByQQActivity.this);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the login activity's result to the Tencent SDK so it can deliver it to this
        // activity's IUiListener methods.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {
        finish();
    }

    //登录成功的回调
    @Override
    public void onComplete(Object response) {
        // The credentials must be stored first, because getUserInfo builds its request from
        // mTencent.getQQToken().
        initOpenIdAndToken(response);
        getUserInfo();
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
        // Runs once per activity instance, whatever finished it, so subscribers receive either
        // code 1 with a user or code 2.
        EventBus.getDefault().post(mRespond);
    }

    @Override
    public void onError(UiError uiError) {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //获取用户信息的回调
    private class BaseUIListener implements IUiListener {

        private static final int ON_COMPLETE = 0;
        private static final int ON_ERROR = 1;
        private static final int ON_CANCEL = 2;

        private String openid;
        private String mScope;
        private Context mContext;
        /**
         * Set by cancel. Once it is true, every callback returns without posting, so finish is not
         * called from here.
         */
        private boolean mIsCaneled;

        public BaseUIListener(Context mContext, String scope, String openid) {
            this.mContext = mContext;
            this.mScope = scope;
            this.openid = openid;
        }

        public BaseUIListener() {
        }

        /**
         * The no-argument Handler binds to the Looper of the thread that creates the listener, and
         * handleMessage runs there; that thread must have a Looper or construction throws.
         */
        private Handler mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case ON_COMPLETE:
                        JSONObject response = (JSONObject) msg.obj;

                        Log.e("test 拿到qq账号信息", response.toString());

                        // A gender equal to the localized male string gives 1. Any other value
                        // gives 2, including the empty string that optString returns for a missing
                        // key.
                        int sex = response.optString("gender").equals(getString(R.string.male)) ? 1 : 2;

                        String avatar = response.optString("figureurl_qq_2");
                        if (!TextUtils.isEmpty(avatar)) {
                            avatar = avatar.replace("\\", "");
                        }
                        ThirdPartyUser thirdPartyUser = new ThirdPartyUser();
                        thirdPartyUser.setNick(response.optString("nickname"));
                        thirdPartyUser.setSex(sex);
                        thirdPartyUser.setAvatar(avatar);
                        thirdPartyUser.setProvince(response.optString("province"));
                        thirdPartyUser.setCity(response.optString("city"));
                        // The openid is taken from mTencent, where login stored it, not from the
                        // profile response.
                        thirdPartyUser.setOpenId(mTencent.getOpenId());

                        mRespond.setCode(1);
                        mRespond.setUser(thirdPartyUser);
                        finish();
                        break;
                    case ON_CANCEL:
                        finish();
                        break;
                    case ON_ERROR:
                        finish();
                        break;
                }
            }
        };


        public Context getmContext() {
            return mContext;
        }

        public void setmContext(Context mContext) {
            this.mContext = mContext;
        }

        public void cancel() {
            mIsCaneled = true;
        }

        //获取成功
        @Override
        public void onComplete(Object o) {
            // Each callback posts to mHandler instead of acting directly, so the handling runs on
            // the handler's thread.
            if (mIsCaneled) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = ON_COMPLETE;
            msg.obj = o;
            mHandler.sendMessage(msg);
        }

        //获取失败
        @Override
        public void onError(UiError uiError) {
            if (mIsCaneled) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = ON_ERROR;
            msg.obj = uiError;
            mHandler.sendMessage(msg);
        }

        //获取取消
        @Override
        public void onCancel() {
            if (mIsCaneled) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = ON_CANCEL;
            mHandler.sendMessage(msg);
        }
    }
}
