/*
 * Acts as the shared base for the app's screens. It sets the layout (from a resource id or a view
 * binding), the status bar look and a loading dialog, and wires up the model and presenter. When
 * no account is loaded, it restores the signed-in account from the cache before the subclass's
 * initData runs. It listens on EventBus for session errors, purchase pop-up notices, third-party
 * login results and QQ share results, and most of these handlers act only when this activity is
 * the topmost one. Login goes through a Retrofit call guarded by a static lock, then caches the
 * account and reconnects the NettyClient link; it also runs a browse-countdown overlay and a queue
 * of tasks replayed on resume.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.fastjson.JSON;
import com.bugtags.library.Bugtags;
import com.talrera.bean.ConflictInfo;
import com.talrera.bean.Data;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.VipTaskParameter;
import com.talrera.bean.im.BuyIq;
import com.talrera.bean.im.NoticePlayingUser;
import com.talrera.bean.live.OpenResult;
import com.talrera.common.register.ThirdPartyRespond;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.constant.MyConstants;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.common.BanDialog;
import com.talrera.module.main.AutoReLogin;
import com.talrera.module.main.DollGoalNoticeFragment;
import com.talrera.module.main.LoginModel;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.wawajiLive.NextUserRecvIq;
import com.talrera.net.DollService;
import com.talrera.net.client.NettyClient;
import com.talrera.push.EasyPushManager;
import com.talrera.service.LogService;
import com.talrera.util.ACache;
import com.talrera.util.APPUtils;
import com.talrera.util.HandlerAvatar;
import com.talrera.util.InstanceUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickBaseActivityUtils;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.SystemBarTintManager;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.yolanda.nohttp.Logger;

import de.greenrobot.event.EventBus;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * M is the Retrofit service interface that buildM creates, and P is the presenter type.
 * Implementing IUiListener lets this activity receive the Tencent SDK callbacks forwarded from
 * onActivityResult.
 */
public abstract class BaseActivity<M, P extends BasePresenter> extends AppCompatActivity
        implements IUiListener {


    /**
     * Static, so one queue is shared by every screen. The first notice is shown only while the
     * list is empty, and later ones are just appended, so at most one pop-up is started per burst
     * of events.
     */
    public static List<OpenResult> bayWindowList = new ArrayList<>(); //购买弹窗 列表  限制弹出

    public static DollGoalNoticeFragment bayWind;
    /**
     * Started by loadBrowseView and cancelled and cleared in onDestroy, so the timer never ticks
     * into a destroyed activity.
     */
    CountDownTimer countDownTimerBrowse;
    /**
     * Built once per activity on the first loadBrowseView call and then reused, only being made
     * visible again on later calls.
     */
    FrameLayout frameLayout;
    public String task_id;//当前有效倒计时 页面
    /**
     * True between onResume and onPause.
     */
    boolean isResume = false;
    /**
     * Set in onStop and never reset here, so it stays true once the activity has stopped at least
     * once.
     */
    boolean isRestart = false;
    protected P mPresenter;
    protected M mModel;
    private DollService mDollService;
    /**
     * Created lazily by addPengingTask; onResume drains it.
     */
    private List<Runnable> mPengingTask;
    private EasyDialog progressDialog;
    private View decor;
    /**
     * Holds the last QQ request code seen in onActivityResult, so handleRespond can tell a QZone
     * share (10104) from a QQ share.
     */
    private int qShareRequestCode; //qq分享请求码
    /**
     * Static, so a single in-flight login blocks login calls from every BaseActivity. It is set
     * before the request and cleared in both Retrofit callbacks.
     */
    static boolean loginLock;
    public SystemBarTintManager sm;

    /**
     * Layout resource used only when getViewBing returns null.
     */
    protected abstract int getContentView();


    /**
     * Runs near the end of onCreate, after the layout, ButterKnife binding, presenter and progress
     * dialog exist and after App.myAccount is non-null.
     */
    protected abstract void initData();

    private void connectIM() {
        // Runs NettyClient.connect on a new background thread rather than the caller's thread, and
        // returns without waiting for it to finish.
        new Thread() {
            @Override
            public void run() {
                NettyClient.connect();
            }
        }.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Lets the normal dispatch happen first and returns its result unchanged; Bugtags only
        // observes the event.
        boolean isDispatch = super.dispatchTouchEvent(event);
        Bugtags.onDispatchTouchEvent(this, event);
        return isDispatch;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before setContentView, and getStatusColor's tint is applied to it later in this
        // method.
        sm = new SystemBarTintManager(this);

        // decor must be assigned before setStatusBarWordColor, which reads it; passing false
        // selects the light-status-bar flag, so icons are drawn dark.
        decor = getWindow().getDecorView();
        setStatusBarWordColor(false);

        // A non-null binding takes priority over getContentView. Because getViewBing is called
        // twice here, an override should return the same binding instance both times.
        if (getViewBing() != null) setContentView(getViewBing().getRoot());
        else setContentView(getContentView());

        acquireImei();

        sm.setStatusBarTintColor(getStatusColor());
        // The content view must already be set, or ButterKnife would find no views to bind.
        ButterKnife.bind(this);
        App.addActivity(this);
        // Registration is paired with the unregister in onDestroy; EventBus routes posted events
        // to the onEventMainThread overloads below by parameter type.
        EventBus.getDefault().register(this);
        // Only screens implementing BaseView get a model and presenter. mPresenter can still be
        // null, in which case setMV is skipped.
        if (this instanceof BaseView) {
            mModel = buildM();
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            if (mPresenter != null) mPresenter.setMV(this, mModel, this);
        }
        // Created before initData so subclasses can call showProgress during initialisation.
        initProgressDialog();
        // Runs only when the process has no account in memory. A cached JSON string is parsed back
        // into an Account; otherwise an empty Account with empty Data is used, so later code can
        // read App.myAccount.data without a null check.
        if (App.myAccount == null) {//从缓存恢复账号
            String myAccountString = ACache.get(this).getAsString("save_my_account_data");
            String cacheState = TextUtils.isEmpty(myAccountString) ? "empty" : "exists";
            LogService.writeLog(BaseActivity.this, String.format("%s--myAccountString--> %s", this.toString(), cacheState));
            LogUtil.i(String.format("%s--myAccountString--> %s", this.toString(), cacheState));
            if (!TextUtils.isEmpty(myAccountString)) {
                App.myAccount = JSON.parseObject(myAccountString, Account.class);
            } else {
                App.myAccount = new Account();
                App.myAccount.data = new Data();
            }
        }
        initData();

        // Optional: screens whose layout has no toolbar with this id simply get no support action
        // bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.abs);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    private void acquireImei() {

    }


    /**
     * Subclasses override this to change the status bar tint applied in onCreate.
     */
    protected int getStatusColor() {
        return getResources().getColor(R.color.f9);
    }

    /**
     * Static so any activity can force a logout. It does nothing unless the given activity is on
     * top by isTopActivity, so only one screen handles a kick. Steps run in this order: log out,
     * reset the account data, show the message, drop the cached account, cut the long-lived link,
     * then clear the activity stack.
     */
    public static void handleKickOrInvalid(Activity context, String msg) {
        if (isTopActivity(context)) {
            APPUtils.outLogin(context);
            App.myAccount.data = new Data();
            ToastUtil.showToast(context, msg);
            ACache.get(context).remove("save_my_account_data");
            //出现挤号 直接断开长链接
            LogService.writeLog(App.mContext, "BaseActivity handleKickOrInvalid disconnect info:" + msg);
            NettyClient.disconnect();

            App.cleanAndKick(context);
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from delivering to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The shared pop-up queue is cleared only when the last activity in App.myActivities is
        // destroyed, so closing a lower screen keeps pending notices.
        if (checkActivityIsOnTop(this)) {
            //移除队列
            if (bayWindowList != null && bayWindowList.size() > 0) {
                bayWindowList.clear();
            }
        }
        if (countDownTimerBrowse != null) {
            countDownTimerBrowse.cancel();
            countDownTimerBrowse = null;
        }
        App.remove(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Pending tasks run only after the tracking calls. Each queued Runnable runs once, in
        // insertion order, and is removed through the iterator as it goes, so the list is empty
        // when the loop ends.
        MyContext.onResume(this);
        Bugtags.onResume(this);
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onResume(this);
        }
        if (mPengingTask != null) {
            for (ListIterator<Runnable> iterator = mPengingTask.listIterator(); iterator.hasNext(); ) {
                iterator.next().run();
                iterator.remove();
            }
        }
        LogService.writeLog(BaseActivity.this, getClass().toString() + "-onResume");
        LogUtil.i(getClass().toString() + "-onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        Bugtags.onPause(this);
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPause(this);
        }
        LogService.writeLog(BaseActivity.this, getClass().toString() + "-onPause");
        LogUtil.i(getClass().toString() + "-onPause");
    }

    /*--------------------------------------------replay 用户数据 丢失处理操作----------*/


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogService.writeLog(BaseActivity.this, "回收：onSaveInstanceState");
        LogUtil.i("BaseActivity-onSaveInstanceState 回收：onSaveInstanceState");
        // Stores the in-memory account so a process restart can get it back in
        // onRestoreInstanceState.
        try {
            outState.putSerializable("Account", App.myAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A restored account, if any, is put back into App.myAccount. The activity stack is then
        // cleared and the app restarts from WelcomeActivity instead of resuming this screen, and
        // Retrofit is rebuilt if the process lost it. Any exception is printed and swallowed.
        try {
            LogService.writeLog(BaseActivity.this, "对用户数据赋值：onRestoreInstanceState：" + savedInstanceState.getSerializable("Account"));
            LogUtil.i(String.format("BaseActivity-onSaveInstanceState 对用户数据赋值：onRestoreInstanceState："
                    , savedInstanceState.getSerializable("Account")));
            if (savedInstanceState.getSerializable("Account") instanceof Account) {
                App.myAccount = (Account) savedInstanceState.getSerializable("Account");
            }
            App.cleanAndKick(BaseActivity.this);
            //重启
            WelcomeActivity.start(BaseActivity.this, false);
            if (App.retrofit == null) AppConfig.initRetrofit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        isRestart = true;
    }


    /**
     * Reads the first type argument of the runtime class's direct generic superclass. For example,
     * Foo extends BaseActivity<FooApi, FooPresenter> yields a Retrofit instance of FooApi. The
     * subclass must extend BaseActivity directly with concrete type arguments, or the
     * ParameterizedType cast fails.
     */
    public M buildM() {
        return (M) App.retrofit.create((Class<M>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    private void initProgressDialog() {
        // One dialog instance per activity, reused by every show and dismiss call.
        progressDialog = new EasyDialog(this, R.layout.cg, false);
    }


    public void showView(View... views) {
        for (View tmp : views) {
            tmp.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View... views) {
        for (View tmp : views) {
            tmp.setVisibility(View.GONE);
        }
    }


    public void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The colour is written only on API 21 and up, and only when it differs from the current one.
     */
    public void setStatusBarBgColor(@ColorInt int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (getWindow().getStatusBarColor() != color) getWindow().setStatusBarColor(color);
        }
    }

    /**
     * true clears the light-status-bar flag, so icons are drawn white; false sets it for dark
     * icons. Both branches keep the layout drawn behind the status bar.
     */
    public void setStatusBarWordColor(boolean isWhite) {
        if (isWhite) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void showProgress() {

        if (progressDialog != null) {
            LogUtil.d("SSSSSStart " + progressDialog.isShowing());
            progressDialog.showDialog();
        }
    }

    public void showLoadingProgress() {
        showProgress();
    }

    /**
     * 无背景遮罩的 loading
     */
    public void showLoadingProgressClearBlack() {
        // Sets the dim on the shared dialog's window, so later showProgress calls also appear
        // without a dim.
        progressDialog.getDialog().getWindow().setDimAmount(0f);
        showProgress();
    }

    public void showLoadingClearBlack_gif() {
    }

    public void showLoadingClearBlack_gif_minus() {

    }

    public void loadingImmediately() {
    }

    public void dismissLoadingProgress() {
        dismissProgress();
    }

    public void dismissProgress() {
        // Exceptions are swallowed, so dismissing during teardown cannot crash the caller.
        try {
            if (progressDialog != null) {
                progressDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dismissProgress_gif() {
    }

    /**
     * Asks ActivityManager for the top activity of the most recent task. Any of the one-tap
     * verification SDK's login screens counts as "on top" for every caller. Otherwise the check is
     * a substring match of this activity's simple name within the top class name.
     */
    public static boolean isTopActivity(Activity activity) {
        ActivityManager mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName topActivity = mActivityManager.getRunningTasks(1).get(0).topActivity;
        //特殊处理 极光登录
        if (TextUtils.equals(topActivity.getClassName(), "cn.jiguang.verifysdk.CtLoginActivity")
                || TextUtils.equals(topActivity.getClassName(), "com.cmic.sso.sdk.activity.LoginAuthActivity")
                || TextUtils.equals(topActivity.getClassName(), "com.cmic.sso.sdk.activity.OAuthActivity")) { //极光登录界面
            LogUtil.i(String.format("顶部Activity %s, 当前activity %s", topActivity.getClassName(),
                    activity.getClass().getSimpleName()), true);
            return true;
        }

        return topActivity.getClassName().contains(activity.getClass().getSimpleName());
    }

    /**
     * Uses the app's own activity list. An empty list gives size-1 = -1 and indexOf = -1, so it
     * returns true.
     */
    public static boolean isTopMyActivity(Activity activity) {
        if (activity == null) return false;
        return App.myActivities.size() - 1 == App.myActivities.indexOf(activity);
    }


    public void jump(String url) {
        // Empty or null URLs are ignored; any other URL is handed to APPUtils.dealUrl.
        if (TextUtils.isEmpty(url)) return;
        APPUtils.dealUrl(this, url);
    }

    /**
     * Empty handlers exist so subclasses can override them and EventBus finds a matching method
     * for every event type.
     */
    public void onEventMainThread(ActivityCompat activityCompat) {

    }


    public void onEventMainThread(NoticePlayingUser noticePlayingUser) {
    }

    public void onEventMainThread(String msg) {

    }

    public void onEventMainThread(MsgEvent event) {
    }

    /**
     * Screens listed here never show purchase pop-ups; matching is an exact comparison against the
     * simple class name.
     */
    private boolean isContainActivity(String className) {
        String[] activitys = new String[]{"WelcomeActivity",
                "LoginActivity",
                "PhoneLoginActivity",
                "TurnDiscListActivity",
                "TurnDiscDetailsActivity",
        };
        boolean isContain = false;
        for (int i = 0; i < activitys.length; i++) {
            if (TextUtils.equals(activitys[i], className)) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    /**
     * Example: with an empty queue, notice A (not fragment-sent) is shown and queued (size 1);
     * notice B is only queued (size 2). A notice with isFragmentSend true is shown regardless of
     * the queue and is not added to it.
     */
    public void onEventMainThread(OpenResult openResult) {
        if (isContainActivity(getClass().getSimpleName())) {
            return;
        }
        if (openResult != null && openResult.open != null) {
            if (checkActivityIsOnTop(this)) {
                if (bayWindowList.size() == 0 || openResult.isFragmentSend) {
                    DollGoalNoticeFragment.newInstance(openResult.open, true, openResult.seriesType).show(this);
                }
                if (!openResult.isFragmentSend) {
                    bayWindowList.add(openResult);
                }
            }
        }
    }

    //接收到 NextUserRecvIq
    public void onEventMainThread(NextUserRecvIq nextUserRecvIq) {
        LogUtil.i("-接受到-NextUserRecvIq--base--" + nextUserRecvIq.toString());
        // Acts only for a logged-in user (non-empty sessionId) on the last activity in
        // App.myActivities.
        if (nextUserRecvIq != null && App.myAccount != null && !TextUtils.isEmpty(App.myAccount.data.sessionId)
                && checkActivityIsOnTop(this)) {
            LogUtil.i("-接受到-NextUserRecvIq--base-MY_ENTER_ROOMID--" + MyConstants.MY_ENTER_ROOMID);
            if (TextUtils.equals(getClass().getSimpleName(), "WaWaLiveRoomActivity") &&
                    TextUtils.equals(nextUserRecvIq.query.req, MyConstants.MY_ENTER_ROOMID)) { //在房间中
            }
        }
    }

    //接收到 BuyIq
    public void onEventMainThread(BuyIq buyIq) {
        // Converts a BuyIq into an OpenResult with wallsType 1, orderType 4 and an empty boxName.
        // It then applies the same show-or-queue rule as the OpenResult handler, except on the
        // welcome and login screens. A freshly built OpenResult keeps its default isFragmentSend.
        if (!"WelcomeActivity".equals(getClass().getSimpleName())
                && !"LoginActivity".equals(getClass().getSimpleName())
                && !"PhoneLoginActivity".equals(getClass().getSimpleName())
                && buyIq != null && buyIq.open != null) {
            OpenResult openResult = new OpenResult();
            OpenResult.Open open = new OpenResult.Open();
            open.avatar = buyIq.open.avatar;
            open.boxid = buyIq.open.boxid;
            open.boxName = "";
            open.nick = buyIq.open.nick;
            open.wallsType = 1;
            open.userid = buyIq.open.userid;
            open.orderType = 4;
            open.actId = buyIq.open.actId;
            openResult.open = open;
            if (checkActivityIsOnTop(this)) {
                if (bayWindowList.size() == 0 || openResult.isFragmentSend) {
                    DollGoalNoticeFragment.newInstance(open, true, openResult.seriesType).show(this);
                }
                if (!openResult.isFragmentSend) {
                    bayWindowList.add(openResult);
                }
            }
        }
    }

    public void onEventMainThread(ConflictInfo conflictInfo) {
        if (null == conflictInfo) return;
        // Only a conflict reported by isConflict triggers the forced logout; its message is shown
        // to the user.
        if (conflictInfo.isConflict()) {
            handleKickOrInvalid(this, conflictInfo.msg);
        }
    }

    public void onEventMainThread(ErrorCode errorCode) {
        if (null == errorCode) return;
        // Only the top screen reacts, so one error posted to every registered activity is handled
        // once. Code 302 asks for an automatic re-login with the given URL; 303 and 305 force a
        // logout with different messages; 300 shows the server message. Other codes are ignored.
        if (isTopActivity(this)) {
            if (errorCode.getCode() == 302) {
                EventBus.getDefault().post(new AutoReLogin(errorCode.url));
            } else if (errorCode.getCode() == 303) {
                handleKickOrInvalid(this, "登录失效,请重新登录");
            } else if (errorCode.getCode() == 305) {
                handleKickOrInvalid(this, "您的账号已在别处登录");
            } else if (errorCode.getCode() == 300) {
                ToastUtil.showToastLong(this, errorCode.msg);
            }
        }
    }

    public void onEventMainThread(ThirdPartyRespond respond) {
        // Ignored unless this is the top screen and NoFastClickBaseActivityUtils.isFastClick(1000)
        // reports false.
        if (!isTopActivity(this) || NoFastClickBaseActivityUtils.isFastClick(1000)) {
            LogUtil.i("不是最上层的activity");
            LogService.writeLog(App.mContext, "不是最上层的activity");
            return;
        }
        LogUtil.i("第三方登录 主界面回调：" + respond.toString());
        if (respond.getCode() != 1) {
            dismissLoadingProgress();
            Logger.i("login 登录失败");
            return;
        }
        switch (respond.getPlatform()) {
            case wechat:
                // Pads an empty nickname to one space: "" becomes " ".
                String nick = (respond.getUser().getNick().length() >= 1) ? respond.getUser().getNick() : respond.getUser().getNick() + " ";
                String sex = respond.getUser().getSex();
                String url = respond.getUser().getAvatar();
                String uid = respond.getUser().getUnionId();
                String country = respond.getUser().getCountry();
                String province = respond.getUser().getProvince();
                String city = respond.getUser().getCity();
                // The union id is sent both as uid and as unionId, and "weChat" is used as both
                // the login type and the openId argument.
                login("weChat", uid, nick, url,
                        respond.getUser().getOpenId(), respond.getUser().getAccessToken(), "weChat",
                        uid);
                MobclickAgent.onEvent(this, "signin_wechat");
                break;
            default:
                break;

        }
    }

    public void login(String loginType, String uid, String nick, String head, String opendid,
                      String accessToken, String openId, String unionId) {
        // Returns silently while another login is in flight.
        if (loginLock) return;

        String pushToken = (String) SPUtils.get(this, "push_token", "");
        String channelToken = (String) SPUtils.get(this, "channel_push_token", "");

        LogUtil.i("BaseActivity-登录前进获取剪切板downLoad:" + APPUtils.getPromoteDownFrom(), true);
        // The long-lived connection is dropped before logging in and reopened by connectIM only
        // after a successful response.
        NettyClient.disconnect();
        loginLock = true;
        App.retrofit.create(LoginModel.class).login(loginType, uid, "", nick, head, "", EasyPushManager.getPushType(),
                EasyPushManager.getPushToken(), accessToken, opendid, openId, unionId).enqueue(new Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(BaseActivity.this, "登录失败");
                loginLock = false;
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                LogUtil.i(response.toString());
                // Any outcome dismisses the loading dialog first. A missing body shows a generic
                // failure toast.
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(BaseActivity.this, "登录失败");
                } else {
                    // A non-200 code or missing data counts as failure; codes 1400 and 1401 take
                    // the ban path, and any other code shows the server's message.
                    if (response.body().getCode() != 200 || response.body().data == null) {
                        if (response.body().code == 1400 || response.body().code == 1401) { // 封号 封设备
                            App.myAccount = response.body();

                            String name = "账号";
                            if (response.body().code == 1401) {
                                name = "设备";
                            }
                            // On the verification SDK's login screens the ban is only shown as a
                            // toast. Otherwise BanDialog is shown with state loss allowed and this
                            // activity finishes.
                            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                            ComponentName topActivity = mActivityManager.getRunningTasks(1).get(0).topActivity;

                            //极光登录界面
                            if (TextUtils.equals(topActivity.getClassName(), "cn.jiguang.verifysdk.CtLoginActivity")
                                    || TextUtils.equals(topActivity.getClassName(), "com.cmic.sso.sdk.activity.LoginAuthActivity")
                                    || TextUtils.equals(topActivity.getClassName(), "com.cmic.sso.sdk.activity.OAuthActivity")) {
                                String msg = String.format("尊敬的用户，由于您在使用中严重违反潮玩家平台规则的行为，该%s被永久停封", name);
                                ToastUtil.showToast(BaseActivity.this, msg);
                            } else {
                                BanDialog.newInstance(name).showAllowingLoss(getSupportFragmentManager(), null);
                                finish();
                            }
                        } else if (response != null && response.body() != null) {
                            ToastUtil.showToast(BaseActivity.this, response.body().getMsg());
                        }
                    } else {
                        App.myAccount = response.body();
                        try {
                            // now_time is stored in seconds; for example, 1,700,000,000,123 ms
                            // becomes 1,700,000,000. A failure here is printed and the login
                            // continues.
                            App.myAccount.data.now_time = System.currentTimeMillis() / 1000;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogService.uploadLog(BaseActivity.this);
                        //只有在登陆成功后再把信息添加到缓存中
                        ACache.get(BaseActivity.this).put("save_my_account_data", JSON.toJSONString(App.myAccount));
                        EventBus.getDefault().post(MsgEvent.obtain(2032));

                        // Set after the cache write, so only the in-memory account receives this
                        // value.
                        App.myAccount.data.loginType = loginType;
                        JVerificationInterface.dismissLoginAuthActivity();
                        connectIM();
                        APPUtils.userDurationReport();

                        //注册后默认登录 且头像为网络地址时 处理用户头像
                        if (App.myAccount.data.registerLogin &&
                                !TextUtils.isEmpty(App.myAccount.data.userAvatar) && App.myAccount.data.userAvatar.startsWith("http")) {
                            HandlerAvatar.downloadAvatar();
                        }
                    }
                }

                // Reached on every onResponse path, so the lock is released even after a failed
                // login.
                loginLock = false;
            }
        });
    }

    public DollService getApi() {
        // Created lazily from App.retrofit and kept for the life of this activity; App.retrofit
        // must be non-null on the first call.
        if (mDollService == null) {
            mDollService = App.retrofit.create(DollService.class);
        }
        return mDollService;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only QQ share request codes are forwarded to the Tencent SDK, with this activity as the
        // listener for onComplete, onError and onCancel.
        if (requestCode == 10104 || requestCode == 10103) {
            //qq分享
            qShareRequestCode = requestCode;
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onComplete(Object o) { //成功的回调
        handleRespond(1, o.toString());
    }

    @Override
    public void onError(UiError uiError) {
        handleRespond(3, uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        handleRespond(2, "cancel");
    }

    /**
     * Posts a ShareRespond with code 1 for success, 2 for cancel and 3 for error. The platform is
     * QZone only if the last request code was 10104; otherwise it is QQ.
     */
    public void handleRespond(int code, String msg) {
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = qShareRequestCode == 10104 ? ShareManager.SharePlatform.qzone : ShareManager.SharePlatform.qq;
        respond.code = code;
        respond.msg = msg;
        EventBus.getDefault().post(respond);
    }

    /**
     * A task added at any time runs on the next onResume, not immediately, even if the activity is
     * already resumed.
     */
    protected void addPengingTask(Runnable task) {
        if (mPengingTask == null) {
            mPengingTask = new ArrayList<>();
        }
        mPengingTask.add(task);
    }

    /**
     * Subclasses that use view binding return their binding here; the default null makes onCreate
     * use getContentView.
     */
    public ViewBinding getViewBing() {
        return null;
    }

    /**
     * True only when currentActivity is the last element of App.myActivities; an empty list gives
     * false.
     */
    protected boolean checkActivityIsOnTop(Activity currentActivity) {
        boolean isOnTop = false;
        if (App.myActivities.size() > 0) {
            for (int i = 0; i < App.myActivities.size(); i++) {
                if (App.myActivities.get(App.myActivities.size() - 1).equals(currentActivity)) {
                    isOnTop = true;
                    break;
                }
            }
        }
        return isOnTop;
    }


    /**
     * Consumes the shared task parameters once, since they are nulled at the end even when
     * invalid. task_count is in seconds: "30" becomes 30000 ms for the countdown. A missing id or
     * non-numeric count only logs.
     */
    protected void initH5Task() {
        if (MyConstants.vipTaskParameter != null) {
            task_id = MyConstants.vipTaskParameter.getTask_id();
            String task_count = MyConstants.vipTaskParameter.getTask_count();

            if (!TextUtils.isEmpty(task_id) && APPUtils.isNumeric(task_count)) {
                long taskCountium = Long.parseLong(task_count) * 1000;

                LogUtil.i(String.format("vip浏览任务id:%s 有效倒计时：%s s", task_id, taskCountium / 1000), true);

                loadBrowseView(MyConstants.vipTaskParameter, taskCountium);
            } else {
                LogUtil.i(String.format("vip浏览任务id:%s 有效倒计时：%s s", task_id, task_count), true);
            }
            //清空数据
            MyConstants.vipTaskParameter = null;
        }
    }

    /**
     * 倒计时正常浏览
     */
    private void loadBrowseView(VipTaskParameter entity, long taskCountium) {
        String taskID = entity.getTask_id();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        //设置位置
        params.topMargin = (int) (App.screen_height * 0.8);
        params.gravity = Gravity.RIGHT;
        TextView btn;
        if (frameLayout == null) {
            frameLayout = new FrameLayout(this);
            btn = new TextView(this);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.ss);

            btn.setId(R.id.k7);
            btn.setGravity(Gravity.CENTER);
            btn.setText("30S");
            btn.setTextColor(ContextCompat.getColor(this, R.color.l7));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            frameLayout.addView(imageView);
            frameLayout.addView(btn);

            addContentView(frameLayout, params);
        } else {
            btn = frameLayout.findViewById(R.id.k7);
            frameLayout.setVisibility(View.VISIBLE);
        }

        // Ticks every second. Each tick disables the label and shows the remaining whole seconds,
        // so 29,400 ms left shows "29s". When the countdown ends, the label is re-enabled, shows
        // the claim text and reports the task with its story id.
        countDownTimerBrowse = new CountDownTimer(taskCountium, 1000) {
            @Override
            public void onTick(long arg0) {
                btn.setEnabled(false);
                String tempCount = String.valueOf(arg0 / 1000);
                btn.setText("#s".replace("#", tempCount));
            }

            @Override
            public void onFinish() {
                btn.setEnabled(true);
                btn.setText("领取");

                LogUtil.i(String.format("vip浏览任务id:%s 开始上报", taskID), true);
                APPUtils.reportVipTaskInfo(taskID, entity.getStoryID());
            }
        }.start();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
