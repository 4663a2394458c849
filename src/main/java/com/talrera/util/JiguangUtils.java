/*
 * Drives one-tap phone-number login through the JVerification SDK. gotoJiguangLogin applies a
 * custom full-screen page built by getFullScreenPortraitConfig and opens it. A success code passes
 * the SDK token to jiGuangLogin, which posts it to the backend login call. On a 200 response,
 * jiGuangLogin stores and caches the account, posts an event, reconnects the socket client and
 * closes the page. Other codes fall back to LoginActivity. The static check flag is shared between
 * the page's agreement-checkbox events and the custom image entry's click handler, which refuses
 * to proceed until the agreement is ticked.
 */
package com.talrera.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.fastjson.JSON;
import com.talrera.common.register.RegisterByWechatActivity;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.LoginModel;
import com.talrera.net.NetCallback;
import com.talrera.net.client.NettyClient;
import com.talrera.push.EasyPushManager;
import com.talrera.service.LogService;

import de.greenrobot.event.EventBus;

import org.litepal.R;

/**
 * <pre>
 *     desc  : 极光
 * </pre>
 */
public class JiguangUtils {

    /**
     * Written by the auth page event listener and read by the image click handler; it mirrors the
     * agreement checkbox state.
     */
    private static boolean check;

    public static void gotoJiguangLogin(final BaseActivity activity) {
        activity.showLoadingProgress();
        // Reset on each launch because setPrivacyState(false) opens the page with the box
        // unticked.
        check = false;
        // The UI config is set before loginAuth so that the page this call opens is built with it.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(activity), null);
        JVerificationInterface.loginAuth(activity, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, final String operator) {
                activity.dismissLoadingProgress();
                LogUtil.e("onResult: code=" + code + ",operator=" + operator);
                final String content = "operator=" + operator + "," + "code=" + code + " " + "content=" + token;
                // The result handling is posted to the UI thread because it starts activities.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 6000 carries the login token on to the backend; 6002 is left to the
                        // page's own cancel handling. Any other code is logged to the log file and
                        // opens LoginActivity with the "action_rreett" action.
                        if (code == 6000) {//成功
                            LogUtil.e("onResult: loginSuccess");
                            String loginToken = token;
                            jiGuangLogin(activity, loginToken);
                        } else if (code == 6002 || code == 6002) {//取消
                            //点击取消之后需要销毁页面 可以在自定义的cancel中销毁页面
                        } else {//其他
                            LogUtil.e("onResult: loginError");
                            LogService.writeLog(App.mContext, "登录异常："+content);
                            activity.startActivity(new Intent(activity, LoginActivity.class).setAction("action_rreett"));
                        }
                    }
                });
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Event 6 means the agreement boxes were ticked and event 7 means they were
                // unticked; all other events leave the flag untouched.
                if (cmd == 6) {//勾选协议1、2
                    check = true;
                } else if (cmd == 7) {//取消勾选协议1、2
                    check = false;
                }
            }
        });
    }

    public static void jiGuangLogin(final BaseActivity activity, final String loginToken) {
        try {
            // The socket connection is dropped before logging in, and it is reopened only after a
            // successful response.
            NettyClient.disconnect();
            activity.showLoadingProgress();
            String push_token = (String) (SPUtils.get(activity, "push_token", ""));
            String channel_push_token = (String) (SPUtils.get(activity, "channel_push_token", ""));
            // "aurora" selects this login type, the token is the SDK result, and the push type and
            // token come from EasyPushManager; the remaining parameters are sent empty.
            App.retrofit.create(LoginModel.class).login("aurora", loginToken, "", "", "", "", EasyPushManager.getPushType(), EasyPushManager.getPushToken(), "", "", "", "").enqueue(new NetCallback<>(new BaseCallBack<Account>() {
                @Override
                public void onResult(Account myAccount, int code) {
                    activity.dismissLoadingProgress();
                    // A null account only clears the progress indicator. A non-200 code shows the
                    // server's msg, and the auth page is left open.
                    if (myAccount != null) {
                        if (code == 200) {
                            App.myAccount = myAccount;
                            try {
                                // The login time is stored in seconds. The try block keeps a
                                // missing data object from stopping the rest of the success path.
                                myAccount.data.now_time = System.currentTimeMillis() / 1000;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LogService.uploadLog(activity);
                            // The account is cached as JSON under "save_my_account_data" so it can
                            // be read back later.
                            ACache.get(activity).put("save_my_account_data", JSON.toJSONString(App.myAccount));
                            EventBus.getDefault().post(MsgEvent.obtain(2032));
                            // 登录成功后连接长连接
                            new Thread() {
                                @Override
                                public void run() {
                                    // NettyClient.connect runs on its own thread so connecting
                                    // does not hold up the callback's thread.
                                    NettyClient.connect();
                                }
                            }.start();
                            // The auth page is closed only after a successful login.
                            JVerificationInterface.dismissLoginAuthActivity();
                        } else {
                            ToastUtil.showToast(App.app, myAccount.msg);
                        }
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JVerifyUIConfig getFullScreenPortraitConfig(final BaseActivity activity) {
        final float density = App.mContext.getResources().getDisplayMetrics().density;
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setStatusBarHidden(false);
        builder.setSloganTextColor(0xff0e0f12);
        // SDK offsets are a fraction of screen_height divided by density. For example, 2400 px at
        // density 3 gives 2400 * 0.016 / 3 = 12.8, which truncates to 12.
        int sloganTextY = (int) (App.screen_height * 0.016f / density);
        builder.setSloganBottomOffsetY(sloganTextY);
        builder.setSloganTextSize(9);
        builder.setSloganTextColor(0xffb9bdc3);
        //以上是标语相关
        //下面是logo相关
        builder.setLogoOffsetY((int) (App.screen_height * 0.046f / density));
        builder.setLogoWidth(88);
        builder.setLogoHeight(88);
        //下面是手机号码
        builder.setNumFieldOffsetY((int) (App.screen_height * 0.275f / density));
        //下面是协议相关
        //checkbox初始化的状态 是否勾选
        builder.setPrivacyState(false);
        //下面是登录按钮相关
        builder.setLogoImgPath("app_launcher");
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("yfs_top_icon_fanhui");
        builder.setNumberColor(0xff0e0f12);
        builder.setNumberSize(30);
        builder.setLogBtnImgPath("shape_main_color_bg");
        builder.setLogBtnTextColor(0xff2a2a2a);
        builder.setLogBtnText("本机号码一键登录");
        builder.setPrivacyCheckboxSize(10);
        builder.setCheckedImgPath("yfs_me_icon_xuanzhong");
        builder.setUncheckedImgPath("yfs_me_icon_moren");
        // The toast is handed to the SDK as the hint it shows when login is pressed before the
        // agreement is accepted.
        builder.enableHintToast(true, Toast.makeText(App.mContext, "请先阅读并同意用户协议和隐私政策，才能完成注册登录", Toast.LENGTH_LONG));
        builder.setStatusBarTransparent(true);
        builder.setStatusBarDarkMode(true);
        builder.setLogBtnOffsetY((int) (App.screen_height * 0.408f / density));
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(54);
        builder.setAppPrivacyColor(0xffb9bdc3, 0xffff3842);
        builder.setAppPrivacyOne(" 《用户使用协议》", AppConfig.USERAGREEMENT_URL);
        builder.setAppPrivacyTwo("《隐私保护声明》", AppConfig.PRIVACY_USERAGREEMENT_URL);
        // The app name is formatted into the text that follows the agreement links.
        builder.setPrivacyText("我已阅读并同意《", String.format("》并授权%s获取本机号码", App.mContext.getString(R.string.app_name)));
        builder.setPrivacyCheckboxHidden(false);
        //默认checkbox在文字上方 ，设置checkbox与文字是否同行
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(9);
        int privacyOffsetY = (int) (App.screen_height * 0.25f / density);
        builder.setPrivacyOffsetY(privacyOffsetY);

        //下面是自定义相关
        //自定义头部
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, with no division by density, because RelativeLayout
        // margins are in px. For example, 2400 * 0.182 gives a 436 px top margin.
        lp.setMargins(0, (int) (App.screen_height * 0.182f), 0, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView textView = new TextView(activity);
        textView.setText(App.app.getString(R.string.app_name) + "购物App");
        textView.setLayoutParams(lp);
        textView.setTextColor(ContextCompat.getColor(activity, com.lykj.xichai.R.color.ax));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        // The header text is display-only, so its click callback does nothing.
        builder.addCustomView(textView, false, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {

            }
        });

        //添加自定义控件
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, (int) (App.screen_height * 0.32f));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView tv = new TextView(activity);
        tv.setPadding(App.dip2px(95), App.dip2px(16), App.dip2px(95), App.dip2px(16));
        tv.setText("其他手机号码登录");
        tv.setTextColor(Color.parseColor("#FF4D4D4D"));
        tv.setLayoutParams(params);
        tv.setBackgroundResource(com.lykj.xichai.R.drawable.ie);
        builder.addCustomView(tv, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                // This tap abandons one-tap login: it clears the progress indicator, closes the
                // SDK page and opens the regular LoginActivity.
                activity.dismissLoadingProgress();
                JVerificationInterface.dismissLoginAuthActivity();
                activity.startActivity(new Intent(activity, LoginActivity.class).setAction("action_rreett"));
            }
        });
        // The image entry is added only when the package com.tencent.mm is installed on the
        // device.
        if (APPUtils.isInstallPackage(activity, "com.tencent.mm")) {
            LinearLayout line = new LinearLayout(activity);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, 0, 0, (int) (App.screen_height * 0.12f));
            params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            line.setLayoutParams(params2);
            ImageView iv = new ImageView(activity);
            iv.setImageResource(com.lykj.xichai.R.drawable.a9e);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params3.setMargins(25, 0, 25, 0);
            line.addView(iv, params3);
            // No SDK click callback is passed; taps are handled by the listener set on the
            // ImageView below.
            builder.addCustomView(line, false, null);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (check) {
                        activity.showLoadingProgress();
                        // The image is disabled for 2000 ms so that repeated taps cannot start the
                        // registration screen more than once.
                        view.setEnabled(false);
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setEnabled(true);
                            }
                        }, 2000);
                        Intent intent = new Intent(activity, RegisterByWechatActivity.class);
                        // The "type" extra tells RegisterByWechatActivity that it is being opened
                        // for login.
                        intent.putExtra("type", "login");
                        activity.startActivity(intent);
                    } else {
                        // Without the agreement ticked, only this toast is shown and nothing is
                        // started.
                        ToastUtil.showToast(activity, "请先阅读并同意用户协议和隐私政策，才能完成注册登录");
                    }
                }
            });
        }
        return builder.build();
    }

}
