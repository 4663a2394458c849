/*
 * Runs the launch splash flow. It restores the cached account and shows a privacy statement until
 * it is accepted, then asks for storage permission and obtains a device identifier. After that it
 * either plays a randomly chosen cover (image, GIF or video) or waits briefly before opening
 * HomeActivity. Asynchronous steps report back through messageHandler, whose integer codes carry
 * control from the id lookup (2, and 5 for its timeout) to navigation (0 for a signed-in account,
 * 1 otherwise, 3 as a five-second retry, 4 when a GIF ends). Shared flags such as readyToNavigate,
 * permissionSettingsPending, paused and fromBack gate each navigation attempt, and App.isMaintain
 * stops every handled message. Lifecycle callbacks cancel the countdown timer and pending
 * messages, and onResume finishes a countdown that ran out while paused.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.BaseBean;
import com.talrera.bean.Data;
import com.talrera.constant.MyConstants;
import com.talrera.lib.utils.Md5;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.welcome.ScalableVideoView;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.ACache;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FlavorHelper;
import com.talrera.util.LogUtil;
import com.talrera.util.MiitHelper;
import com.talrera.util.Preferences;
import com.talrera.util.SPUtils;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity {

    /**
     * ButterKnife binds these views in onCreate. viewBg is both the image or GIF cover surface and
     * the cover left over a video until it renders. vJump is enabled only when the cover allows
     * skipping, and tvMaintain is shown by onResume during maintenance.
     */
    @BindView(R.id.ra)
    ImageView ivBottom;
    @BindView(R.id.ar0)
    ImageView viewBg;
    @BindView(R.id.air)
    TextView tvJump;
    @BindView(R.id.ao5)
    TextView tvMaintain;
    @BindView(R.id.aqj)
    View vJump;
    @BindView(R.id.aqv)
    ScalableVideoView video;

    /**
     * Read from the "back" extra in initData. When true, the device id step is skipped, video end
     * or error just finishes, and goHome opens no new screen for a signed-in user.
     */
    private boolean fromBack;
    /**
     * launchUrl and touchId come from the launching intent and are only passed on to HomeActivity
     * for a signed-in, normal launch.
     */
    private String launchUrl;
    private String touchId;
    /**
     * True from onPause or onStop until onResume. While it is set, the countdown tick, the GIF end
     * message and video completion do not go home.
     */
    boolean paused = false;
    Timer countdownTimer = null;
    /**
     * Seconds left on the image countdown. It starts at 6 and changes only once startCountdown has
     * run, so onResume's zero check fires only after a countdown has run out.
     */
    int countdown = 6;
    TimerTask countdownTask = null;
    /**
     * Cover configuration. hasCoverList is true only when it holds at least one cover, and that
     * decides between showing a cover and plain navigation.
     */
    private ADWelcomeBean adBean;
    /**
     * initData sets this to false. When it is true, each navigation branch and goHome calls noOp
     * instead of leaving.
     */
    private boolean skipSplash;

    /**
     * A cached account counts as signed in only with a non-empty token. sendDelayedNavigate uses
     * this to choose message 0 or 1.
     */
    private boolean isLoggedIn() {
        return App.myAccount != null && App.myAccount.getData() != null
                && ! TextUtils.isEmpty(App.myAccount.getData().token);
    }

    private boolean hasCoverList() {
        return adBean != null && adBean.getCoverList() != null && adBean.getCoverList().size() > 0;
    }

    /**
     * Request code for the ad link page. Any result returned with it sends the user home.
     */
    private int adRequestCode = 2001;
    /**
     * Loaded from Preferences in initData. While it is false, the id callbacks call activateUser2,
     * and a successful activation stores true for later launches.
     */
    boolean activeEnabled;
    private boolean inAdMode = false;
    private boolean showStatement;
    private EasyDialog statementDialog;
    /**
     * Set once the device id step has ended, with or without an id. Message 2 and navigate
     * messages 0 and 1 do nothing until it is true.
     */
    private boolean readyToNavigate = false;
    /**
     * True while the user is on the system settings page for the phone state permission. It holds
     * back messages 0 and 1 until onResume clears it and navigates again.
     */
    private boolean permissionSettingsPending = false;
    /**
     * Set on a back press so onDestroy can end the process when maintenance is on.
     */
    private boolean backPressed = false;

    /**
     * Returns true when the statement was accepted before, so the caller continues at once.
     * Otherwise it shows the dialog and returns false, and the buttons decide: position 1 moves on
     * to requestPermissions and any other choice finishes the activity. viewBg is made visible as
     * a backdrop, and startSplashTimer hides it again.
     */
    private boolean showStatementDialog() {
        showStatement = (boolean) SPUtils.get(this, "check_statement_dialog", true);
        if (showStatement) {
            viewBg.setVisibility(View.VISIBLE);
            statementDialog = DialogUtils.showStatementDialog(this, "隐私政策声明",
                    getString(R.string.l9,getString(org.litepal.R.string.app_name)), new DialogUtils.IDialogSelect() {
                        @Override
                        public void onSelected(EasyDialog easyDialog, int pos) {
                            if (pos == 1) {
                                easyDialog.dismissDialog();
                                // Clearing the field stops onStart from showing the dialog again
                                // once it has been accepted.
                                statementDialog = null;
                                requestPermissions();
                            } else {
                                finish();
                            }
                        }
                    });
            return false;
        }
        return true;
    }

    /**
     * Cover chosen by showRandomCover. The click and touch handlers read its link from here.
     */
    private ADWelcomeBean.CoverEntity currentCover;

    /**
     * Takes the seconds from the cover's left time. It uses 5 when the value is zero or negative
     * and keeps the previous count when the value is missing. A non-numeric left time makes
     * Integer.parseInt throw out of this method. Example: left time "3" shows 3s, then 2s, 1s and
     * 0s one second apart, and at 0s the timer is dropped and goHome runs unless paused.
     */
    private void startCountdown(ADWelcomeBean.CoverEntity coverEntity) {
        // The cover becomes tappable only while it is showing.
        if (viewBg.getVisibility() == View.VISIBLE) {
            viewBg.setEnabled(true);
        }
        if (coverEntity != null && coverEntity.getLeftTime() != null) {
            countdown = Integer.parseInt(coverEntity.getLeftTime());
            if (countdown <= 0) {
                countdown = 5;
            }
        }
        // An existing timer is reused. The tick and the cover click both null it, so a later call
        // creates a fresh one.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        // Only static image covers (type 0) count down. Other types get a plain skip label and
        // leave through their own end signal.
        if (coverEntity.getShowType() == 0) {
            countdownTask = new TimerTask() {
                @Override
            public void run() {
                // Views can only be touched on the UI thread, so each tick is moved there.
                // countdown is therefore changed on the same thread where onResume reads it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdown--;
                        tvJump.setText(countdown + "s跳过");
                        if (countdown <= 0) {
                            // The null check keeps a tick already queued on the UI thread from
                            // acting after the timer was cancelled and cleared by a cover tap.
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                                countdownTimer.purge();
                                countdownTimer = null;
                                tvJump.setText(countdown + "s跳过");
                                LogUtil.i("time=0:" + paused);
                                // While paused, leaving waits for onResume, which sees countdown
                                // at zero and goes home then.
                                if (!paused) {
                                    goHome();
                                }
                            }
                        }
                    }
                });
            }
        };
            countdownTimer.schedule(countdownTask, 1000, 1000);
            tvJump.setText(countdown + "s跳过");
        } else {
            tvJump.setText("跳过");
        }
    }

    /**
     * Ends the id step with whatever APPUtils.getIMEI returns. An empty value still marks the flow
     * ready but skips activation. Both the MiitHelper invalid callback and the three-second
     * timeout message 5 lead here.
     */
    private void onImeiAcquired() {
        readyToNavigate = true;
        String imei = APPUtils.getIMEI();
        if (!TextUtils.isEmpty(imei)) {
            MyConstants.IMEI = imei;
            if (! activeEnabled) {
                activateUser2();
            }
        }
        scheduleCheck();
    }

    /**
     * Posting message 2 lets case 2 drop duplicates queued by several callbacks, so only one check
     * runs.
     */
    private void scheduleCheck() {
        messageHandler.sendEmptyMessage(2);
    }

    /**
     * Only in the first-issue flavor: chooses the bottom image from App.downLoadUrl, one drawable
     * when the URL contains a given host and the default otherwise. App.downLoadUrl must be
     * non-null here because contains is called on it.
     */
    private void setBottomImage() {
        String downLoadUrl = App.downLoadUrl;
        if (FlavorHelper.FirstIssue) {
            int resId = R.drawable.a3k;
            if (downLoadUrl.contains("huaweidevice.com")) {
                resId = R.drawable.zp;
            } else {
                downLoadUrl.contains("apk.360.cn");
            }

            if (resId != 0) {
                ivBottom.setImageResource(resId);
                ivBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The transition is set right after finish so it replaces the default exit animation.
     */
    private void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.o, R.anim.t);
    }

    /**
     * A stored flag skips the storage prompt. Only a denial writes the flag, so a grant leaves it
     * unset. Either outcome goes on the same way: a normal launch moves to the device id step and
     * a back launch goes straight to the splash timer.
     */
    private void requestPermissions() {
        boolean permissionRequested = (boolean) SPUtils.get(this, "save_first_permission", false);
        if (permissionRequested) {
            if (!fromBack) {
                acquireImei();
            } else {
                startSplashTimer();
            }
        } else {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted, boolean isAll) {
                            if (!fromBack) {
                                acquireImei();
                            } else {
                                startSplashTimer();
                            }
                            // The voice directory check runs only after storage was granted.
                            App.checkVoiceLiveDir();
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean isNever) {
                            SPUtils.put(WelcomeActivity.this, "save_first_permission", true);
                            if (! fromBack) {
                                acquireImei();
                            } else {
                                startSplashTimer();
                            }
                        }
                    });
        }
    }

    /**
     * The id step ends in one of four ways: an id already in MyConstants.IMEI, the MiitHelper
     * lookup on API levels above 28, the phone state permission on older levels, or a stored
     * earlier denial that moves on without an id. Each path sets readyToNavigate and posts message
     * 2, except the settings choice, which waits for onResume.
     */
    private void acquireImei() {
        App.app.delayRun();
        if (App.retrofit != null) {
            // The duration report is sent only once App.retrofit exists.
            APPUtils.userDurationReport();
        }
        if (!TextUtils.isEmpty(MyConstants.IMEI)) {
            readyToNavigate = true;
            if (! activeEnabled) {
                activateUser2();
            }
            scheduleCheck();
            return;
        }

        // Above API 28 (Android 10 and later) the IMEI is not available to ordinary apps, so the
        // id comes from MiitHelper as an OAID.
        if (Build.VERSION.SDK_INT > 28) {
            // Fallback if the device id callback does not arrive in time
            messageHandler.sendEmptyMessageDelayed(5, 3000);
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnIdsInValid() {
                    // as for a valid id: the fallback would run onImeiAcquired() and activate again
                    messageHandler.removeMessages(5);
                    onImeiAcquired();
                }

                @Override
                public void OnIdsValid(@NonNull String oaid) {
                    messageHandler.removeMessages(5);
                    readyToNavigate = true;
                    // An empty OAID falls back to APPUtils.getIMEI. Activation still runs even if
                    // both values are empty.
                    if (!TextUtils.isEmpty(oaid)) {
                        MyConstants.IMEI = oaid;
                    } else {
                        MyConstants.IMEI = APPUtils.getIMEI();
                    }
                    if (! activeEnabled) {
                        activateUser2();
                    }
                    scheduleCheck();
                }
            });
            miitHelper.getDeviceIds(this);
        } else {
            // A stored flag means the phone state prompt was denied before. The flow then moves on
            // with no id and no activation.
            boolean phoneStatePermissionRequested = (boolean) SPUtils.get(this, "SAVE_First_phone_status_Permission", false);
            if (phoneStatePermissionRequested) {
                readyToNavigate = true;
                scheduleCheck();
            } else {
                XXPermissions.with(this)
                        .permission("android.permission.READ_PHONE_STATE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean isAll) {
                                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                if (tm != null) {
                                    // TelephonyManager.getImei is public from API 26. Earlier
                                    // levels try it by reflection and fall back to getDeviceId
                                    // when that call is missing, throws or returns empty.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        MyConstants.IMEI = tm.getImei();
                                    } else {
                                        try {
                                            Class<?> telephonyClass = tm.getClass();
                                            Method imeiMethod = telephonyClass.getMethod("getImei");
                                            Object result = imeiMethod.invoke(tm);
                                            String imei = (String) result;
                                            if (!TextUtils.isEmpty(imei)) {
                                                MyConstants.IMEI = imei;
                                            } else {
                                                String deviceId = tm.getDeviceId();
                                                MyConstants.IMEI = deviceId;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            String deviceId = tm.getDeviceId();
                                            MyConstants.IMEI = deviceId;
                                        }
                                    }
                                }
                                readyToNavigate = true;
                                if (! activeEnabled) {
                                    activateUser2();
                                }
                                scheduleCheck();
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean isNever) {
                                // The denial is stored first so later launches skip this prompt.
                                // The dialog then lets the user go on without an id (position 0)
                                // or open the app's permission settings (position 1).
                                SPUtils.put(WelcomeActivity.this, "SAVE_First_phone_status_Permission", true);
                                DialogUtils.showTwoBtnSimpleDialog(WelcomeActivity.this, null,
                                        getString(R.string.js), "跳过", "去设置",
                                        new DialogUtils.IDialogSelect() {
                                            @Override
                                            public void onSelected(EasyDialog easyDialog, int pos) {
                                                if (pos == 0) {
                                                    readyToNavigate = true;
                                                    scheduleCheck();
                                                    easyDialog.dismissDialog();
                                                } else if (pos == 1) {
                                                    // On the settings path readyToNavigate is set, but
                                                    // navigation waits for onResume, which sees
                                                    // permissionSettingsPending and navigates at once.
                                                    readyToNavigate = true;
                                                    permissionSettingsPending = true;
                                                    XXPermissions.startPermissionActivity(WelcomeActivity.this,
                                                            new String[] { "android.permission.READ_PHONE_STATE" });
                                                }
                                            }
                                        });
                            }
                        });
            }
        }
    }

    /**
     * A normal launch navigates after 1.5 s. Message 3 after 5 s runs sendDelayedNavigate again
     * with no delay, for both launch types.
     */
    private void startSplashTimer() {
        if (!fromBack) {
            if (showStatement) {
                // The backdrop that was made visible for the statement dialog is hidden before
                // navigating.
                viewBg.setVisibility(View.GONE);
            }
            sendDelayedNavigate(1500);
        }
        int screenWidth = ALDisplayMetricsManager.getScreenWidth(this);
        int screenHeight = ALDisplayMetricsManager.getScreenHeight(this);
        String vhDesc = getString(R.string.ht);
        int defaultDelay = 5000;
        messageHandler.sendEmptyMessageDelayed(3, defaultDelay);
    }

    private void showRandomCover() {
        // Picks a cover uniformly at random. With 3 covers, nextInt(3) gives index 0, 1 or 2. An
        // empty list would make nextInt throw, which is why callers check hasCoverList first.
        int randomPos = new Random().nextInt(adBean.getCoverList().size());
        currentCover = adBean.getCoverList().get(randomPos);
        long time_interval = adBean.getCoverList().get(randomPos).getTime_interval();
        // An interval of 0 is stored as -1 in App.adTimeInterval, and any other value is stored as
        // it is.
        App.adTimeInterval = time_interval == 0 ? -1 : time_interval;
        int showType = currentCover.getShowType();
        String coverUrl = currentCover.getUrl();
        final int btnHide = currentCover.getBtnHide();
        // btnHide 0 allows skipping: it enables vJump and later shows tvJump. Any other value
        // keeps both off.
        vJump.setEnabled(btnHide == 0);
        boolean needCountdown = true;
        MobclickAgent.onEvent(this, "openpage_home");
        // Type 0 is a static image: it shows the skip button once loaded and leaves through the
        // countdown.
        if (showType == 0) {
            ImageUtil.loadIntoWithPlace(this, coverUrl, viewBg, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // Returning false leaves failure handling to Glide. The skip button then stays
                    // hidden, and only the countdown leaves.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    // The bottom image and the skip button appear only once the cover has loaded.
                    ivBottom.setVisibility(View.VISIBLE);
                    tvJump.setVisibility(btnHide == 0 ? View.VISIBLE : View.GONE);
                    return false;
                }
            });
            viewBg.setVisibility(View.VISIBLE);
        } else if (showType == 1) {
            // Type 1 is a GIF: it is tappable at once, and startCountdown gives it only a plain
            // skip label.
            viewBg.setEnabled(true);
            ImageUtil.loadGifInto(this, coverUrl, viewBg, new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The total play time of one GIF loop is the sum of each frame's delay, read
                    // from the decoder reached by reflection. For example, 12 frames at 80 ms give
                    // 960 ms before message 4 goes home. If any reflective step throws, no message
                    // 4 is sent: the skip button still shows and the countdown goes home.
                    try {
                        // Reach the GIF decoder via reflection to sum the frame delays of one loop
                        Field gifStateField = GifDrawable.class.getDeclaredField("a");
                        gifStateField.setAccessible(true);
                        Class<?> gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                        Field frameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                        frameLoaderField.setAccessible(true);
                        Class<?> gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                        Field gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                        gifDecoderField.setAccessible(true);
                        Class<?> gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                        Object gifState = gifStateField.get(resource);
                        Object frameLoader = frameLoaderField.get(gifState);
                        Object gifDecoder = gifDecoderField.get(frameLoader);
                        Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                        getDelayMethod.setAccessible(true);
                        // Playing the GIF once makes its visible end match the summed delay.
                        resource.setLoopCount(1);
                        int frameCount = resource.getFrameCount();
                        int totalDuration = 0;
                        for (int loop = 0; loop < frameCount; loop ++) {
                            int delay = (int) getDelayMethod.invoke(gifDecoder, loop);
                            totalDuration += delay;
                        }
                        ivBottom.setVisibility(View.VISIBLE);
                        tvJump.setVisibility(btnHide == 0 ? View.VISIBLE : View.GONE);
                        messageHandler.sendEmptyMessageDelayed(4, totalDuration);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ivBottom.setVisibility(View.VISIBLE);
                        tvJump.setVisibility(btnHide == 0 ? View.VISIBLE : View.GONE);
                    }
                    return false;
                }
            });
            viewBg.setVisibility(View.VISIBLE);
        } else {
            // Type 2 is a video loaded from App.LOADIMAGE_URL joined with the cover url. Any other
            // type shows nothing here.
            if (showType == 2) {
                video.setVisibility(View.VISIBLE);
                ivBottom.setVisibility(View.VISIBLE);
                try {
                    video.setDataSource(this, Uri.parse(App.LOADIMAGE_URL + coverUrl));
                    // The player starts only after prepare reports it is ready.
                    video.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            video.start();
                        }
                    });
                    video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // On the first rendered frame, the skip control appears after 100 ms
                            // and viewBg is hidden, so the video is no longer covered.
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvJump.setVisibility(btnHide == 0 ? View.VISIBLE : View.GONE);
                                        vJump.setEnabled(btnHide == 0);
                                        viewBg.setVisibility(View.GONE);
                                    }
                                }, 100);
                                ivBottom.setVisibility(View.VISIBLE);
                                // Returning true reports the info event as handled.
                                return true;
                            }
                            return false;
                        }
                    });
                    video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // A back launch just finishes. A normal launch goes home unless
                            // paused.
                            if(fromBack){
                                finishWithAnimation();
                            }else {
                                LogUtil.i("video:" + paused);
                                if(!paused) {
                                    goHome();
                                }
                            }
                        }
                    });
                    video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Any playback error leaves the splash: a back launch finishes and a
                            // normal launch calls goHome.
                            if(fromBack){
                                finishWithAnimation();
                            }else {
                                goHome();
                            }
                            return true;
                        }
                    });
                    video.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // Touching the video opens the cover link and waits for its result.
                            // Returning false lets other touch handling continue.
                            if (adBean != null && !TextUtils.isEmpty(currentCover.getLink())) {
                                Intent it = new Intent(WelcomeActivity.this, WebViewActivity.class);
                                it.putExtra("url", currentCover.getLink());
                                startActivityForResult(it, adRequestCode);
                            }
                            return false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i("广告播放出现问题：" + e.getMessage());
                    if (fromBack) {
                        finishWithAnimation();
                    } else {
                        goHome();
                    }
                }
            }
            // Video and unknown types never use the countdown.
            needCountdown = false;
        }
        if (needCountdown) {
            startCountdown(currentCover);
        }
    }

    /**
     * A signed-in account posts message 0, which opens home with the launch extras. Otherwise the
     * cached account is replaced by an empty Account with empty Data, and message 1 is posted.
     * During maintenance nothing is posted, but the empty account is still set.
     */
    private void sendDelayedNavigate(int delayMs) {
        if (isLoggedIn()) {
            if (! App.isMaintain) {
                messageHandler.sendEmptyMessageDelayed(0, delayMs);
            }
        } else {
            App.myAccount = new Account();
            Data data = new Data();
            App.myAccount.setData(data);
            if (! App.isMaintain) {
                messageHandler.sendEmptyMessageDelayed(1, delayMs);
            }
        }
    }

    /**
     * Handler() with no argument binds to the looper of the thread that creates it, here the main
     * thread, so every case may touch views.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // During maintenance every message is dropped with a toast, so no step of the flow
            // moves forward.
            if (App.isMaintain) {
                ToastUtil.showToast(WelcomeActivity.this, getString(R.string.m3));
                return;
            }
            switch (msg.what) {
                // Signed-in navigation: a cover list comes first. Otherwise, once the id step has
                // ended and no settings visit is pending, a normal launch opens HomeActivity with
                // the launch url and touch id, and a back launch just finishes.
                case 0:
                    if (hasCoverList()) {
                        showRandomCover();
                    } else if (skipSplash) {
                        noOp();
                    } else if (readyToNavigate && ! permissionSettingsPending) {
                        if (!fromBack) {
                            Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                            intent.putExtra("from_welcome_activity", true);
                            intent.putExtra("url", launchUrl);
                            intent.putExtra("touchId", touchId);
                            startActivity(intent);
                        }
                        finishWithAnimation();
                    }
                    break;
                // Signed-out navigation uses the same checks as case 0, but HomeActivity opens
                // with no extras, even for a back launch.
                case 1:
                    if (hasCoverList()) {
                        showRandomCover();
                    } else if (skipSplash) {
                        noOp();
                    } else if (readyToNavigate && ! permissionSettingsPending) {
                        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finishWithAnimation();
                    }
                    break;
                case 2:
                    // Removing queued copies first means several id callbacks in a row lead to a
                    // single check.
                    messageHandler.removeMessages(2);
                    if (readyToNavigate) {
                        if (hasCoverList()) {
                            showRandomCover();
                        } else if (skipSplash) {
                            noOp();
                        } else {
                            startSplashTimer();
                        }
                    }
                    break;
                // Five-second retry from startSplashTimer, which navigates with no further delay.
                case 3:
                    sendDelayedNavigate(0);
                    break;
                // One GIF loop has ended. This is skipped while paused.
                case 4:
                    if (!paused) {
                        goHome();
                    }
                    break;
                // The device id lookup took longer than 3 s, so the flow continues with
                // APPUtils.getIMEI.
                case 5:
                    messageHandler.removeMessages(5);
                    onImeiAcquired();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * No account or a null token opens a plain HomeActivity. A token with a normal launch opens it
     * with the launch url and touch id, and a token with a back launch opens nothing. Only a null
     * token counts as signed out here, while isLoggedIn also treats an empty token that way. Every
     * path except skipSplash finishes the activity.
     */
    private void goHome() {
        if (skipSplash) {
            noOp();
        } else {
            Intent intent = null;
            if (App.myAccount == null || App.myAccount.getData() == null || App.myAccount.getData().getToken() == null) {
                intent = new Intent(WelcomeActivity.this, HomeActivity.class);
            } else if (! fromBack) {
                intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                intent.putExtra("from_welcome_activity", true);
                intent.putExtra("url", launchUrl);
                intent.putExtra("touchId", touchId);
            }
            if (intent != null) {
                startActivity(intent);
            }
            finishWithAnimation();
        }
    }

    private void noOp() {}

    /**
     * isBack becomes fromBack through the "back" extra. FLAG_ACTIVITY_NEW_TASK lets callers
     * without an Activity context start the splash.
     */
    public static void start(Context context, boolean isBack) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("back", isBack);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends the activation request. A reply with code 1 and message "success" stores the active
     * flag, so later launches load activeEnabled as true. Any other reply leaves the flag unset,
     * so the next launch tries again.
     */
    private void activateUser2() {
        final String number = getStringRandom(6);
        final String digest2 = SystemUtil.getIMEI(App.mContext) + "DM23985loovee";
        final String digest2_md5 = Md5.encode(digest2);
        final String digest3 = digest2_md5 + number;
        Md5.encode(digest3);
        App.activateRetrofit.create(IWelcomeModel.class).activateUser().enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
            @Override
            public void onResult(BaseBean data, int errorType) {
                if (data != null && data.code == 1 && TextUtils.equals(data.msg, "success")) {
                    Preferences.saveActive(true);
                }
            }
        }));
    }

    /**
     * Each position is a letter or a digit with equal chance. A letter is upper or lower case with
     * equal chance: 65 plus 0 to 25 gives A to Z, and 97 plus 0 to 25 gives a to z. Example:
     * length 3 could give "a7Q". A length of 0 or less returns an empty string.
     */
    public String getStringRandom(int length) {
        String val = "";
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char) (choice + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.cb;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            fromBack = getIntent().getBooleanExtra("back", false);
            launchUrl=getIntent().getStringExtra("url");
            touchId=getIntent().getStringExtra("touchId");
            LogUtil.i(String.format("mUrl:%s  touchId=%s",launchUrl,touchId));
        }
        setStatusBarWordColor(false);
        setBottomImage();
        App.hasActivity = true;

        String myAccountString = ACache.get(this).getAsString("save_my_account_data");
        LogService.writeLog(this, "--myAccountString-->" + myAccountString);
        LogUtil.i("--" + "myAccountString-->" + myAccountString);
        App.myAccount = JSON.parseObject(myAccountString, Account.class);
        // A cached newcomer account without a phone number is replaced by an empty Account, so it
        // is treated as signed out.
        if (App.myAccount != null && App.myAccount.data != null
                && TextUtils.isEmpty(App.myAccount.data.phone)
                && App.myAccount.data.isNewcomer == 1) {
            App.myAccount = new Account();
        }

        Preferences.init(App.mContext);
        activeEnabled = Preferences.enableActive();
        skipSplash = false;
        // The skip controls and the cover start disabled. showRandomCover and startCountdown turn
        // them on for a cover.
        tvJump.setVisibility(View.GONE);
        vJump.setEnabled(false);
        viewBg.setEnabled(false);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(WelcomeActivity.this, "openpage_close");
                goHome();
            }
        });
        // Tapping a cover with a link stops the countdown so it cannot go home while the link page
        // is open. It marks entry 1 in the mall and box lists, which onDestroy removes again, and
        // then opens the link. Every tap disables viewBg, so repeated taps do nothing.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adBean != null && currentCover != null && !TextUtils.isEmpty(currentCover.getLink())) {
                    if (inAdMode) {
                        messageHandler.removeCallbacksAndMessages(null);
                    }
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer.purge();
                        countdownTimer = null;
                    }
                    if (countdownTask != null) {
                        countdownTask.cancel();
                        countdownTask = null;
                    }
                    if (adBean != null && currentCover != null && !TextUtils.isEmpty(currentCover.getLink())) {
                        if (! MyConstants.mallBuy.contains(1)) {
                            MyConstants.mallBuy.add(1);
                        }
                        if (! MyConstants.boxBuy.contains(1)) {
                            MyConstants.boxBuy.add(1);
                        }
                        Intent it = new Intent(WelcomeActivity.this, WebViewActivity.class);
                        it.putExtra("url", currentCover.getLink());
                        startActivityForResult(it, adRequestCode);
                    }
                }
                viewBg.setEnabled(false);
            }
        });
        if (showStatementDialog()) {
            requestPermissions();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the ad link page always leads home, whatever the result code.
        if (requestCode == adRequestCode) {
            goHome();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag lets onDestroy end the whole process when back is pressed during maintenance.
        backPressed = true;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer.purge();
                countdownTimer = null;
            }
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
        } catch (Exception ignored) {}

        if (MyConstants.mallBuy.contains(1)) {
            // remove(Integer.valueOf(1)) removes the value 1, not the element at index 1.
            MyConstants.mallBuy.remove(Integer.valueOf(1));
        }
        if (MyConstants.boxBuy.contains(1)) {
            MyConstants.boxBuy.remove(Integer.valueOf(1));
        }
        super.onDestroy();
        // Clearing all queued messages keeps navigation, GIF end and timeout messages from running
        // after destruction.
        messageHandler.removeCallbacksAndMessages(null);
        permissionSettingsPending = false;
        if (App.isMaintain && backPressed) {
            // killProcess ends the app's whole process, not just this screen.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i("welComeActivity -- onPause");
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("welComeActivity -- onResume");
        // Maintenance stops the countdown and pending messages and shows the maintenance notice,
        // leaving the user on this screen.
        if (App.isMaintain) {
            messageHandler.removeCallbacksAndMessages(null);
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer.purge();
                countdownTimer = null;
            }
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
            if (tvMaintain.getVisibility() != View.VISIBLE) {
                tvMaintain.setVisibility(View.VISIBLE);
            }
        }
        // Back from the permission settings page, so navigation continues at once.
        if (permissionSettingsPending) {
            permissionSettingsPending = false;
            sendDelayedNavigate(0);
        }
        paused = false;
        // A countdown that reached zero while paused could not go home then, so it goes home now.
        if (countdown <= 0) {
            goHome();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.i("welComeActivity -- onStart");
        // paused is still true from onStop when the activity restarts. A statement dialog that is
        // no longer showing is then shown again as a new dialog.
        if (paused) {
            if (statementDialog != null && ! statementDialog.isShowing()) {
                showStatementDialog();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i("welComeActivity -- onStop");
        // Also set here so onStart can tell a restart from the first start.
        paused = true;
    }
}
