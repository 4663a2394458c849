/*
 * Runs a WeChat OAuth login inside a short-lived activity and reports the outcome through
 * EventBus. onCreate calls initData, which prepares a failing ThirdPartyRespond, registers a
 * receiver for ACTION_WECHAT_AUTH_SUCCESS and sends a SendAuth request to the WeChat app. When the
 * broadcast carries an authorization code, requestOpenId trades it for an openid and access_token,
 * and requestWeixinUserinfo then fetches the profile, marks mRespond as a CODE_SUCCESS with a
 * user, and finishes. Every exit goes through finish, which posts mRespond, so subscribers get a
 * result whatever the outcome; it stays CODE_FAIL unless the profile step succeeded.
 */
package com.talrera.common.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.talrera.common.R;
import com.talrera.common.register.bean.ThirdPartyUser;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.lib.http.CommonResponseListenner;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.lib.http.TalreraRequestParams;
import com.talrera.lib.http.TalreraResponse;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterByWechatActivity extends BaseRegisterActivity {

    private IWXAPI api;
    /**
     * True from initData until the first onResume, so onResume can tell the first resume apart
     * from a return after the WeChat app was shown.
     */
    private boolean isFirstIn;
    /**
     * Static flag read by onResume; initData resets it to false, so the activity finishes on its
     * next resume unless the flag has been set to true by then.
     */
    public static boolean isWxEnryIn;
    /**
     * Kept so that onDestroy unregisters the same instance that initData registered.
     */
    private WeixinBroadcastReceiver mReceiver;
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Turns the auth-result broadcast into the next step. An errcode of ERR_OK starts the token
     * request with the "code" extra. Denied, cancelled or any other code, including the -1 default
     * when errcode is absent, finishes with mRespond still CODE_FAIL.
     */
    private class WeixinBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_WECHAT_AUTH_SUCCESS)) {
                int errCode = intent.getIntExtra("errcode", -1);
                Log.e("test", "WeixinBroadcastReceiver ...onReceive");
                //成功的话是0 , 取消的话是-2 , 拒绝的话是-4  处理这部分事情.
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        String code = intent.getStringExtra("code");
                        requestOpenId(code);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        Toast.makeText(RegisterByWechatActivity.this,
                                RegisterByWechatActivity.this.getString(R.string.user_refuse), Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Toast.makeText(RegisterByWechatActivity.this,
                                RegisterByWechatActivity.this.getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
            }
        }
    }


    /**
     * Fetches the WeChat profile for openId using accessToken. A body that contains "nickname" is
     * parsed into a ThirdPartyUser, which becomes the success result before finish posts it. Any
     * other body, a parse error or a failed request finishes with the result left at CODE_FAIL.
     */
    private void requestWeixinUserinfo(final String openId, final String accessToken) {

        TalreraRequestParams params = new TalreraRequestParams("https://api.weixin.qq.com/sns/userinfo");
        params.add("access_token", accessToken);
        params.add("openid", openId);
        TalreraHttp.createHttp().get(params, String.class, new CommonResponseListenner<String>() {
            @Override
            public void onSucceed(TalreraResponse<String> response) {
                String o = response.get();

                if (!TextUtils.isEmpty(o) && o.contains("nickname")) {
                    try {
                        JSONObject object = new JSONObject(o);
                        ThirdPartyUser user = new ThirdPartyUser();
                        // optString and optInt return an empty string or 0 for missing fields, so
                        // a profile without a unionid still yields a user instead of throwing.
                        user.setUnionId(object.optString("unionid"));
                        user.setNick(object.optString("nickname"));
                        user.setSex(object.optInt("sex"));
                        user.setAvatar(object.optString("headimgurl"));
                        user.setCountry(object.optString("country"));
                        user.setProvince(object.optString("province"));
                        user.setCity(object.optString("city"));
                        user.setOpenId(object.optString("openid"));
                        // The token comes from the earlier exchange, not from this response body.
                        user.setAccessToken(accessToken);

                        // This must happen before finish, because finish is what posts mRespond.
                        mRespond.setCode(ThirdPartyRespond.CODE_SUCCESS);
                        mRespond.setUser(user);
                        RegisterByWechatActivity.this.finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(RegisterByWechatActivity.this, "微信登录异常，请重新登录", Toast.LENGTH_SHORT).show();
                        RegisterByWechatActivity.this.finish();
                    }
                } else {
                    Toast.makeText(RegisterByWechatActivity.this, "微信登录异常，请重新登录", Toast.LENGTH_SHORT).show();
                    RegisterByWechatActivity.this.finish();
                }
            }

            @Override
            public void onFailed(Exception e, int responseCode) {
                RegisterByWechatActivity.this.finish();
            }
        });
    }


    /**
     * Exchanges the authorization code from the broadcast for an openid and access_token, using
     * the app id and secret from the "wechat" ShareCofig, and then starts the profile requests. A
     * response without "openid" finishes with CODE_FAIL.
     */
    public void requestOpenId(String code) {
        TalreraRequestParams params = new TalreraRequestParams("https://api.weixin.qq.com/sns/oauth2/access_token");
        params.add("appid", ShareManager.getInstance().getConfig("wechat").getAppid());
        params.add("secret", ShareManager.getInstance().getConfig("wechat").getAppSecret());
        params.add("code", code);
        params.add("grant_type", "authorization_code");
        TalreraHttp.createHttp().get(params, String.class, new CommonResponseListenner<String>() {
            @Override
            public void onSucceed(TalreraResponse<String> response) {
                String o = response.get();
                try {
                    JSONObject object = new JSONObject(o);
                    if (object.has("openid")) {
                        String openid = object.getString("openid");
                        // getString throws if access_token is missing, and that case lands in the
                        // catch below.
                        String token = object.getString("access_token");
                        // Both requests start together and run independently. Only
                        // requestWeixinUserinfo sets the result, but a failed request in either
                        // one calls finish.
                        requestUnionid(token,openid);
                        requestWeixinUserinfo(openid, token);
                    } else {
                        RegisterByWechatActivity.this.finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Exception e, int responseCode) {
                RegisterByWechatActivity.this.finish();
            }
        });
    }
    /**
     * Queries the same userinfo endpoint with the token and openid. A failed request finishes the
     * activity, which posts mRespond as it stands at that moment.
     */
    public void requestUnionid(String token,String openid) {
        TalreraRequestParams params = new TalreraRequestParams("https://api.weixin.qq.com/sns/userinfo");
        params.add("access_token", token);
        params.add("openid",openid);
        TalreraHttp.createHttp().get(params, String.class, new CommonResponseListenner<String>() {
            @Override
            public void onSucceed(TalreraResponse<String> response) {
                String o = response.get();
                try {
                    JSONObject object = new JSONObject(o);
                    if (object.has("unionid")) {
                        object.getString("unionid");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Exception e, int responseCode) {
                RegisterByWechatActivity.this.finish();
            }
        });
    }

    /**
     * Posts mRespond after the activity starts finishing, so every exit path reaches subscribers:
     * success, error, cancel, the back key or a missing WeChat app. Each call posts again.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(mRespond);
    }

    /**
     * Must run before any callback, because it creates mRespond, which finish posts, and registers
     * mReceiver, which onDestroy unregisters. The result starts as CODE_FAIL with platform wechat
     * and the caller's "type" extra, so only a completed profile fetch turns it into a success.
     */
    protected void initData() {
        isFirstIn = true;
        isWxEnryIn = false;
        mRespond = new ThirdPartyRespond();
        mRespond.setPlatform(ShareManager.SharePlatform.wechat);
        mRespond.setCode(ThirdPartyRespond.CODE_FAIL);
        if (getIntent() != null) {
            String type = getIntent().getStringExtra("type");
            mRespond.setType(type);
        }


        mReceiver = new WeixinBroadcastReceiver();
        IntentFilter filter = new IntentFilter(ACTION_WECHAT_AUTH_SUCCESS);
        // From API 33 the export flag can be passed at registration; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps away from this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }

        ShareCofig config = ShareManager.getInstance().getConfig("wechat");

        api = WXAPIFactory.createWXAPI(this, config.getAppid());

        boolean isPaySupported = api.isWXAppInstalled() && api.isWXAppInstalled();

        // Without the WeChat app, nothing can answer the SendAuth request, so the activity
        // finishes at once with CODE_FAIL. The receiver is already registered and is released in
        // onDestroy.
        if (!isPaySupported) {
            Toast.makeText(this, this.getString(R.string.please_installed_weixin), Toast.LENGTH_SHORT).show();
            RegisterByWechatActivity.this.finish();
            return;
        }
        // The app id is registered with the API before sendReq. The snsapi_userinfo scope requests
        // the profile access that requestWeixinUserinfo later uses.
        api.registerApp(config.getAppid());
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "talrera_cnmeach";
        api.sendReq(req);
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
        unregisterReceiver(mReceiver);

    }

    /**
     * Back finishes with whatever mRespond holds and reports the key as handled. Other keys return
     * false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isFinish = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isFinish = true;
            RegisterByWechatActivity.this.finish();
        }
        return isFinish;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The first resume only clears isFirstIn. A later resume, such as coming back from the WeChat
     * app, finishes the activity unless isWxEnryIn is true, so a user who returns without
     * completing auth gets a CODE_FAIL result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstIn) {
            if (!isWxEnryIn) {
                RegisterByWechatActivity.this.finish();
            }
        }
        isFirstIn = false;
        Log.e("test", "RegisterByWechatActivity ...onResume");
    }

}
