/*
 * Login screen offering phone-plus-SMS-code login and a WeChat route, both ending in login1, which
 * posts to LoginModel.login and stores the result in App.myAccount and ACache before opening
 * HomeActivity or closing. The WeChat button opens RegisterByWechatActivity, and the user data
 * comes back through onEventMainThread(ThirdPartyRespond), which calls login1. requestVerifyCode
 * and its timer task share countdownTimer, countdownTask and countdownSeconds to drive the resend
 * button. The phone, WeChat and test-entry handlers all stop unless ivCheck is selected. When
 * AppConfig.APP_SHOW_TEST_DIALOG is set, a radio group switches environments and rebuilds
 * App.dispatchRetrofit.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.common.register.RegisterByWechatActivity;
import com.talrera.common.register.ThirdPartyRespond;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.constant.MyConstants;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.BanDialog;
import com.talrera.net.Tcallback;
import com.talrera.net.client.NettyClient;
import com.talrera.push.EasyPushManager;
import com.talrera.service.LogService;
import com.talrera.util.ACache;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.HandlerAvatar;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Agreement checkbox: its selected state is the consent flag, toggled by mViewCheck and
     * checked before any login button proceeds.
     */
    @BindView(R.id.rm)
    ImageView ivCheck;
    @BindView(R.id.ar3)
    View mViewCheck;

    /**
     * Filled from the WeChat callback and passed to login1; nickName and unionId are also
     * overwritten by the test entry.
     */
    private String nickName = "";
    private String openId;
    private String accessToken;
    private String unionId = "";
    private String avatarUrl = "";

    /**
     * SMS code input; afterTextChanged also copies its trimmed text into wechatToken.
     */
    @BindView(R.id.mq)
    EditText mEdChecking;
    @BindView(R.id.mw)
    EditText mEdPhoneNo;
    @BindView(R.id.ajc)
    TextView mTvPhoneLogin;

    /**
     * Environment selector, shown only when AppConfig.APP_SHOW_TEST_DIALOG is on; checking a
     * button runs onCheckedChanged.
     */
    @BindView(R.id.a4e)
    RadioGroup rg;
    @BindView(R.id.a3t)
    RadioButton rb2;
    @BindView(R.id.a3u)
    RadioButton rb3;
    @BindView(R.id.af7)
    TextView mTvSend;
    @BindView(R.id.wz)
    LinearLayout mIdLogin;
    @BindView(R.id.x6)
    LinearLayout ll_login;
    @BindView(R.id.api)
    ImageView iv_wechat;
    @BindView(R.id.apm)
    TextView xieyi;
    /**
     * Mirror of the code field's text, used by onViewClicked as the WeChat account and unionId.
     */
    private String wechatToken;

    /**
     * The timer is cancelled and set to null when a countdown ends, so requestVerifyCode recreates
     * it; countdownSeconds returns to 60 at that point.
     */
    Timer countdownTimer = new Timer();    //接收验证码倒计时
    int countdownSeconds = 60;
    TimerTask countdownTask = null;

    @Override
    protected int getContentView() {
        return R.layout.bq;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    /**
     * Returns true only when the stored "check_statement_dialog" flag is false; otherwise it shows
     * the dialog and returns false, and choosing option 1 starts RegisterByWechatActivity from the
     * dialog instead of the caller.
     */
    private boolean checkStatementDialog() {
        boolean checkDialog = (boolean) SPUtils.get(LoginActivity.this, "check_statement_dialog", true);
        if (checkDialog) {
            DialogUtils.showStatementDialog(this, "隐私政策声明", getString(R.string.l9, getString(R.string.app_name)), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    if (which == 1) {
                        LogUtil.i("加载：用户协议与隐私政策");
                        showLoadingProgress();
                        startActivity(new Intent(LoginActivity.this, RegisterByWechatActivity.class));
                    }
                }
            });
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void initData() {
        setStatusBarWordColor(false);
        // The listener is set before rg.check, so restoring the saved choice runs
        // onCheckedChanged, which applies that environment straight away.
        if (AppConfig.APP_SHOW_TEST_DIALOG) {
            //显示环境选择框
            ll_login.setVisibility(View.VISIBLE);
            rg.setOnCheckedChangeListener(this);

            String name = (String) SPUtils.get(this, "environment_selecet", "");
            // A saved OPERATION choice hides the test login row; any other value, including none,
            // selects the test button.
            if (TextUtils.equals(name, AppConfig.Environment.OPERATION.name())) {
                rg.check(rb3.getId());
                mIdLogin.setVisibility(View.GONE);
            } else {
                rg.check(rb2.getId());
                ll_login.setVisibility(View.VISIBLE);
            }
        } else {
            ll_login.setVisibility(View.GONE);
        }
        // The WeChat button appears only when the WeChat package is installed.
        if (APPUtils.isInstallPackage(this, "com.tencent.mm")) {
            iv_wechat.setVisibility(View.VISIBLE);
            iv_wechat.setOnClickListener(v -> onWechatLoginClick(v));
        } else {
            iv_wechat.setVisibility(View.GONE);
        }
        findViewById(R.id.rp).setOnClickListener(v -> onBackClick(v));
        mTvPhoneLogin.setOnClickListener(v -> onPhoneLoginClick(v));
        // The phone number must be non-empty and pass FormatUtils.verifyPhoneNumber before a code
        // is requested.
        findViewById(R.id.af7).setOnClickListener(new View.OnClickListener() {//获取验证码
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEdPhoneNo.getText().toString().trim())) {
                    ToastUtil.showToast(LoginActivity.this, "请输入手机号码");
                    return;
                }
                if (!FormatUtils.verifyPhoneNumber(mEdPhoneNo.getText().toString().trim())) {
                    ToastUtil.showToast(LoginActivity.this, "请输入正确的手机号码");
                    return;
                }
                requestVerifyCode();
            }
        });

        // The string must contain both bracketed titles, because indexOf gives -1 otherwise and
        // setSpan rejects a negative start.
        String str = getString(R.string.g5);
        SpannableString spannableString = new SpannableString(str);
        final int agreementIndex = str.indexOf("《用户使用协议》");
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Online opens the remote agreement page; offline falls back to the bundled asset
                // copy.
                if (APPUtils.isNetworkAvailable(LoginActivity.this)) {
                    AgreementWebActivity.toWebView(LoginActivity.this, AppConfig.USERAGREEMENT_URL);
                } else {
                    AgreementWebActivity.toWebView(LoginActivity.this, "file:///android_asset/www/user_protocol.html");
                }
                Log.i("TAG_onClick", "用户使用协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the theme color without an underline.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.dy));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(agreement, agreementIndex, agreementIndex + "《用户使用协议》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        final int privacyIndex = str.indexOf("《隐私保护声明》");
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (APPUtils.isNetworkAvailable(LoginActivity.this)) {
                    AgreementWebActivity.toWebView(LoginActivity.this, AppConfig.PRIVACY_USERAGREEMENT_URL);
                } else {
                    AgreementWebActivity.toWebView(LoginActivity.this, "file:///android_asset/www/privacy_protocol.html");
                }
                Log.i("TAG_onClick", "隐私保护声明");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.dy));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(privacy, privacyIndex, privacyIndex + "《隐私保护声明》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the spans are drawn but their onClick never fires.
        xieyi.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        xieyi.setText(spannableString);

        mViewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheck.setSelected(!ivCheck.isSelected());
            }
        });
    }

    //连接netty
    private void connectIM() {
        // Disconnects first so each call starts a fresh connection, and does the work on a new
        // background thread.
        new Thread() {
            @Override
            public void run() {
                NettyClient.disconnect();
                NettyClient.connect();
            }
        }.start();
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        // The timer may be null after an earlier countdown ended; the task is built now but is
        // scheduled only if the request succeeds.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick counts down once; from 60 the first tick shows "59S", and the
                        // tick that reaches 0 cancels the timer, resets to 60 and shows "再次获取".
                        countdownSeconds--;
                        mTvSend.setText(countdownSeconds + "S");
                        if (countdownSeconds < 1) {
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                                countdownTimer.purge();
                                countdownTimer = null;
                            }
                            countdownSeconds = 60;
                            mTvSend.setEnabled(true);
                            mTvSend.setText("再次获取");
                        }
                    }
                });
            }
        };
        // The button is disabled before the request so repeated taps cannot send a second code
        // while it is in flight.
        mTvSend.setEnabled(false);
        mTvSend.setText(countdownSeconds + "S");

        LogUtil.i("加载：getCode");
        showLoadingProgress();
        // The trimmed phone number goes with the purpose "login"; response can be null here, so it
        // is checked before its message is read.
        App.retrofit.create(LoginModel.class).code(mEdPhoneNo.getText().toString().trim(), "login").enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> response, int code) {
                dismissLoadingProgress();
                // On success, ticks start after one second and repeat every second.
                if (code > 0) {
                    if (countdownTimer == null) {
                        countdownTimer = new Timer();
                    }
                    countdownTimer.schedule(countdownTask, 1000, 1000);
                    ToastUtil.showToast(LoginActivity.this, "验证码已发送");
                } else {
                    // On failure the task is run once directly: 0 drops to -1, which is below 1,
                    // so the button is re-enabled with "再次获取" and the counter reset to 60.
                    countdownSeconds = 0;
                    if (countdownTask != null){
                        countdownTask.run();
                    }
                    if (response != null) {
                        ToastUtil.showToast(LoginActivity.this, response.getMsg());
                    }
                }
            }
        }.acceptNullData(true));
    }

    /**
     * The checks run in order: debounce, WeChat installed, agreement accepted, statement dialog;
     * loading is shown before the WeChat activity starts and is dismissed in the event handler.
     */
    private void onWechatLoginClick(View v) {
        if (APPUtils.isFastClick()) {
            return;
        }
        if (!ShareHelper.isWechatInstalled(this, true)) {
            return;
        }
        if (!ivCheck.isSelected()) {
            ToastUtil.showToast(this, "请先阅读并同意用户协议和隐私政策，才能完成注册登录");
            return;
        }
        if (checkStatementDialog()) {
            LogUtil.i("加载：tv_login");
            showLoadingProgress();
            startActivity(new Intent(LoginActivity.this, RegisterByWechatActivity.class));
        }
    }

    /**
     * Two separate debounces apply: APPUtils.isFastClick first, then a 1500 ms window just before
     * the request.
     */
    private void onPhoneLoginClick(View v) {
        if (APPUtils.isFastClick()) {
            return;
        }
        if (!ivCheck.isSelected()) {
            ToastUtil.showToast(this, "请先阅读并同意用户协议和隐私政策，才能完成注册登录");
            return;
        }
        if (TextUtils.isEmpty(mEdPhoneNo.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }
        if (!FormatUtils.verifyPhoneNumber(mEdPhoneNo.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(mEdChecking.getText())) {
            ToastUtil.showToast(this, "请输入短信验证码");
            return;
        }
        if (NoFastClickUtils.isFastClick(1500)) {
            return;
        }
        // Phone login passes the code as verCode and leaves the other fields empty.
        login1("phone", mEdPhoneNo.getText().toString().trim(), "", "", mEdChecking.getText().toString().trim(), "", "", "", "");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Bound to the same view as mEdChecking, so wechatToken always holds the code field's trimmed
     * text.
     */
    @OnTextChanged(value = R.id.mq, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        wechatToken = s.toString().trim();
    }

    /**
     * Stops silently when account is empty for the "weChat" and "phone" types; other types are
     * sent even with an empty account.
     */
    public void login1(final String loginType, String account, String inviteCode, String avatar, String verCode, String accessToken, String openId, String platform, String openOrPhone) {
        if (TextUtils.equals("weChat", loginType)) {
            if (TextUtils.isEmpty(account)) {
                return;
            }
        } else if (TextUtils.equals("phone", loginType)) {
            if (TextUtils.isEmpty(account)) {
                return;
            }
        }

        String pushToken = (String) SPUtils.get(this, "push_token", "");
        String channelPushToken = (String) SPUtils.get(this, "channel_push_token", "");

        LogUtil.i("LoginActivity-登录前进获取剪切板downLoad:" + APPUtils.getPromoteDownFrom(), true);

        // The argument order differs from login1's parameters: verCode comes before inviteCode, an
        // empty string fills the sixth slot, and the push type and token come from
        // EasyPushManager.
        App.retrofit.create(LoginModel.class).login(loginType, account, verCode, inviteCode, avatar, "",
                EasyPushManager.getPushType(), EasyPushManager.getPushToken(), accessToken, openId,
                platform, openOrPhone).enqueue(new Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                // Network or conversion failure: hides loading and asks the user to log in again.
                dismissLoadingProgress();
                ToastUtil.showToast(LoginActivity.this, "登录失败,请重新登录");
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(LoginActivity.this, "登录失败");
                } else if (response.body().getCode() != 200 || response.body().data == null) {
                    // Ban codes 1400 and 1401 still store the account before the ban dialog shows;
                    // 1401 labels the ban "设备" and 1400 labels it "账号".
                    if (response.body().code == 1400 || response.body().code == 1401) {
                        App.myAccount = response.body();
                        String label = response.body().code == 1401 ? "设备" : "账号";
                        BanDialog.newInstance(label).showAllowingLoss(getSupportFragmentManager(), null);
                        return;
                    }

                    if (response == null || response.body() == null) {
                        return;
                    }
                    ToastUtil.showToast(LoginActivity.this, response.body().getMsg());
                } else {
                    // Success stamps the login type and a time in whole seconds, for example
                    // 12,345,678 ms becomes 12,345.
                    App.myAccount = response.body();
                    App.myAccount.data.loginType = loginType;

                    try {
                        App.myAccount.data.now_time = System.currentTimeMillis() / 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    LogService.uploadLog(LoginActivity.this);//上传log日志
                    // Saves the account as JSON under "save_my_account_data", then posts the
                    // integer event 2023.
                    ACache.get(LoginActivity.this).put("save_my_account_data", JSON.toJSONString(App.myAccount));
                    EventBus.getDefault().post(2023);
                    APPUtils.userDurationReport();
                    Intent intent = getIntent();
                    // When the screen was opened with action "action_rreett", it posts MsgEvent
                    // 2032, reconnects IM and closes instead of opening HomeActivity.
                    if (intent != null && "action_rreett".equals(intent.getAction())) {
                        EventBus.getDefault().post(MsgEvent.obtain(2032));
                        connectIM();
                        finish();
                    } else {
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        finish();
                    }

                    // The avatar is downloaded only for a registerLogin account whose avatar is a
                    // non-empty http URL.
                    if (App.myAccount.data.registerLogin && !TextUtils.isEmpty(App.myAccount.data.userAvatar) &&
                            App.myAccount.data.userAvatar.startsWith("http")) {
                        HandlerAvatar.downloadAvatar();
                    }

                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unmatched id leaves AppConfig.environment unchanged, but it is still saved and
        // re-applied below.
        switch (checkedId) {
            case R.id.a3t: {
                AppConfig.environment = AppConfig.Environment.TEST;
                mIdLogin.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.a3u: {
                AppConfig.environment = AppConfig.Environment.OPERATION;
                mIdLogin.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
        SPUtils.put(this, "environment_selecet", AppConfig.environment.name());
        LogUtil.i("加载：onCheckedChanged");
        showLoadingProgress();

        // The dispatch Retrofit is rebuilt after switchEnvironment, so it is created with the
        // DISPATCH_ADDRESS read after the switch.
        AppConfig.switchEnvironment();
        App.dispatchRetrofit = new Retrofit.Builder()
                .baseUrl(MyConstants.DISPATCH_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        AppConfig.getDispatchAddress(this);
    }

    /**
     * 微信登录信息 回调
     */
    @Override
    public void onEventMainThread(ThirdPartyRespond bean) {
        LogUtil.i("第三方登录 主界面回调：" + bean.toString());
        if (bean.getCode() != 1) {
            dismissLoadingProgress();
            Logger.i("login 登录失败");
            return;
        }
        switch (bean.getPlatform()) {
            case wechat:
                nickName = bean.getUser().getNick();
                // An empty nickname becomes a single space, so "" becomes " ".
                if (bean.getUser().getNick().length() < 1) {
                    nickName = bean.getUser().getNick() + " ";
                }
                bean.getUser().getSex();
                avatarUrl = bean.getUser().getAvatar();
                unionId = bean.getUser().getUnionId();
                bean.getUser().getCountry();
                bean.getUser().getProvince();
                bean.getUser().getCity();
                openId = bean.getUser().getOpenId();
                accessToken = bean.getUser().getAccessToken();
                // The nickname is passed in the inviteCode slot, and unionId serves as both
                // account and openOrPhone.
                login1("weChat", unionId, nickName, avatarUrl, "", accessToken, openId, "weChat", unionId);
                MobclickAgent.onEvent(this, "signin_wechat");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While App.isMaintain is set, resuming opens WelcomeActivity in a cleared task.
        if (App.isMaintain) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * 测试入口：用输入的token模拟微信登录
     */
    @OnClick(2131298107)
    public void onViewClicked() {
        if (!ivCheck.isSelected()) {
            ToastUtil.showToast(this, "请先阅读并同意用户协议和隐私政策，才能完成注册登录");
            return;
        }
        if (TextUtils.isEmpty(wechatToken)) {
            ToastUtil.showToast(this, "微信token不能为空");
            return;
        }
        // getCheckedRadioButtonId returns -1 when nothing is chosen, which takes the else branch.
        if (rg.getCheckedRadioButtonId() == R.id.a3t || rg.getCheckedRadioButtonId() == R.id.a3u) {
        } else {
            ToastUtil.showToast(this, "大哥,请选择一个环境!");
            return;
        }
        // Random suffix from 0 to 99, for example "测试人员42".
        nickName = "测试人员" + new Random().nextInt(100);
        unionId = wechatToken;
        login1("weChat", wechatToken, nickName, avatarUrl, "", "", "", "weChat", unionId);
    }

    @Override
    public void onEventMainThread(MsgEvent msg) {
        // MsgEvent 2004 closes this screen.
        if (msg.what == 2004) {
            finish();
        }
    }

    /**
     * Integer events are accepted and ignored.
     */
    public void onEventMainThread(Integer event) {
    }

    /**
     * Layout manager whose smooth scroll speed is set by scrollSpeed; a larger value gives a
     * slower scroll.
     */
    public class ScollLinearLayoutManager extends LinearLayoutManager {


        private float scrollSpeed = 25f;
        private Context context;

        public ScollLinearLayoutManager(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Adds 0.3 per unit of density: scroller 10 on a density-3 screen gives 10.9.
         */
        public void setSpeedSlow(float scroller) {
            //0.3f是系数
            scrollSpeed = scroller + context.getResources().getDisplayMetrics().density * 0.3f;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel; the default 25 at density 2 gives 12.5 ms
                    // per pixel.
                    return scrollSpeed / displayMetrics.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Takes the scroll direction from this layout manager so the scroller follows
                    // its orientation.
                    return ScollLinearLayoutManager.this
                            .computeScrollVectorForPosition(targetPosition);
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}
