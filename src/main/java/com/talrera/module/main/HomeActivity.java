/*
 * Runs the main tabbed screen. initData builds a bottom tab host from parallel arrays of tag,
 * title, icon and fragment class, then installs a listener that records the selected tag in
 * position, recolors the status bar, logs an analytics event and clears
 * MyConstants.Advertising_Statistice_mark. Later intents pick a tab by fragment class and may open
 * a pushed URL, while the onEventMainThread handlers toggle red dots, switch tabs, open URLs and
 * show or hide the bottom bar. Each onStart runs the welfare-dialog request, which falls back to
 * the rating prompt, and reminder alarms are scheduled from the account's registration time.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.EventTypes;
import com.talrera.bean.WelfareWxNumber;
import com.talrera.bean.im.MyinfoDot;
import com.talrera.bean.live.OpenResult;
import com.talrera.common.register.ThirdPartyRespond;
import com.talrera.constant.MyConstants;
import com.talrera.guest.GuestHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.MyContext;
import com.talrera.module.box.GuideActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.fragment.MainFragment;
import com.talrera.module.myinfo.NewMyInfoFragment;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.wawaList.InvitationSwitch;
import com.talrera.net.NetCallback;
import com.talrera.receiver.AlarmReceiver;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FlavorHelper;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.DisplayAdsView;
import com.talrera.view.FragmentTabHost;
import com.lykj.xichai.R;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.a_x)
    FragmentTabHost tabhost;

    @BindView(R.id.ko)
    public DisplayAdsView dav;

    public boolean isRefreshPop;
    /**
     * Tag of the tab the listener last accepted. It starts as "main" to match the tab refreshTab
     * selects first, and the mall branch reads it to jump back when a guest is blocked.
     */
    public String position = "main";
    public boolean showPraiseDialog;
    public InvitationSwitch invitationSwitch;
    private LayoutInflater inflater;
    /**
     * msgDot and kefuDot are assigned only while the last tab's indicator is built, so they stay
     * null until refreshTab has run; the Integer event handler and showControllableDot depend on
     * that.
     */
    private ImageView msgDot;
    private View kefuDot;
    private int unreadCount = 0;
    private Handler handler = new Handler();


    @BindView(com.lykj.xichai.R.id.contentPanel)
    FrameLayout contentPanel;

    /**
     * tabTitles, tabFragments, tabIcons and tabTags are parallel arrays indexed by tab position,
     * and refreshTab and createTabView read them with the same index, so adding or reordering a
     * tab means editing all four in step.
     */
    private final int tabTitles[] = new int[]{
            R.string.gb, R.string.gd, R.string.hx,
    };
    private final Class tabFragments[] = new Class[]{
            MainFragment.class, WebViewFragment.class, NewMyInfoFragment.class,
    };


    private final int tabIcons[] = new int[]{
            R.drawable.l0, R.drawable.l1, R.drawable.l2
    };
    private final String tabTags[] = new String[]{"main", "mall", "myinfo"};
    public static FloatInfo floatingModel;

    /**
     * Read from the launch intent in initData; when true, FlavorHelper.connectFlavor is called
     * once during setup.
     */
    private boolean fromWelcome = false;

    /**
     * Builds one tab indicator view from the position-th entries of the icon and title arrays;
     * with the three shown tabs the standard layout is always used.
     */
    private View createTabView(int position) {
        View v;
        if (tabFragments.length == 5 && position == 2) {
            v = inflater.inflate(R.layout.gp, null);
        } else {
            v = inflater.inflate(R.layout.gr, null);
            ImageView pic = v.findViewById(R.id.icon);
            pic.setImageResource(tabIcons[position]);
            TextView txt = (TextView) v.findViewById(R.id.title);
            txt.setText(tabTitles[position]);

            // Only the last tab (index 2, "myinfo", with three tabs) carries the message dot and
            // the kefuDot indicator, so their references are captured here.
            if (position == tabFragments.length - 1) {
                msgDot = v.findViewById(R.id.a_u);
                kefuDot = (ImageView) v.findViewById(R.id.jy);
                // kefuDot starts visible when the stored count under "kefu_m_c30" is above zero,
                // defaulting to 0 (hidden) when nothing is stored.
                int hasUnreadCsz = (int) SPUtils.get(this, "kefu_m_c30", 0);
                if (hasUnreadCsz > 0) {
                    kefuDot.setVisibility(View.VISIBLE);
                } else {
                    kefuDot.setVisibility(View.GONE);
                }
            }
            if (position == tabFragments.length - 2) {
                TextView app = v.findViewById(R.id.app);
            }
        }
        return v;
    }

    public void updateDot(int unReadCnt) {
    }

    /**
     * Compares calendar days by formatting both dates as yyyy-MM-dd in the default time zone, so
     * 23:59 today and 00:01 tomorrow differ while any two times on the same day match.
     */
    public static boolean isToday(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new Date());
        String targetDay = format.format(date);
        if (targetDay.equals(today)) {
            return true;
        }
        return false;
    }

    private void initViews() {

    }

    /**
     * 华为推送处理
     */
    private void handleHuaweiPush(Intent intent) {
        // Push extras are only honored on devices APPUtils.isHuawei() accepts; a null intent is
        // ignored.
        if (intent == null || !APPUtils.isHuawei()) {
            return;
        }
        String huaweiPushUrl = (String) intent.getSerializableExtra("url");
        String touchId = (String) intent.getSerializableExtra("touchId");
        LogUtil.i(String.format("跳转url:%s touchId=%s ", huaweiPushUrl, touchId));
        if (!TextUtils.isEmpty(huaweiPushUrl)) {
            // The URL is opened after 1500 ms rather than immediately, giving the tabs set up in
            // initData time to exist before APPUtils.dealUrl navigates.
            handler.postDelayed(() -> openUrl(huaweiPushUrl), 1500);
        }
        if (!TextUtils.isEmpty(touchId)) {
            // A non-empty touchId is reported as a push click independently of whether a URL was
            // present.
            APPUtils.userClickMessageAndPush("华为推送", touchId, "1");
        }
    }

    private void openUrl(String url) {
        APPUtils.dealUrl(this, url);
    }

    // 满足次数条件时弹出好评弹窗
    private void checkPraiseDialog() {
        if (GuestHelper.isGuestMode()) {
            return;
        }
        // Both counters are keyed by the current user id, so each account on the device keeps its
        // own rating-prompt state.
        int praiseCount = (int) SPUtils.get(this, "five_star_praise_" + App.myAccount.data.userId, 0);
        int appRunCount = (int) SPUtils.get(this, "apppraisedialog_app_sum" + App.myAccount.data.userId, 0);
        LogUtil.i("数量：" + praiseCount + " 运行数量：" + appRunCount);
        // The prompt shows only when praiseCount is exactly 1 and the run count is below 5;
        // bumping the stored value to 2 first means it appears at most once, e.g. count 1 and runs
        // 3 shows it, while count 1 and runs 5 never does.
        if (praiseCount == 1 && appRunCount < 5) {
            SPUtils.put(this, "five_star_praise_" + App.myAccount.data.userId, praiseCount + 1);
            DialogUtils.showPraiseDialog(this, null);
        }
    }

    // 有专属福利时先请求福利弹窗，否则走好评弹窗
    private void checkWelfareDialog() {
        // MyContext.welfareWxNumber acts as a pending flag: while it is non-null, every onStart
        // asks the server for the welfare window before anything else.
        if (MyContext.welfareWxNumber != null) {
            LogService.writeLog(this, "领取专属福利弹窗：获取弹窗数据");
            App.retrofit.create(IActCenterModel.class).getWindow_welfare(App.myAccount.data.sessionId)
                    .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<WelfareWxNumber>>() {
                        @Override
                        public void onResult(BaseEntity<WelfareWxNumber> response, int code) {
                            if (response != null) {
                                if (response.getCode() == 200 && response.data != null) {
                                    LogService.writeLog(HomeActivity.this, "领取专属福利弹窗：获取弹窗数据成功显示弹窗");
                                    String wxId = response.data.getWxId();
                                    String image = response.data.getImage();
                                    DialogUtils.showWelfareDialog(HomeActivity.this, wxId, image, null);
                                    // Clearing the flag only after a successful display stops
                                    // later onStart calls from requesting it again; on failure the
                                    // flag stays set, so the next onStart retries.
                                    MyContext.welfareWxNumber = null;
                                } else {
                                    // A non-200 code or empty data shows the server message and
                                    // falls back to the rating prompt, so exactly one of the two
                                    // dialog paths runs per response.
                                    ToastUtil.showToast(HomeActivity.this, response.getMsg());
                                    checkPraiseDialog();
                                }
                            } else {
                                checkPraiseDialog();
                            }
                        }
                    }));
        } else {
            checkPraiseDialog();
        }
    }

    @Override
    protected void initData() {
        initViews();
        dav.setContext(this);

        LogUtil.e("--getIsOpenSwitch-111--" + App.isShowJifenMall);
        // The flag comes from the launching intent only; intents delivered later through
        // onNewIntent do not re-read it.
        fromWelcome = getIntent().getBooleanExtra("from_welcome_activity", false);
        if (fromWelcome) {
            FlavorHelper.connectFlavor(this);
        }
        // The inflater must be set before refreshTab, because createTabView uses it for every tab
        // indicator.
        inflater = LayoutInflater.from(this);
        // setup has to run before refreshTab adds tabs; fragments are placed into the contentPanel
        // container.
        tabhost.setup(this, getSupportFragmentManager(), com.lykj.xichai.R.id.contentPanel);
        refreshTab();
        // The listener is attached after refreshTab, so the initial setCurrentTab(0) inside
        // refreshTab does not fire it and no analytics event is logged for the startup selection.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

                if (!APPUtils.isNetworkAvailable(HomeActivity.this)) {
                    ToastUtil.showToast(HomeActivity.this, "当前网络异常,请检查网络");
                }

                // Each branch compares the new tab id with the tag arrays, updates position, sets
                // status bar colors and clears the advertising statistics mark when it is
                // non-empty.
                if (TextUtils.equals(tabId, tabTags[0])) {
                    // Re-selecting the home tab only logs; the child-data refresh below happens
                    // only when arriving from a different tab.
                    if (TextUtils.equals(position, tabTags[0])) {
                        LogUtil.e("---点击首页，同一个tab--");
                    } else {
                        LogUtil.e("---点击首页，不同tab--");
                        position = "main";
                        setStatusBarWordColor(false);
                        setStatusBarBgColor(ContextCompat.getColor(HomeActivity.this,  R.color.l5));
                        MobclickAgent.onEvent(HomeActivity.this, "tad_home");
                        if (!TextUtils.isEmpty(MyConstants.Advertising_Statistice_mark)) {
                            LogUtil.i("统计-订单：切换首页清除");
                            MyConstants.Advertising_Statistice_mark = "";
                        }
                        ((MainFragment) tabhost.getCurrentFragment()).refreshChilData();
                    }
                } else if (TextUtils.equals(tabId, tabTags[1])) {//商城
                    // When GuestHelper blocks a guest, the tab host is moved back to the tab whose
                    // tag matches position, which re-enters this listener for that tab; position
                    // is not changed to "mall".
                    if (GuestHelper.interceptClick(HomeActivity.this)) {
                        for (int i = 0; i < tabTags.length; i++) {
                            if (TextUtils.equals(position, tabTags[i])) {
                                tabhost.setCurrentTab(i);
                                return;
                            }
                        }
                        return;
                    }
                    position = "mall";
                    setStatusBarWordColor(false);
                    setStatusBarBgColor(ContextCompat.getColor(HomeActivity.this,  R.color.l5));
                    MobclickAgent.onEvent(HomeActivity.this, "tab_shop");
                    if (!TextUtils.isEmpty(MyConstants.Advertising_Statistice_mark)) {
                        LogUtil.i("统计-订单：切换商城清除");
                        MyConstants.Advertising_Statistice_mark = "";
                    }
                    // The mall web page is reloaded only on the first visit in this activity's
                    // lifetime, and the flag is cleared even if no fragment was found under the
                    // current tab's tag.
                    if (firstMallVisit) {
                        String currentTabTag = tabhost.getCurrentTabTag();
                        WebViewFragment webFrag = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(currentTabTag);
                        if (webFrag != null) {
                            webFrag.refreshLoad();
                        }
                        firstMallVisit = false;
                    }
                } else if (TextUtils.equals(tabId, tabTags[2])) {
                    position = "myinfo";
                    setStatusBarWordColor(false);
                    MobclickAgent.onEvent(HomeActivity.this, "tab_news");
                    setStatusBarBgColor(ContextCompat.getColor(HomeActivity.this,  R.color.l5));
                    if (!TextUtils.isEmpty(MyConstants.Advertising_Statistice_mark)) {
                        LogUtil.i("统计-订单：切换转转星球清除");
                        MyConstants.Advertising_Statistice_mark = "";
                    }
                } else if (TextUtils.equals(tabId, tabTags[3])) {
                    if (TextUtils.equals(tabId, "myinfo")) {
                        position = "myinfo";
                    } else {
                        position = "";
                    }
                    setStatusBarWordColor(false);
                    MobclickAgent.onEvent(HomeActivity.this, "tad_box");

                    setStatusBarBgColor(ContextCompat.getColor(HomeActivity.this,  R.color.l5));
                    onEventMainThread(Integer.valueOf(1012));
                    if (!TextUtils.isEmpty(MyConstants.Advertising_Statistice_mark)) {
                        LogUtil.i("统计-订单：切换情报清除");
                        MyConstants.Advertising_Statistice_mark = "";
                    }

                } else if (TextUtils.equals(tabTags[Math.min(4, tabTags.length)], tabId)) {
                    position = "myinfo";
                    setStatusBarWordColor(false);
                    MobclickAgent.onEvent(HomeActivity.this, "tad_info");
                    if (!TextUtils.isEmpty(MyConstants.Advertising_Statistice_mark)) {
                        LogUtil.i("统计-订单：切换个人清除");
                        MyConstants.Advertising_Statistice_mark = "";
                    }
                    setStatusBarBgColor(ContextCompat.getColor(HomeActivity.this,  R.color.l5));
                    onEventMainThread(Integer.valueOf(1012));
                }
            }
        });
        // The launch intent goes through the same push handling as intents delivered later in
        // onNewIntent.
        handleHuaweiPush(getIntent());
        // Both purchase lists in MyConstants are emptied each time this screen is initialized.
        MyConstants.mallBuy.clear();
        MyConstants.boxBuy.clear();
        // In guest mode a three-page guide is launched, with one of two image sets chosen by
        // APPUtils.checkPhoneRatio().
        if (GuestHelper.isGuestMode()) {
            ArrayList<Integer> resIdList = new ArrayList<>();
            if (APPUtils.checkPhoneRatio()) {
                resIdList.add(R.drawable.a0q);
                resIdList.add(R.drawable.a0r);
                resIdList.add(R.drawable.a0s);
            } else {
                resIdList.add(R.drawable.a0n);
                resIdList.add(R.drawable.a0o);
                resIdList.add(R.drawable.a0p);
            }
            GuideActivity.start(this, resIdList, "guide_tag");
        }
    }

    private boolean firstMallVisit = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 985 reschedules the local reminder alarms through showNotification when the
        // started activity returns, whatever its result code.
        if (requestCode == 985) {
            isFinishing();
            showNotification();
        }
    }

    @Override
    protected int getContentView() {
        setStatusBarWordColor(false);
        return R.layout.ag;
    }

    public int getUnread() {
        return unreadCount;
    }

    @Override
    public void onEventMainThread(MsgEvent msg) {
        super.onEventMainThread(msg);
        // Event 2029 carries a URL in msg.obj and opens it after 800 ms; 2041 and 2042 show or
        // hide the bottom bar, with INVISIBLE keeping its layout space, unlike hideTabButton's
        // GONE.
        if (msg.what == 2029) {
            String url = (String) msg.obj;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    APPUtils.dealUrl(HomeActivity.this, url);
                }
            }, 800);
        } else if (msg.what == 2041) {
            rl_bottom_tab.setVisibility(View.VISIBLE);
        } else if(msg.what == 2042){
            rl_bottom_tab.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The "class" extra chooses which tab to show by matching simple class names; without a
        // matching extra slt_index stays 0, so any new intent without one returns to the home tab.
        Serializable sltClass = intent.getSerializableExtra("class");
        int slt_index = 0;
        if (sltClass != null && sltClass instanceof Class) {
            for (int i = 0; i < tabFragments.length; i++) {
                Class frag = tabFragments[i];
                String clsName = frag.getSimpleName();
                Class frags = (Class) sltClass;

                // E.g. passing NewMyInfoFragment.class matches index 2; for WebViewFragment the
                // already-shown fragment is reloaded only if it is the current one before the
                // switch.
                if (clsName.equals(frags.getSimpleName())) {
                    if (TextUtils.equals(frags.getSimpleName(), "WebViewFragment")) {
                        Fragment currentFragment = tabhost.getCurrentFragment();
                        if (currentFragment instanceof WebViewFragment) ((WebViewFragment) currentFragment).refreshLoad();
                    }
                    slt_index = i; //找出选中的位置

                    break;
                }
            }
        }
        tabhost.setCurrentTab(slt_index);
        // A pending VIP task parameter triggers initH5Task after the tab switch, and push extras
        // are handled last.
        if (MyConstants.vipTaskParameter != null) {
            initH5Task();
        }
        handleHuaweiPush(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web tab's history; only when the fragment reports isFirst as false
        // and the WebView can go back does it stay on this screen.
        if (tabhost != null&&  tabhost.getCurrentFragment() instanceof WebViewFragment) {
            WebViewFragment fragment = (WebViewFragment) tabhost.getCurrentFragment();
            if (!fragment.isFirst) {
                if (fragment.mWebView.canGoBack()) {
                    fragment.mWebView.goBack();
                    return;
                }
            }
        }
        back();
    }

    public void back() {
        // Instead of finishing, back shows a confirmation dialog; only its cancel listener calls
        // App.cleanBeforeKick.
        MessageDialog msgDialog = MessageDialog.newIns(1);
        msgDialog.setMsg("等一下，你要不再看看？还有很多精美的盒子哦～")
        .setButton("下次再来", "朕再看看").setOnCancelListener(view -> {
            App.cleanBeforeKick();
        }).showAllowingLoss(getSupportFragmentManager(), null);
    }

    @Override
    protected void onDestroy() {
        // The ad view is stopped before the base class tears the activity down.
        if (dav != null) {
            dav.stop();
        }
        super.onDestroy();
    }


    public void triggerbaywindow(OpenResult event) {
        super.onEventMainThread(event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When App.isMaintain is set, the welcome screen is started as a new task that clears this
        // one.
        if (App.isMaintain) {
            Intent intentHome = new Intent(this, WelcomeActivity.class);
            intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentHome);
        }
        // Each resume brings a hidden bottom bar back through the delayed slide-in.
        showTabHost();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the welfare and rating checks and the
        // clearing of the statistics mark repeat each time.
        checkWelfareDialog();
        LogUtil.i("统计-订单：home-onStart清除");
        MyConstants.Advertising_Statistice_mark = "";
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void refreshTab() {
        // Clearing all tabs first lets refreshTab be called again without duplicating tabs.
        tabhost.clearAllTabs();
        int length = tabFragments.length;
        for (int i = 0; i < length; i++) {
            TabHost.TabSpec spec = tabhost.newTabSpec(tabTags[i]).setIndicator(createTabView(i));
            if (i == 0) {
                tabhost.addTab(spec, tabFragments[i], null);
            } else if (i == 1) {
                // Only the tab at index 1 gets an argument Bundle, an empty one; the others are
                // added with null arguments.
                tabhost.addTab(spec, tabFragments[i], new Bundle());
            } else if (i == 2) {
                if (tabFragments.length == 5) {
                    tabhost.addTab(spec, tabFragments[i], null);
                } else {
                    tabhost.addTab(spec, tabFragments[i], null);
                }
            } else {
                tabhost.addTab(spec, tabFragments[i], null);
            }
            // The divider is removed on each pass; the call only needs the tab widget, not the tab
            // just added.
            tabhost.getTabWidget().setDividerDrawable(null);
        }
        // The home tab is selected last, matching the initial value of position.
        tabhost.setCurrentTab(0);
    }

    public void setTab(int index) {
        tabhost.setCurrentTab(index);
    }

    public void showControllableDot(boolean show) {
        // Needs refreshTab to have built the last tab first, because kefuDot is only assigned
        // there.
        kefuDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onEventMainThread(EventTypes.ChangeStatusBarColor msg) {
    }

    /**
     * tabHostOffset is set to the bar's height when it hides, so the hide and show animations move
     * the bar by that height.
     */
    private int tabHostOffset;

    public void showTabButton() {
        rl_bottom_tab.setVisibility(View.VISIBLE);
        // The cast needs contentPanel's parent to be a ConstraintLayout; the 50 dp bottom margin
        // keeps content above the visible bar.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)contentPanel.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = App.dip2px(50f);
            contentPanel.setLayoutParams(layoutParams);
        }
    }

    public void hideTabButton() {
        rl_bottom_tab.setVisibility(View.GONE);
        // With the bar GONE the margin drops to 0, so the content fills the space the bar
        // occupied.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)contentPanel.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = 0;
            contentPanel.setLayoutParams(layoutParams);
        }
    }

    @BindView(R.id.a51)
    public RelativeLayout rl_bottom_tab;

    private boolean tabHostHidden = false;

    public void hideTabHost() {
        // The flag is set right after the animation starts, so calls during or after the slide-out
        // are ignored until showTabHost clears it.
        if (!tabHostHidden) {
            // The bar's current height is stored as the distance to slide, e.g. a 150 px bar moves
            // from translationY 0 to 150 over 400 ms, just out of view below.
            tabHostOffset = rl_bottom_tab.getHeight();
            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(rl_bottom_tab, "translationY", 0, tabHostOffset);
            translateAnimator.setDuration(400);
            translateAnimator.start();
            tabHostHidden = true;
            translateAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Listeners are told through EventBus once the slide-out has ended.
                    EventBus.getDefault().post(new EventTypes.TabHostAnimationFinish());
                }
            });
        }
    }

    public void showTabHost() {
        if (tabHostHidden) {
            // The slide-in waits 200 ms, then animates translationY from the stored offset back to
            // 0 over 400 ms and clears tabHostHidden only at that point.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(rl_bottom_tab, "translationY", tabHostOffset, 0);
                    translateAnimator.setDuration(400);
                    translateAnimator.start();
                    tabHostHidden = false;
                }
            }, 200);
        }
    }

    /**
     * 根据注册时间和登录情况设置本地通知提醒
     */
    public void showNotification() {
        Data userInfo = App.myAccount.data;
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmReceiver.class);
        // Cancelling request code 0 first removes the earlier first-day alarm; the other request
        // codes are replaced when set again, since AlarmManager.set overrides an alarm with an
        // equal PendingIntent.
        PendingIntent newTaskId = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(newTaskId);
        long registerTime = userInfo.registerTime;
        // registerTime is in seconds and l is the same instant in milliseconds.
        long l = 1000L * registerTime;
        // A last_login_time of 0 schedules three alarms under request codes 0, 1 and 2, so each is
        // a distinct PendingIntent.
        if (userInfo.last_login_time == 0) {
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            PendingIntent newTask1Id = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent newTask2Id = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent newTask3Id = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The offsets are 1, 2 and 6 days; each is then moved to 12:00 local time on that day
            // while seconds and milliseconds are kept, e.g. registering at 09:30 gives alarms near
            // noon on days +1, +2 and +6.
            calendar.setTimeInMillis(l + 86400000L);
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar1.setTimeInMillis(l + 172800000);
            calendar1.set(Calendar.HOUR_OF_DAY, 12);
            calendar1.set(Calendar.MINUTE, 0);
            calendar2.setTimeInMillis(l + 518400000);
            calendar2.set(Calendar.HOUR_OF_DAY, 12);
            calendar2.set(Calendar.MINUTE, 0);
            am.set(AlarmManager.RTC, calendar.getTimeInMillis(), newTask1Id);
            am.set(AlarmManager.RTC, calendar1.getTimeInMillis(), newTask2Id);
            am.set(AlarmManager.RTC, calendar2.getTimeInMillis(), newTask3Id);
            setAlarm(am, newTask1Id);
            setAlarm(am, newTask2Id);
            setAlarm(am, newTask3Id);
        } else {
            // Both values are in seconds, so an account more than 86400 s (one day) old gets one
            // alarm 10 seconds from now and one 604800000 ms (seven days) from now, under request
            // codes 10 and 11.
            if (userInfo.now_time - registerTime > 86400) {
                PendingIntent newTask4Id = PendingIntent.getBroadcast(this, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent newTask5Id = PendingIntent.getBroadcast(this, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                am.set(AlarmManager.RTC, System.currentTimeMillis() + 10 * 1000L, newTask4Id);
                am.set(AlarmManager.RTC, System.currentTimeMillis() + 604800000L, newTask5Id);
                setAlarm(am, newTask4Id);
                setAlarm(am, newTask5Id);
            }
        }
    }

    private void setAlarm(AlarmManager am, PendingIntent newTask3Id) {
    }

    public void onEventMainThread(Integer what) {
        // 1010 shows the message dot, 1012 hides both dots, and 2033 returns to the home tab only
        // when App.isSwicthAccount is set.
        if (what == 1010) {//红点
            msgDot.setVisibility(View.VISIBLE);
        } else if (what == 1012) {
            msgDot.setVisibility(View.GONE);
            kefuDot.setVisibility(View.GONE);
        } else if (what == 2033) {//切换账号
            if (tabhost != null && App.isSwicthAccount) {
                tabhost.setCurrentTab(0);//切换到首页
            }
        }
    }

    @Override
    public void onEventMainThread(OpenResult event) {
        super.onEventMainThread(event);
    }

    public void onEventMainThread(EventTypes.HideHomePageTabHost hideTabHost) {
        hideTabHost();
    }

    // 红点事件
    public void onEventMainThread(MyinfoDot myinfoDot) {
        // The red-dot event records MyContext.questRedDot before reusing the 1010 path to show the
        // dot.
        MyContext.questRedDot = true;
        onEventMainThread(Integer.valueOf(1010));
    }

    @Override
    public void onEventMainThread(ErrorCode event) {
        super.onEventMainThread(event);
    }

    @Override
    public void onEventMainThread(ThirdPartyRespond thirdPartyRespond) {
        if(thirdPartyRespond != null) {
            // A response of type "bind" is not passed to the base handler; every other non-null
            // type is, and a null event is only logged.
            if(!TextUtils.equals(thirdPartyRespond.getType(), "bind")) {
                super.onEventMainThread(thirdPartyRespond);
            }
        }else {
            LogUtil.e("微信登录错误 event=null");
        }
    }
}
