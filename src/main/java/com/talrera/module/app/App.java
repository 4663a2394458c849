/*
 * Sets up the application in onCreate: storage and database libraries, image loading and screen
 * metrics, then the Retrofit instances and a dispatch request through AppConfig. It holds
 * process-wide static state that other code reads directly: the signed-in account, the Retrofit
 * instances, the open activities and flags taken from server answers. SDKs that may start only
 * after privacy consent wait for delayRun. A main-thread handler, started on each resume and
 * stopped on each pause, adds up foreground seconds in shared preferences.
 */
package com.talrera.module.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talrera.bean.Data;
import com.talrera.constant.MyConstants;
import com.talrera.guest.GuestHelper;
import com.talrera.module.account.Account;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.net.client.NettyClient;
import com.talrera.push.EasyPushManager;
import com.talrera.push.MixPushReceiverAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.SPUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/** The Application: global state, the screen stack and the SDK set-up. */
public class App extends Application {

    /**
     * Set in onCreate; null until then.
     */
    public static App app;
    public static Context mContext;
    public static Account myAccount;

    /** Built by AppConfig: API (domain), dispatch, activation and log hosts. */
    public static Retrofit retrofit;
    public static Retrofit dispatchRetrofit;
    public static Retrofit activateRetrofit;
    public static Retrofit logRetrofit;

    /** Open screens, oldest first. */
    public static List<Activity> myActivities = new ArrayList<>();

    /**
     * Screen size in pixels, read once in onCreate.
     */
    public static int screen_width;
    public static int screen_height;
    /**
     * LARGE until onCreate computes the real type from the aspect ratio.
     */
    public static MyConstants.ScreenType screenType = MyConstants.ScreenType.LARGE;
    /** "V" + versionName, the form APPUtils.needUpdate compares. */
    public static String curVersion = "";
    public static String platForm = "android";
    /** The install channel (UMENG_CHANNEL), sent as the download source. */
    public static String downLoadUrl;
    /** Prefixes of relative image paths, and the upload address; set from the dispatch answer. */
    public static String LOADIMAGE_URL = "";
    public static String IMAGE_DOWANLOAD_PREFIX = "";
    public static String qiNiuUploadUrl;
    public static final String SAVE_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Meach/Images";

    /**
     * Set by the dispatch answer; true only when it reported "1".
     */
    public static boolean isMaintain;
    public static boolean isSwicthAccount;
    /**
     * Gates only the counting in the handler; the one-second tick keeps running while it is false.
     */
    public static boolean isStartRecordDuration;
    public static boolean isShowJifenMall;
    public static boolean hasActivity;
    public static long adTimeInterval;

    /**
     * The only message code the handler acts on; any other message is dropped without being
     * rescheduled.
     */
    private static final int RECORD_DURATION = 10023;

    /**
     * Message 10023 records the time of use while a screen is in front: each second adds one to
     * SP "save_duration" = "userId#seconds#startSeconds", which APPUtils.userDurationReport clears.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != RECORD_DURATION) return;
            if (isStartRecordDuration) {
                // Example: a saved "u1#12#5000" gives 12 seconds and start 5000 and is written
                // back as the current uid + "#13#5000". Any value that does not split into exactly
                // three parts restarts the count at 0, with the current time in seconds as the
                // start.
                String[] saved = ((String) SPUtils.get(App.this, "save_duration", "")).split("#");
                long seconds = saved.length == 3 ? Long.parseLong(saved[1]) : 0;
                String start = saved.length == 3 ? saved[2] : String.valueOf(System.currentTimeMillis() / 1000);
                // The current user id is written each tick, so the stored id follows whoever is
                // signed in at the latest second.
                SPUtils.put(App.this, "save_duration", Account.curUid() + "#" + (seconds + 1) + "#" + start);
            }
            // Reschedules itself every second whatever the flag says, so only pausing a screen
            // stops the loop.
            sendEmptyMessageDelayed(RECORD_DURATION, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mContext = this;
        MMKV.initialize(this);
        LitePal.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screen_width = dm.widthPixels;
        screen_height = dm.heightPixels;
        // Height over width decides the type. 1920x1080 (about 1.78) is SMALL, 2040x1080 (about
        // 1.89) is MEDIUM, and 2160x1080 (exactly 2) is LARGE.
        float ratio = (float) screen_height / screen_width;
        screenType = ratio <= 16f / 9 ? MyConstants.ScreenType.SMALL
                : ratio < 2f ? MyConstants.ScreenType.MEDIUM : MyConstants.ScreenType.LARGE;
        try {
            // If the lookup fails, curVersion keeps its initial value and the dispatch request is
            // sent with it.
            curVersion = "V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        downLoadUrl = APPUtils.getChannel(this);
        if (AppConfig.ENABLE_DATA_DOT) {
            // Collects nothing until UMConfigure.init after the privacy consent (delayRun)
            UMConfigure.preInit(this, null, downLoadUrl);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Removing first means a second resume without a pause still leaves only one
                // pending tick, so no second is counted twice.
                handler.removeMessages(RECORD_DURATION);
                handler.sendEmptyMessageDelayed(RECORD_DURATION, 1000);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Between screens, one screen's pause and the next one's resume leave exactly one
                // tick pending.
                handler.removeMessages(RECORD_DURATION);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Must run before getDispatchAddress, which calls through the App.dispatchRetrofit built
        // here.
        AppConfig.initRetrofit();
        AppConfig.getDispatchAddress(this);
    }

    /** The SDKs that may start only after the privacy consent: analytics (app key and channel from the manifest) and push. */
    public void delayRun() {
        if (AppConfig.ENABLE_DATA_DOT) {
            UMConfigure.init(this, null, downLoadUrl, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
        EasyPushManager.init(this, new MixPushReceiverAdapter());
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28. Needs mContext, so it is valid only after onCreate.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void addActivity(BaseActivity activity) {
        myActivities.add(activity);
    }

    public static void remove(BaseActivity activity) {
        myActivities.remove(activity);
    }

    /**
     * Finishes the screens above HomeActivity and brings it to the front on the tab of the given
     * fragment class (HomeActivity.onNewIntent reads extra "class"; null is the first tab).
     */
    public static void cleanActivityToHome(Context context, Class fragment) {
        // Walks from the newest screen and stops at the first HomeActivity, leaving it and
        // everything below it open. With no HomeActivity in the list, every screen is finished.
        for (int i = myActivities.size() - 1; i >= 0 && !(myActivities.get(i) instanceof HomeActivity); i--) {
            myActivities.get(i).finish();
        }
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses the running HomeActivity and hands it the intent
        // through onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (fragment != null) {
            intent.putExtra("class", fragment);
        }
        context.startActivity(intent);
    }

    /** Kicked out: the account is dropped, the home tab comes back and the guest login starts. */
    public static void cleanAndKick(Context context) {
        if (myAccount != null) {
            // myAccount itself stays non-null; only its data is swapped for a fresh Data.
            myAccount.data = new Data();
        }
        cleanActivityToHome(context, null); // the first tab, MainFragment
        GuestHelper.interceptClick(context);
    }

    /** Leaves the app: closes the long connection and every screen. */
    public static void cleanBeforeKick() {
        NettyClient.disconnect();
        // Iterates a copy, so the loop is not disturbed if the list changes while screens finish.
        for (Activity activity : new ArrayList<>(myActivities)) {
            activity.finish();
        }
    }

    /** Creates the folder saved pictures go to (after the storage permission). */
    public static void checkVoiceLiveDir() {
        File dir = new File(SAVE_PIC_PATH);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders; its boolean result is not checked.
            dir.mkdirs();
        }
    }
}
