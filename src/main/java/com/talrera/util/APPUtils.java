package com.talrera.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.FreeBoxInfoEntity;
import com.talrera.bean.HomeBoxListEntity;
import com.talrera.bean.LogisticsInfo;
import com.talrera.bean.VipTaskParameter;
import com.talrera.common.ShareLibManager;
import com.talrera.constant.MyConstants;
import com.talrera.guest.GuestHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.MonitoredActivity;
import com.talrera.module.box.BoxDetailsActivity;
import com.talrera.module.box.BoxListActivity;
import com.talrera.module.coin.buycoin.BillsActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.QueryOrderBean;
import com.talrera.module.common.SendProductProtoleDialog;
import com.talrera.module.common.ShareActivity;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.main.FloatingModel;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.IMainMVP;
import com.talrera.module.main.KefuWebViewActivity;
import com.talrera.module.main.LoginModel;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WebViewFragment;
import com.talrera.module.main.fragment.IMainModule;
import com.talrera.module.main.fragment.MainFragment;
import com.talrera.module.myinfo.ExchangeCodeActivity;
import com.talrera.module.myinfo.NewMyInfoFragment;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.talrera.module.myinfo.mypack.MyPackActivity;
import com.talrera.module.notice.NoticeActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.order.OrderDetailActivity;
import com.talrera.net.NetCallback;
import com.talrera.net.SBEncode;
import com.talrera.service.LogService;
import com.lykj.xichai.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class APPUtils {

    /**
     * Codes returned by getNetWorkType; they are not ordered by speed (WIFI 0, 4G 1, 3G 2, 2G 3,
     * none 4), and getNetWorkType can also return -1 for an available network that is neither
     * Wi-Fi nor mobile.
     */
    public static final int NETWORKTYPE_2G = 3;
    public static final int NETWORKTYPE_3G = 2;
    public static final int NETWORKTYPE_4G = 1;
    public static final int NETWORKTYPE_NONE = 4;
    public static final int NETWORKTYPE_WIFI = 0;

    /**
     * Time in milliseconds of the last click accepted by isFastClick or isFastClick300; both
     * methods read and write it, so a click accepted by one also starts the window of the other.
     */
    private static long lastClickTime;


    /**
     * 是否为快速点击 大于1000不是快速点击
     *
     * @return
     */
    public static boolean isFastClick() {
        // Returns true and leaves lastClickTime unchanged when less than 1000 ms has passed since
        // the last accepted click, so a burst of taps lets only the first through; with a tap
        // accepted at t=0, a tap at 900 is rejected and a tap at 1000 is accepted.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 是否是快速点击 小于300为快速点击
     *
     * @return
     */
    public static boolean isFastClick300() {
        // Same check with a 300 ms window; because lastClickTime is shared, a tap accepted here
        // still makes isFastClick report a fast click for the next 1000 ms.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 300) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isVoicePermission() {
        try {
            // Probes microphone access by opening a 22050 Hz mono 16-bit recorder and starting it;
            // a recorder still in the stopped state, or any exception while creating or starting
            // it, is reported as no permission.
            int bufferSize = AudioRecord.getMinBufferSize(22050, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 22050,
                    AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                return false;
            }
            audioRecord.release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 图片路径前缀(默认格式)
     *
     * @param url
     * @return
     */
    public static String getImgUrl(String url) {
        // Absolute URLs starting with http pass through unchanged; paths starting with crm/ get
        // IMAGE_DOWANLOAD_PREFIX, and every other path gets LOADIMAGE_URL.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return url;
        }
        if (url == null || !url.startsWith("crm/")) {
            // Null is turned into an empty suffix here, so a null url yields the bare
            // LOADIMAGE_URL prefix instead of the text "null".
            return App.LOADIMAGE_URL + (url == null ? "" : url);
        } else {
            return App.IMAGE_DOWANLOAD_PREFIX + url;
        }
    }

    /**
     * 安全关闭流
     *
     * @param c
     */
    public static void closeSilently(Closeable c) {
        if (c == null)
            return;
        // Null is ignored above and every Throwable from close is swallowed, so callers get no
        // signal that closing failed.
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }

    /**
     * 实现文本复制功能
     *
     * @param content
     */
    public static void copyToClipboard(Context context, String content) {
        // Exceptions are not caught here, unlike copyText, so any failure from the clipboard
        // service reaches the caller.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Activity.CLIPBOARD_SERVICE);

        cmb.setPrimaryClip(ClipData.newPlainText("text", content));
    }

    /**
     * 创建快捷方式
     *
     * @param context
     * @param defaultIcon 默认图标
     */
    public static void createShortCut(Context context, int defaultIcon) {
        // Builds the launcher's install-shortcut broadcast; the shortcut opens an ACTION_MAIN
        // launcher intent aimed at the class of the passed context, so that context should be the
        // activity the shortcut has to start.
        Intent shortcut = new Intent();
        shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        // 快捷方式名称
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getAppName(context));
        // 快捷方式图标
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, BitmapFactory.decodeResource(context.getResources(), defaultIcon));

        Intent inner = new Intent();
        inner.setAction(Intent.ACTION_MAIN);
        inner.addCategory(Intent.CATEGORY_LAUNCHER);
        inner.setClassName(context, context.getClass().getName());
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, inner);
        // 发送广播
        context.sendBroadcast(shortcut);
    }

    /**
     * 获取APP名字
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            // Reads the label from the package's own application info; when the package lookup
            // fails, the method logs it and returns an empty string.
            appName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appName = "";
        }
        return appName;
    }

    /**
     * 获取渠道号
     *
     * @param context
     * @return
     */
    public static String getChannel(Context context) {
        // Reads the channel entry from the manifest meta-data; the default string is returned when
        // the meta-data bundle is missing, when the entry is empty, or when the package lookup
        // fails.
        String defaultChannel = "http://www.appsite.example";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    String channel = metaData.getString("UMENG_CHANNEL");
                    if (TextUtils.isEmpty(channel)) {
                        return "http://www.appsite.example";
                    }
                    return channel;
                }
            }
            return "http://www.appsite.example";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultChannel;
    }

    /**
     * Makes a rounded-corner copy: a rounded rectangle of radius roundPx is drawn as a mask, then
     * the source is drawn over it with SRC_IN so only pixels inside the mask remain. When creating
     * the output bitmap throws, the original bitmap is returned.
     */
    public static Bitmap bimap2RoundBimap(Bitmap bq, final float roundPx) {
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(bq.getWidth(), bq.getHeight(),
                    Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            final Rect rect = new Rect(0, 0, bq.getWidth(), bq.getHeight());
            final RectF rectf = new RectF(rect);

            // Clearing to fully transparent first is what leaves the corners outside the rounded
            // rectangle transparent after the SRC_IN pass.
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawRoundRect(rectf, roundPx, roundPx, paint);

            // SRC_IN keeps source pixels only where the canvas already has alpha, so the mask must
            // be drawn before the image.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bq, rect, rect, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (output != null)
            return output;
        else
            return bq;

    }

    /**
     * Shows an indeterminate, non-cancelable progress dialog and then runs job on a new thread;
     * BackgroundJob owns the dialog from here on and dismisses it through handler when the job
     * ends.
     */
    public static void startBackgroundJob(MonitoredActivity activity,
                                          String title, String message, Runnable job, Handler handler) {
        // Show the progress dialog
        ProgressDialog dialog = ProgressDialog.show(activity, title, message,
                true, false);

        // Start the background thread
        Thread thread = new Thread(new BackgroundJob(activity, job, dialog,
                handler));
        thread.start();
    }

    /**
     * Runs the job and ties the progress dialog to the activity lifecycle: the dialog is hidden
     * while the activity is stopped, shown again when it starts, and dismissed when the job
     * finishes or the activity is destroyed.
     */
    private static class BackgroundJob extends
            MonitoredActivity.LifeCycleAdapter implements Runnable {

        private final MonitoredActivity activity;
        private final ProgressDialog dialog;
        private final Runnable job;
        private final Handler handler;

        public BackgroundJob(MonitoredActivity activity, Runnable job,
                             ProgressDialog dialog, Handler handler) {
            this.activity = activity;
            this.dialog = dialog;
            this.job = job;
            // Registering before the thread starts means lifecycle events that occur while the job
            // runs already reach this listener; dismissRunnable removes it again.
            this.activity.addLifeCycleListener(this);
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                // The finally block posts the dismissal even when job throws, so the dialog does
                // not stay on screen; the exception still propagates and ends the thread.
                job.run();
            } finally {
                handler.post(dismissRunnable);
            }
        }

        /**
         * Unregisters the listener and dismisses the dialog only while it still has a window; it
         * can run twice, once from handler and once from onActivityDestroyed.
         */
        private final Runnable dismissRunnable = new Runnable() {
            @Override
            public void run() {
                activity.removeLifeCycleListener(BackgroundJob.this);
                if (dialog.getWindow() != null)
                    dialog.dismiss();
            }
        };

        @Override
        public void onActivityStopped(MonitoredActivity activity) {
            // Hide rather than dismiss, so onActivityStarted can show the same dialog again while
            // the job is still running.
            dialog.hide();
        }

        @Override
        public void onActivityStarted(MonitoredActivity activity) {
            dialog.show();
        }

        @Override
        public void onActivityDestroyed(MonitoredActivity activity) {
            // On destroy the dialog is dismissed at once and the pending posted dismissal is
            // dropped, so it does not run again later against the destroyed activity.
            dismissRunnable.run();
            handler.removeCallbacks(dismissRunnable);
        }
    }

    /**
     * 判断容器是否为空
     *
     * @param collection
     * @return
     */
    public static boolean isListEmpty(Collection collection) {
        // Null counts as empty, so callers need no separate null check.
        if (collection == null) {
            return true;
        }
        return collection.isEmpty();
    }

    /**
     * 判断前SDK版本
     *
     * @param sdk SDK版本号
     * @return
     */
    public static boolean sdk(int sdk) {
        // True when the running API level is at least the given level; sdk(26) is true on API 26
        // and above.
        return Build.VERSION.SDK_INT >= sdk;
    }

    /**
     * 显示软键盘(虚拟键盘)
     *
     * @param editText
     */
    public static void showSoftInput(EditText editText) {
        // Requests the keyboard one second later from a Timer thread, giving the view time to
        // attach and take focus; each call creates its own Timer.
        Timer timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }

        }, 1000);
    }

    /**
     * 隐藏软键盘，虚拟
     *
     * @param context
     * @param editText
     */
    public static void hideInputMethod(Context context, EditText editText) {
        // Hides the keyboard using the EditText's window token; a null context makes the call do
        // nothing.
        if (context != null) {
            ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 显示虚拟键盘
     */
    public static void showInputMethod(Context context) {
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // calling this while it is visible closes it.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Maps 1 to 9 to their Chinese numerals; 10 and every other value, including 0 and negatives,
     * give an empty string.
     */
    public static String charNumber2Chinese(int count) {
        String result = "";
        switch (count) {
            case 1:
                result = "一";
                break;
            case 2:
                result = "二";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "七";
                break;
            case 8:
                result = "八";
                break;
            case 9:
                result = "九";
                break;
            case 10:
                break;
        }
        return result;
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param context
     */
    public static void hideInputMethod(Activity context) {
        // Uses the window token of the currently focused view, so nothing happens when no view in
        // the activity has focus.
        if (context.getCurrentFocus() != null) {
            ((InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public static void hideKeyBoard(Activity activity) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Like hideInputMethod(Activity), but also tolerates a missing input method service and
        // uses the focused view's application window token.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
        }
    }

    /**
     * 未同意自动发货协议时弹出协议对话框
     *
     * @param context
     * @param str
     * @return 弹出了对话框返回true
     */
    public static boolean isNoAssent(Context context, String str) {
        // Guests never see the dialog, and the method returns true only when it actually showed
        // the auto-send agreement dialog.
        if (GuestHelper.isGuestMode()) {
            return false;
        }
        boolean result = false;
        // App.myAccount.data is read here before the BaseActivity check, so any non-guest call
        // needs a loaded account.
        LogService.writeLog(App.mContext, str + "  isAgreeOrder=" + App.myAccount.data.isAgreeOrder + " activity instanceof BaseActivity：" + (context instanceof BaseActivity));
        // The dialog needs a BaseActivity for its fragment manager, and it is shown only when the
        // account's isAgreeOrder is 0.
        if (context instanceof BaseActivity && App.myAccount.data.isAgreeOrder == 0) {
            SendProductProtoleDialog sendProductProtoleDialog = SendProductProtoleDialog.newInstance(App.mContext.getString(R.string.ag), MyConstants.AutoSendProtocolUrl);
            sendProductProtoleDialog.show(((BaseActivity) context).getSupportFragmentManager(), "autoSendDialog");
            result = true;
        }
        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean isConnected = false;
        // The result is true only when there is an active network that reports isConnected and the
        // CONNECTED state; a null ConnectivityManager or no active network gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Note: 是否可用, 必须3个判断条件, 缺一不可
            if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                isConnected = true;
            }
        }

        return isConnected;
    }

    /**
     * 由硬件信息和序列号生成设备唯一标识
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        // Builds a 15-character digit string: "35" followed by the last digit of the length of
        // each of 13 Build fields, so a 5-letter BRAND adds 5 and a 12-letter MODEL adds 2. This
        // string and the serial are hashed into the two halves of a UUID, so the result stays the
        // same across calls on one device and build.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length()) % 10 + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10); // 13

        String serial = "";
        try {
            // Above API 28 the serial part is a fixed string resource, on API 26 to 28 it is
            // Build.getSerial(), and below that it is Build.SERIAL; so on newer systems only the
            // Build-field digits vary between devices.
            if (Build.VERSION.SDK_INT > 28) {
                serial = App.mContext.getString(R.string.ht);
            } else if (Build.VERSION.SDK_INT >= 26) {
                serial = Build.getSerial();
            } else {
                serial = android.os.Build.SERIAL;
            }
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            //取不到序列号时使用固定值
            serial = "serial";
        }
        // Reached only when reading the serial threw, for example a SecurityException from
        // getSerial; the literal "serial" keeps the id deterministic for that device build.
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    public static String getValueByName(String uri, String name) {
        String result = "";

        // Takes the text after the first '?', or the whole string when there is none, splits it on
        // '&', and returns the first pair that contains name anywhere, with "name=" removed.
        // Matching is by substring, so asking for "id" in "?task_id=7&id=3" returns "task_7".
        // Values are not URL-decoded, and the method returns "" when no pair matches.
        String contents = uri.substring(uri.indexOf("?") + 1);
        String[] path = contents.split("&");
        for (String pathTmp : path) {
            if (pathTmp.contains(name)) {
                result = pathTmp.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    /**
     * Each position is, with even odds, an uppercase letter (65 is 'A', plus 0 to 25) or a digit 0
     * to 9, so count 4 can give "7QK2"; count 0 gives "".
     */
    public static String getRandomCharAndNumr(Integer count) {
        Random random = new Random();
        String val = "";
        for (int i = 0; i < count; i++) {
            // 输出字母还是数字
            boolean charOrNum = random.nextBoolean();
            if (charOrNum) { // 大写字母
                int choice = 65;
                val += (char) (choice + random.nextInt(26));
            } else { // 数字
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    /**
     * 检查该包名的应用是否安装
     *
     * @param context
     * @param pkgName
     * @return
     */
    public static boolean checkPackage(Context context, String pkgName) {
        // Null or empty names return false at once; otherwise the package counts as present when
        // the package manager finds application info for it.
        if (pkgName == null || "".equals(pkgName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /***
     * 应用版本号
     *
     * @return
     */
    public static String getVersion(Context context, boolean hasPrefix) {
        // With hasPrefix the versionName gets a leading V, so "1.2.3" becomes "V1.2.3", the form
        // needUpdate's pattern expects; without it the bare versionName is returned. Any failure
        // returns a fixed English message instead of a version.
        String versionShow = "V";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            if (hasPrefix) {
                versionShow = String.format("%s%s", versionShow, version);
            } else {
                versionShow = version;
            }
        } catch (Exception e) {
            e.printStackTrace();
            versionShow = "can not get app version";
        }

        return versionShow;
    }

    /**
     * Tests the camera by opening the default camera and writing its own parameters back; any
     * exception means it cannot be used. The camera is released whenever it was opened, and a
     * failure while releasing is logged without changing the result.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters;
            mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }

        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    /**
     * Maps the raw mobile subtype numbers, named in the comments beside them, to the 2G, 3G and 4G
     * codes; an unknown subtype is matched by name against three 3G standards and otherwise gives
     * NETWORKTYPE_NONE.
     */
    private static int getNetworkTypeBySubtype(NetworkInfo networkInfo) {
        String subTypeName = networkInfo.getSubtypeName();
        int subType = networkInfo.getSubtype();

        switch (subType) {

            case 1: // TelephonyManager.NETWORK_TYPE_GPRS: // 联通2g
            case 2: // TelephonyManager.NETWORK_TYPE_EDGE: //移动2g
            case 4: // TelephonyManager.NETWORK_TYPE_CDMA: //电信2g
            case 7: // TelephonyManager.NETWORK_TYPE_1xRTT://电信2g
            case 11: // TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORKTYPE_2G;

            case 3: // TelephonyManager.NETWORK_TYPE_UMTS: //联通3g
            case 5: // TelephonyManager.NETWORK_TYPE_EVDO_0: //电信3g
            case 6: // TelephonyManager.NETWORK_TYPE_EVDO_A: //电信3g
            case 8: // TelephonyManager.NETWORK_TYPE_HSDPA: //联通3g
            case 9: // TelephonyManager.NETWORK_TYPE_HSUPA: //联通3g
            case 10: // TelephonyManager.NETWORK_TYPE_HSPA: //联通3g
            case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B: //电信3g
            case 14: // TelephonyManager.NETWORK_TYPE_EHRPD:  //电信3g
            case 15: // TelephonyManager.NETWORK_TYPE_HSPAP:  //联通3g
                return NETWORKTYPE_3G;

            case 13: // TelephonyManager.NETWORK_TYPE_LTE:  //4g
                return NETWORKTYPE_4G;
            default:
                // 中国移动 联通 电信 三种3G制式
                if (subTypeName.equalsIgnoreCase("TD-subTypeName") || subTypeName.equalsIgnoreCase("WCDMA") || subTypeName.equalsIgnoreCase("CDMA2000")) {
                    return NETWORKTYPE_3G;
                } else {
                    return NETWORKTYPE_NONE;
                }
        }
    }

    // 判断当前网络是否为WIFI
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Checks only the active network's type, not whether it is connected or available, unlike
        // isNetworkAvailable and isNetWorkWifiNet.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * 获取网络类型
     */
    public static int getNetWorkType(Context context) {

        // -1 remains only when there is an available active network whose type name is neither
        // WIFI nor MOBILE; no active network or an unavailable one gives NETWORKTYPE_NONE, and
        // mobile networks are refined by subtype.
        int mNetWorkType = -1;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isAvailable()) {

            String type = networkInfo.getTypeName();

            if (type.equalsIgnoreCase("WIFI")) {
                mNetWorkType = NETWORKTYPE_WIFI;
            } else if (type.equalsIgnoreCase("MOBILE")) {
                mNetWorkType = getNetworkTypeBySubtype(networkInfo);
            }
        } else {
            mNetWorkType = NETWORKTYPE_NONE;
        }

        return mNetWorkType;
    }

    // 判断是否是WIFI
    public static boolean isNetWorkWifiNet(Context context) {
        ConnectivityManager mConnMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfoMobile = mConnMgr.getActiveNetworkInfo();

        // Compares the type name rather than the type constant and also requires isAvailable, so
        // it can return false where isWifi returns true.
        return ((mNetworkInfoMobile != null) && mNetworkInfoMobile.isAvailable() && mNetworkInfoMobile.getTypeName().equalsIgnoreCase("WIFI"));
    }


    // 判断是否是移动网络
    public static boolean isNetWorkMobileNet(Context context) {
        ConnectivityManager mConnMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfoMobile = mConnMgr.getActiveNetworkInfo();
        // Same test as isNetWorkWifiNet, matching the type name MOBILE instead.
        return ((mNetworkInfoMobile != null) && mNetworkInfoMobile.isAvailable() && mNetworkInfoMobile.getTypeName().equalsIgnoreCase("MOBILE"));
    }

    /**
     * 判断是否是数字
     *
     * @param str
     * @return
     */
    public static final boolean isNumeric(String str) {
        // Null, empty and whitespace-only strings are rejected before the regex, which then
        // accepts only ASCII digits: "12" is true, while "-1", "1.5" and " 12" are false.
        if (str == null || "".equals(str.trim()))
            return false;
        return str.matches("^[0-9]*$");
    }

    public static boolean checkIdentityCode(String code) {
        // Accepts 17 digits followed by a digit or x/X, then checks the date held in characters 6
        // to 13: year from 1900 on, month 1 to 12 and day 1 to 31. A code with 19900515 in those
        // positions yields year 1990, month 5 and day 15 and passes.
        if (!code.matches("\\d{17}(\\d|x|X)$"))
            return false;
        else {
            Date date = new Date();
            DateFormat df = new SimpleDateFormat("yyyyMMdd");
            String curTime = df.format(date);
            int curTimeInt = Integer.parseInt(curTime);
            int year_s = Integer.parseInt(code.substring(6, 10));
            int month_s = Integer.parseInt(code.substring(10, 12));
            int day_s = Integer.parseInt(code.substring(12, 14));
            if (year_s < 1900 || year_s > curTimeInt) {
                return false;
            }
            if (month_s < 1 || month_s > 12) {
                return false;
            }
            if (day_s < 1 || day_s > 31) {
                return false;
            }
            return true;
        }
    }

    /**
     * 判断是否存在虚拟按键
     *
     * @param context
     * @return
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Starts from the framework's config_showNavigationBar boolean, then lets the
        // qemu.hw.mainkeys system property override it: "1" means hardware keys and no bar, "0"
        // forces a bar. The property is read by reflection on the hidden SystemProperties class,
        // and any failure keeps the resource value.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        LogUtil.i("导航栏是否显示：" + hasNavigationBar);
        return hasNavigationBar;
    }

    /**
     * 获取虚拟按键的高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Activity context) {
        Resources resources = context.getResources();
        int result = 0;
        // Reads the framework's navigation_bar_height dimension in pixels without checking whether
        // the bar is shown, which is why isLargePhone asks checkDeviceHasNavigationBar first.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        result = resources.getDimensionPixelSize(resourceId);
        LogUtil.i("导航栏高度：" + result);
        return result;
    }

    /**
     * 导航栏是否显示
     *
     * @param activity
     * @return
     */
    public static boolean isNavigationBarShow(Activity activity) {
        // From API 17 on, the bar counts as shown when the real display height differs from the
        // usable height, such as 2340 real against 2214 usable. Older devices are assumed to have
        // an on-screen bar when they have neither a permanent menu key nor a hardware back key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            LogUtil.i(String.format("导航栏是否显示：实际：y=%d  高度：y=%d", realSize.y, size.y));
            return realSize.y != size.y;
        }
        boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
        boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!menu && !back) {
            LogUtil.i("导航栏显示");
            return true;
        }
        LogUtil.i("导航栏不显示");
        return false;
    }

    /**
     * 是否是大屏手机
     *
     * @param context
     * @return 大屏手机返回true,否则返回false
     */
    public static boolean isLargePhone(Activity context) {
        // Divides the height, minus the navigation bar when checkDeviceHasNavigationBar reports
        // one, by the width and compares the result with 16:9. A 1080x2340 screen with a 126 px
        // bar gives (2340-126)/1080 ≈ 2.05 and is large; 1080x1920 with no bar gives exactly 16:9
        // and is not.
        if (context == null) return false;
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int height = dm.heightPixels;
        if (checkDeviceHasNavigationBar(context)) {
            height -= getNavigationBarHeight(context);
        }

        int width = dm.widthPixels;

        float scio = height * 1.0f / width;

        return scio > 1.7777777f;
    }

    public static boolean checkPhoneRatio() {
        // Same 16:9 test on the screen size stored in App, without removing a navigation bar; the
        // double cast stops the division from truncating to an integer.
        double ratio = (double) App.screen_height / App.screen_width;
        return ratio > (16.0 / 9);
    }

    /**
     * 保留两位有效数字
     *
     * @param str
     * @return 如果num只有一位自动补上0，如果是两个0则自动去除.00
     */
    public static String keepTwoDecimal(String str) {
        // Only strings with exactly one dot and text on both sides change: "5.00" and "5.0" become
        // "5", "5.5" becomes "5.50", while "5.123", "5.50" and "5." are returned unchanged.
        if (!TextUtils.isEmpty(str) &&
                str.contains(".")) {
            String[] splitStr = str.split("\\.");
            if (splitStr.length == 2) {
                if ("00".equals(splitStr[1])) {
                    str = str.substring(0, str.indexOf("."));
                } else if ("0".equals(splitStr[1])) {
                    str = str.substring(0, str.indexOf("."));
                } else if (splitStr[1].length() == 1) {
                    str += "0";
                }
            }
        }
        return str;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Looks up the framework's status_bar_height dimension; when that throws, the method
            // logs it and falls back to 30 dp converted by App.dip2px.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            result = App.dip2px(30);
        }
        return result;
    }

    /**
     * 判断是否是oppo手机
     *
     * @return
     */
    public static boolean isOPPO() {
        // Case-sensitive equality with the upper-case brand string, unlike isHuawei and getBrand,
        // which lower-case Build.BRAND first.
        return "OPPO".equals(Build.BRAND);
    }


    /**
     * 判断是否是华为手机
     * 华为手机品牌：huawei 荣耀：honor
     *
     * @return
     */
    public static boolean isHuawei() {
        // Lower-cases the brand and accepts the same two brand strings that getBrand folds into
        // one group.
        String brand = Build.BRAND;
        if ("huawei".equals(brand.toLowerCase())) {
            return true;
        } else if ("honor".equals(brand.toLowerCase())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getBrand() {
        // Lower-cases Build.BRAND and folds sub-brands into their parent group, returning one of
        // five group names, or "other" for any brand not listed; matching ignores case because
        // both sides are compared in lower case.
        String brand = Build.BRAND;
        LogUtil.d("手机品牌：" + brand.toLowerCase());
        String brandStr = "other";
        if ("huawei".equals(brand.toLowerCase()) || "honor".equals(brand.toLowerCase())) {
            brandStr = "huawei";
        } else if ("xiaomi".equals(brand.toLowerCase()) || "redmi".equals(brand.toLowerCase())) {
            brandStr = "xiaomi";
        } else if ("meizu".equals(brand.toLowerCase())) {
            brandStr = "meizu";
        } else if ("vivo".equals(brand.toLowerCase())) {
            brandStr = "vivo";
        } else if ("oppo".equals(brand.toLowerCase())) {
            brandStr = "oppo";
        }
        return brandStr;
    }

    /**
     * 判断手机中是否安装指定包名
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isInstallPackage(Context context, String packageName) {
        boolean flag = false;
        try {
            // Any exception from the lookup, including a package that is not installed, is logged
            // and leaves the result false.
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(packageName, 0);
            flag = pinfo != null;
        } catch (Exception e) {
            LogUtil.e(String.format("判断是否有包名异常：%s", e.getMessage()));
        }
        return flag;
    }

    /**
     * Hashes the UTF-8 bytes with MD5 and writes each of the 16 digest bytes as two lowercase hex
     * digits, high nibble first, into a 32-char buffer; the byte 0x3A becomes "3a".
     */
    private static String md5(String s) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        digest.update(s.getBytes(Charset.forName("UTF-8")));
        final char[] hexArray = "0123456789abcdef".toCharArray();
        final byte[] hexDigest = digest.digest();
        final char[] hexChars = new char[32];
        int v;
        for (int j = 0, length = hexDigest.length; j < length; j++) {
            // Masking with 0xFF turns negative bytes into 0 to 255, so the shift and the index
            // into hexArray stay in range.
            v = hexDigest[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * 点击上报接口
     *
     * @param route_id   路由
     * @param url        的action
     * @param jsonString 参数
     */
    public static void advertisingClick(int route_id, String url, String jsonString) {
        // The callback ignores the reply, so the caller never learns whether the click report
        // succeeded.
        App.retrofit.create(IMainMVP.Model.class).clickOn(route_id, url, jsonString).enqueue(new NetCallback<BaseEntity>(new BaseCallBack<BaseEntity>() {
            @Override
            public void onResult(BaseEntity entity, int errorCode) {
            }
        }));
    }

    /**
     * 判断字符串是否含有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // Returns true as soon as one char falls outside the ranges isEmojiCharacter accepts; a
        // char holds one UTF-16 unit, so each half of a character above U+FFFF lies in the
        // surrogate block, which those ranges exclude, and that is how most emoji are caught.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是非Emoji的普通字符
     *
     * @param codePoint
     * @return
     */
    public static boolean isEmojiCharacter(char codePoint) {
        // Returns true for ordinary characters: NUL, tab, newline and carriage return, plus BMP
        // characters outside the surrogate block other than 0xFFFE and 0xFFFF; other control
        // characters and surrogates give false.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * 将mk类型的包名切割成名称uan@mk.com->uan
     *
     * @param userName
     * @return
     */
    public static String getUserNameByMk(String userName) {
        String newStr = "";
        if (TextUtils.isEmpty(userName)) {
            newStr = "";
        } else if (userName.contains("@mk")) {
            String[] split = userName.split("@");
            newStr = split[0];
        } else {
            newStr = userName;
        }
        return newStr;
    }

    /**
     * 获取MAC地址
     *
     * @return
     */
    public static String getMacAddress() {
        StringBuffer buf = new StringBuffer();
        NetworkInterface networkInterface = null;
        try {
            // Tries interface eth1, then wlan0, and formats the hardware address as upper-case
            // colon-separated hex, so bytes 0A 1B become "0A:1B". A fixed default string is
            // returned when neither interface exists or a SocketException occurs, and a null
            // hardware address yields an empty string.
            networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return "02:00:00:00:00:02";
            }
            byte[] addr = networkInterface.getHardwareAddress();
            if (addr != null) {
                for (byte b : addr) {
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
            }
            return buf.toString();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:02";
    }


    /**
     * 描述：获取状态栏高度.
     *
     * @return 状态栏高度(单位：px)
     */
    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Same lookup as the Context overload, but through App.mContext and with no 30 dp
        // fallback, so a lookup failure throws.
        int resourceId = App.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = App.mContext.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    public static void goAppStore(Context context) {
        // market://details?id= 包名：跳转到app的详细页面
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * 根据包名跳转到相应的应用市场的详细界面
     *
     * @param context
     * @param appPkg
     */
    public static void goAppStore(Context context, String appPkg) {
        // market://details?id= 包名：跳转到app的详细页面
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // The intent is limited to the package appPkg through setPackage, while the details id
            // is still this app's own package; when that fails, the web page for appPkg is opened
            // instead.
            intent.setPackage(appPkg);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPkg)));
        }
    }

    public static void goWebByUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        // There is no handler check here, so an ActivityNotFoundException from startActivity
        // reaches the caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 退出登录
     *
     * @param context
     */
    public static void outLogin(Context context) {
        String imei = SystemUtil.getIMEI(context);
        // Sends the logout request with the current user id and the id from SystemUtil.getIMEI;
        // the reply is read but nothing is done with it, so no local session state is cleared
        // here.
        App.retrofit.create(LoginModel.class).outLogin(App.myAccount.data.getUserId(), imei).enqueue(new NetCallback(new BaseCallBack<BaseEntity<String>>() {
            @Override
            public void onResult(BaseEntity<String> model, int errorCode) {
                if (model != null) {
                    if (model.data != null) {
                        int code = model.code;
                    }
                }
            }
        }));
    }

    /**
     * 查询订单状态(未出结果时间隔waitTime重试)
     */
    public static void queryOrder(String orderNo, int errorCode, @NonNull View handler, QueryOrderListener listener) {
        // Polls the order status: code 200 calls querySuccess, a code equal to errorCode calls
        // queryErrorCode, and any other reply, including none, retries after waitTime ms.
        // queryNumber counts attempts and is reset whenever a listener method fires. With queryMax
        // 5, the fifth unresolved reply calls queryFail after four 3000 ms waits. The counter is
        // static, so two polls running at once share one count.
        queryNumber++;
        App.retrofit.create(IBuyCoinMVP.Model.class).queryOrder(orderNo).enqueue(new NetCallback<QueryOrderBean>(new BaseCallBack<QueryOrderBean>() {
            @Override
            public void onResult(@Nullable QueryOrderBean queryOrderBean, int code) {
                if (queryOrderBean != null) {
                    if (queryOrderBean.getCode() == 200) {
                        queryNumber = 0;
                        listener.querySuccess(queryOrderBean);
                    } else if (queryOrderBean.getCode() == errorCode) {
                        queryNumber = 0;
                        listener.queryErrorCode(queryOrderBean.getCode(), queryOrderBean.getMsg());
                    } else {
                        if (queryNumber < (queryMax)) {
                            // The retry is posted on the given view's message queue, and the view
                            // stays referenced until the delayed call runs.
                            handler.postDelayed(() -> {
                                queryOrder(orderNo, errorCode, handler, listener);
                            }, waitTime);
                        } else {
                            queryNumber = 0;
                            listener.queryFail(queryOrderBean.getMsg());
                        }
                    }
                } else {
                    if (queryNumber < (queryMax)) {
                        handler.postDelayed(() -> {
                            queryOrder(orderNo, errorCode, handler, listener);
                        }, waitTime);
                    } else {
                        queryNumber = 0;
                        listener.queryFail("请求失败");
                    }
                }
            }
        }));
    }

    /**
     * 处理免费送盒子活动
     */
    public static void handleJumpFreeBox(Context context) {
        App.retrofit.create(IMainModule.class).getFreeBoxInfo().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<FreeBoxInfoEntity>>() {
            @Override
            public void onResult(BaseEntity<FreeBoxInfoEntity> baseEntity, int errorCode) {
                // Opens ShareActivity only for a code-200 reply that carries data; other replies
                // show the server's message, and a null reply does nothing.
                if (baseEntity != null && baseEntity.getCode() == 200 && baseEntity.data != null) {
                    ShareActivity.start(context, baseEntity.data);
                } else {
                    if (baseEntity != null)
                        ToastUtil.showToast(context, baseEntity.getMsg());
                }
            }
        }));
    }

    /**
     * 拷贝内容
     *
     * @param context
     * @param content
     */
    public static boolean copyText(Context context, String content) {
        boolean sucess = false;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Uses the older setText clipboard API and reports failure through the return value
            // instead of throwing.
            clipboard.setText(content);
            sucess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sucess;
    }

    /**
     * 用户操作上报
     *
     * @param markContent
     */
    public static void userClickReport(String markContent) {
        String user_id;
        // Guests report with an empty user id; otherwise App.myAccount.data supplies it.
        if (GuestHelper.isGuestMode()) {
            user_id = "";
        } else {
            user_id = App.myAccount.data.userId;
        }
        // Every occurrence of the text "null" is removed, so "home_nullbanner" becomes
        // "home_banner" and values built by concatenating null fields disappear.
        markContent = markContent.replace("null", "");

        App.retrofit.create(IMainMVP.Model.class).userClick(user_id, markContent).enqueue(new NetCallback(new BaseCallBack<BaseEntity>() {
            @Override
            public void onResult(@Nullable BaseEntity baseEntity, int errorCode) {
                if (baseEntity != null) {
                    if (baseEntity.code == 200) {
                        LogUtil.i(String.format("用户点击：上报成功"), true);
                    }
                }
            }
        }));
    }

    /**
     * 用户点击消息和推送上报
     */
    public static void userClickMessageAndPush(String type, String touchId, String extra) {
        String user_id;
        // Same guest handling as userClickReport; type, touchId and extra are sent unchanged, and
        // only a 200 reply is logged.
        if (GuestHelper.isGuestMode()) {
            user_id = "";
        } else {
            user_id = App.myAccount.data.userId;
        }
        LogUtil.i(String.format("用户点击消息和推送 touchId=%s", touchId));
        App.retrofit.create(IMainMVP.Model.class).userClickMessageAndPush(user_id, type, touchId, extra).enqueue(new NetCallback(new BaseCallBack<BaseEntity>() {
            @Override
            public void onResult(@Nullable BaseEntity baseEntity, int errorCode) {
                if (baseEntity != null) {
                    if (baseEntity.code == 200) {
                        LogUtil.i(String.format("用户点击消息和推送：上报成功"), true);
                    }
                }
            }
        }));
    }

    /**
     * 用户时长上报
     */
    public static void userDurationReport() {
        // The saved record has the form activity#duration or activity#duration#time, so "7#120"
        // sends activity 7 and duration 120 with an empty time. A record with any other number of
        // parts leaves the duration empty and is not sent. An empty record only turns recording
        // back on.
        String duration = (String) SPUtils.get(App.mContext, "save_duration", "");
        if (!TextUtils.isEmpty(duration)) {
            LogUtil.i(String.format("用户时长数据(report)：%s", duration), true);
            // A non-empty record without '#', or with a duration that fails the check below, is
            // neither sent nor cleared, and isStartRecordDuration is left as it was.
            if (duration.contains("#")) {
                String durationStr = "";
                String activity_id = "";
                String time = "";
                String[] strs = duration.split("#");
                if (strs.length == 2) {
                    activity_id = strs[0];
                    durationStr = strs[1];
                } else if (strs.length == 3) {
                    activity_id = strs[0];
                    durationStr = strs[1];
                    time = strs[2];
                }
                // The record is reported, cleared and message 10023 removed only when the duration
                // is a positive integer. Recording is paused while this happens and then re-enabled.
                if (APPUtils.isNumeric(durationStr) && Integer.parseInt(durationStr) > 0) {
                    // getIMEI here is this class's hardware-derived UUID, not the
                    // SystemUtil.getIMEI that outLogin uses.
                    App.retrofit.create(IMainMVP.Model.class).userDuration(activity_id, time, durationStr, getIMEI()).enqueue(new NetCallback(new BaseCallBack<BaseEntity>() {
                        @Override
                        public void onResult(@Nullable BaseEntity baseEntity, int errorCode) {
                            LogUtil.i("用户时长上报：" + (baseEntity != null && baseEntity.code == 200), true);
                        }
                    }));
                    App.isStartRecordDuration = false;
                    // The record is cleared as soon as the request is queued, not when the reply
                    // arrives, so a failed upload is not retried from this record.
                    SPUtils.put(App.mContext, "save_duration", "");
                    App.app.handler.removeMessages(10023);
                    App.isStartRecordDuration = true;
                }
            }
        } else {
            App.isStartRecordDuration = true;
        }
    }

    /**
     * 用户订单上报
     *
     * @param mark
     */
    public static void userOrderReport(String mark, String orderNo) {
        String user_id;
        if (GuestHelper.isGuestMode()) {
            user_id = "";
        } else {
            user_id = App.myAccount.data.userId;
        }

        // Sends mark and orderNo with the user id, or with an empty id for guests; only a 200
        // reply is logged.
        App.retrofit.create(IMainMVP.Model.class).userOrder(user_id, mark, orderNo).enqueue(new NetCallback(new BaseCallBack<BaseEntity>() {
            @Override
            public void onResult(@Nullable BaseEntity baseEntity, int errorCode) {
                if (baseEntity != null) {
                    if (baseEntity.code == 200) {
                        LogUtil.i(String.format("统计-订单：上报成功-%s", MyConstants.Advertising_Statistice_mark), true);
                    }
                }
            }
        }));
    }

    /**
     * 订单统计上报
     *
     * @param orderId
     */
    public static void advertisingOrderStatistics(String orderId) {
        LogUtil.i(String.format("统计-订单：标记%s", MyConstants.Advertising_Statistice_mark), true);
        // Reports the order only when the global advertising mark is non-empty, and passes that
        // mark on to userOrderReport.
        if (!TextUtils.isEmpty(MyConstants.Advertising_Statistice_mark)) {
            userOrderReport(MyConstants.Advertising_Statistice_mark, orderId);
        } else {
            LogUtil.i(String.format("统计-订单：标记为空"), true);
        }
    }

    /**
     * vip任务上报
     *
     * @param taskId  任务id
     * @param taskUrl 任务链接
     */
    public static void reportVipTaskInfo(String taskId, String taskUrl) {
        // A null taskUrl becomes "" so it adds nothing to the signed string.
        if (taskUrl == null) {
            taskUrl = "";
        }
        // The string to hash is userId, taskId and taskUrl joined with nothing between them, then
        // '#' and a fixed suffix; user 12, task 3 and url "u" give "123u#" plus the suffix.
        // Changing the order, the separator or the suffix changes every md5Str sent.
        String reportStr = String.format("%s#YOUR_VIP_TASK_SALT", App.myAccount.data.userId + taskId + taskUrl);
        String md5Str = APPUtils.md5(reportStr);
        LogUtil.i(String.format("上报字符串(md5)：%s", md5Str));
        App.retrofit.create(IMainMVP.Model.class).vipTaskReport(taskId, md5Str, taskUrl).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity>() {
            @Override
            public void onResult(BaseEntity baseEntity, int errorCode) {

            }
        }));
    }

    /**
     * 处理应用链接
     *
     * @param context
     * @param url     链接
     */
    public static void dealUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            LogUtil.i(String.format("App链接->%s", url));
            if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://") || url.startsWith("taobao://")) {
                if (url.startsWith("taobao://")) {
                    if (checkPackage(context, "com.taobao.taobao")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        if (url.startsWith("taobao://path=")) {
                            String taoBaoUrl = url.replaceFirst("taobao://path=", "");
                            Uri uri = Uri.parse(taoBaoUrl);
                            intent.setData(uri);
                            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                            context.startActivity(intent);
                        } else {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    } else {
                        ToastUtil.showToast(context, "没有安装淘宝");
                    }
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            } else if (url.startsWith("app://")) {
                try {
                    if (url.contains("task_id=") || url.contains("task_count=")) {
                        LogUtil.i(String.format("vip任务app连接：%s", url), true);
                        MyConstants.vipTaskParameter = new VipTaskParameter();
                        if (url.contains("task_id=")) {
                            String task_id = getValueByName(url, "task_id");
                            MyConstants.vipTaskParameter.setTask_id(task_id);
                        }
                        if (url.contains("task_count=")) {
                            String task_count = getValueByName(url, "task_count");
                            MyConstants.vipTaskParameter.setTask_count(task_count);
                        }
                        if (url.contains("url=")) {
                            String taskUrl = getValueByName(url, "url");
                            MyConstants.vipTaskParameter.setUrl(taskUrl);
                        }
                        if (!TextUtils.isEmpty(MyConstants.vipTaskParameter.getUrl())) {
                            String storyId = getValueByName(MyConstants.vipTaskParameter.getUrl(), "storyId");
                            MyConstants.vipTaskParameter.setStoryID(storyId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Keys are matched as substrings in this order, so earlier keys win: "mallHome"
                // has to be tested before "Home". myBoxDetail does nothing, while boxPage and
                // personalCenterPage switch tabs through cleanActivityToHome before the guest
                // check.
                if (url.contains("myBoxDetail")) {
                } else if (url.contains("boxPage")) {
                    App.cleanActivityToHome(context, MainFragment.class);
                } else if (url.contains("personalCenterPage")) {
                    App.cleanActivityToHome(context, NewMyInfoFragment.class);
                } else {
                    // Every remaining route first asks GuestHelper.interceptClick and stops when
                    // it returns true.
                    if (GuestHelper.interceptClick(context)) {
                        return;
                    }

                    String urlencode = getValueByName(url, "urlencode");
                    // With urlencode=true, the whole link is decoded by SBEncode, so the key
                    // matching below runs on the decoded text.
                    if (TextUtils.equals("true", urlencode)) {
                        url = SBEncode.decodeCode(url);
                    }

                    if (url.contains("bindPhone")) {
                        Intent phoneBind = new Intent(context, PhoneLoginActivity.class);
                        phoneBind.putExtra("bind", true);
                        phoneBind.putExtra("from", 747);
                        context.startActivity(phoneBind);
                    } else if (url.contains("mallHome")) {
                        App.cleanActivityToHome(context, WebViewFragment.class);
                    } else if (url.contains("Home")) {
                        App.cleanActivityToHome(context, MainFragment.class);
                    } else if (url.contains("myBoxes")) {
                        MyDollActivity.start(context);
                    } else if (url.contains("box_order")) {
                        if (url.contains("sendid")) {
                            LogisticsInfo sendTempTypeForQuery = new LogisticsInfo();
                            String sendId = APPUtils.getValueByName(url, "sendid");
                            String sendCode = APPUtils.getValueByName(url, "sendcode");
                            sendTempTypeForQuery.sendId = sendId;
                            sendTempTypeForQuery.sendCode = sendCode;
                            Intent logisticsIntent = new Intent(context, LogisticsActivity.class);
                            logisticsIntent.putExtra("doll", sendTempTypeForQuery);
                            context.startActivity(logisticsIntent);
                        } else {
                            OrderActivity.start(context);
                        }
                    } else if (url.contains("feedBackPage")) {
                        WebViewActivity.toWebView(context, AppConfig.QUESTION_URL);
                    } else if (url.contains("kefuPage")) {
                        String key = APPUtils.getValueByName(url, "submitId");
                        KefuWebViewActivity.start(context, String.format("%sview/kf?name=kf", AppConfig.H5_URL));
                    } else if (url.contains("systemMsgPage")) {
                        // Opening the notice list also resets this user's stored red-dot flag and
                        // count, both keyed by the user id.
                        context.startActivity(new Intent(context, NoticeActivity.class));
                        //清除系统消息中小红点
                        SPUtils.put(App.mContext, "message_red_dot" + App.myAccount.data.userId, false);
                        SPUtils.put(App.mContext, "message_red_dot_count" + App.myAccount.data.userId, 0);
                    } else if (url.contains("invite_user")) {
                    } else if (url.contains("boxHouse")) {
                    } else if (url.contains("like")) {
                    } else if (url.contains("groupShareApplets")) {
                    } else if (url.contains("weixinBind")) {
                    } else if (url.contains("editAddress")) {
                    } else if (url.contains("signPage")) {
                    } else if (url.contains("miniApp")) {
                        // Launches a WeChat mini program through the open SDK, using the app id
                        // from ShareLibManager; when WeChat is not installed, a toast is shown and
                        // nothing is sent.
                        String path = APPUtils.getValueByName(url, "path");
                        LogService.writeLog(context, String.format("跳转到小程序界面：%s", path));
                        LogUtil.i(String.format("跳转到小程序界面：%s", path));
                        //通过WXAPIFactory工厂，获取IWXAPI的实例
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, ShareLibManager.getShareLibManager().getWechatAppId());
                        if (!wxapi.isWXAppInstalled()) {
                            ToastUtil.showToast(context, "该设备上没有安装微信哦");
                            return;
                        }
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        // An absent path is sent as an empty path, and the TEST environment opens
                        // the preview build instead of the release build.
                        if (!TextUtils.isEmpty(path)) {
                            req.path = path;
                        } else {
                            req.path = "";
                        }
                        if (AppConfig.environment == AppConfig.Environment.TEST) {
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
                        } else {
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        }
                        wxapi.sendReq(req);
                    } else if (url.contains("billsActivity")) {
                        BillsActivity.start(context);
                    } else if (url.contains("actCenterActivity")) {
                        ActCenterActivity.start(context);
                    } else if (url.contains("inputInvitationCodeActivity")) {
                    } else if (url.contains("orderList")) {
                        OrderActivity.start(context);
                    } else if (url.contains("orderDetails")) {
                        String orderId = getValueByName(url, "orderId");
                        OrderDetailActivity.start(context, orderId);
                    } else if (url.contains("boxDetails")) {
                        HomeBoxListEntity mineBoxListEntity = new HomeBoxListEntity();
                        // boxId has to be present and numeric: getValueByName returns "" when it
                        // is absent, and Integer.parseInt rejects that with NumberFormatException.
                        mineBoxListEntity.setId(Integer.parseInt(getValueByName(url, "boxId")));
                        BoxDetailsActivity.start(context, new BoxDetailsActivity.BoxInfoParameter(mineBoxListEntity));
                    } else if (url.contains("jumpBag")) {
                        // type has to be numeric for the same reason as boxId.
                        int type = Integer.parseInt(APPUtils.getValueByName(url, "type"));
                        MyPackActivity.start(context, 0, type);
                    } else if (url.contains("jumpBoxList")) {
                        BoxListActivity.start(context);
                    } else if (url.contains("jumpFreeBox")) {
                        handleJumpFreeBox(context);
                    } else if (url.contains("jumpCoupon")) {
                        context.startActivity(new Intent(context, CouponActivity.class));
                    } else if (url.contains("jumpAddrManage")) {
                        Intent address = new Intent(context, OrderAddrManagementActivity.class);
                        address.putExtra("enter", 3002);
                        context.startActivity(address);
                    } else if (url.contains("jumpExchangeKey")) {
                        context.startActivity(new Intent(context, ExchangeCodeActivity.class));
                    } else {
                        ToastUtil.showToast(context, "请升级到最新版本！");
                        LogUtil.i(String.format("AppUtils -> url:%s", url), true);
                    }
                }
            } else if (url.startsWith("http")) {
                if (url.length() > 8) {
                    if (GuestHelper.interceptClick(context)) {
                        return;
                    }
                    WebViewActivity.toWebView(context, url);
                }
            } else {
                ToastUtil.showToast(context, String.format("不支持的链接：%s", url));
            }
        }
    }

    /**
     * 查询订单状态监听器
     */
    public interface QueryOrderListener {
        /**
         * 查询成功
         *
         * @param queryOrderBean
         */
        void querySuccess(QueryOrderBean queryOrderBean);

        /**
         * 查询失败
         *
         * @param msg
         */
        void queryFail(String msg);

        /**
         * 查询异常
         *
         * @param errorcode
         * @param msg
         */
        void queryErrorCode(int errorcode, String msg);
    }

    /**
     * Maximum number of queryOrder attempts per poll; it is public and mutable, so a change
     * affects every later poll.
     */
    public static int queryMax = 5;
    /**
     * Attempts made in the current poll; all queryOrder calls share it, and it is reset to 0
     * whenever a listener method is called.
     */
    public static int queryNumber = 0;//查询次数记录
    public static final long waitTime = 3000;//查询等待时间(ms)

    /**
     * 调整布局
     *
     * @param v
     * @param height
     * @param percent
     */
    public static void setPercentSize(View v, int height, float percent) {
        // height works only as a flag: 0 sets the layout width, any other value sets the layout
        // height. In both cases the size is percent of the screen width, so percent 50 on a 1080
        // px wide screen gives 540 px. The layout params are changed in place.
        if (height == 0) {
            int width = getWidth(v.getContext(), percent);
            int h = v.getLayoutParams().width;
            if (h != width) {
                v.getLayoutParams().width = width;
            }
        } else {
            int width = getWidth(v.getContext(), percent);
            int h = v.getLayoutParams().height;
            if (h != width) {
                v.getLayoutParams().height = width;
            }
        }
    }

    /**
     * 获取屏幕宽
     *
     * @param context
     * @return
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高
     *
     * @param context
     * @return
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取宽
     *
     * @param context
     * @param percent
     * @return
     */
    public static int getWidth(Context context, float percent) {
        int result = 0;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // percent is on a 0 to 100 scale: 25 on a 1080 px wide screen gives (int)(25 × 1080 / 100)
        // = 270, truncated toward zero.
        result = (int) (percent * width / 100);
        return result;
    }

    /**
     * 获取高
     *
     * @param context
     * @param percent
     * @return
     */
    public static int getHeight(Context context, float percent) {
        int result = 0;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Same 0 to 100 scale as getWidth(Context, float), applied to the screen height.
        result = (int) (percent * height / 100);
        return result;
    }

    /**
     * 三个星星的缩放动画
     *
     * @param views 至少三个
     * @return
     */
    public static AnimatorSet showStarAnimation(ImageView... views) {
        // Needs at least three views: the first two pulse up to 1.5x and back, the third shrinks
        // to 0.5x and back, on both axes. Every animator repeats forever with the shared 1500 ms
        // duration. The set is started here and returned, so the caller has to cancel it to stop
        // the loop; fewer than three views throws ArrayIndexOutOfBoundsException.
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(views[0], "scaleX", 1.0f, 1.5f, 1.0f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(views[0], "scaleY", 1.0f, 1.5f, 1.0f);
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animator5.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animator6 = ObjectAnimator.ofFloat(views[1], "scaleX", 1.0f, 1.5f, 1.0f);
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(views[1], "scaleY", 1.0f, 1.5f, 1.0f);
        animator6.setRepeatCount(ValueAnimator.INFINITE);
        animator7.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animator8 = ObjectAnimator.ofFloat(views[2], "scaleX", 1.0f, 0.5f, 1.0f);
        ObjectAnimator animator9 = ObjectAnimator.ofFloat(views[2], "scaleY", 1.0f, 0.5f, 1.0f);
        animator8.setRepeatCount(ValueAnimator.INFINITE);
        animator9.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        animatorSet.playTogether(animator4, animator5, animator6, animator7, animator8, animator9);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * 音乐流静音
     *
     * @param context
     * @param mute
     */
    public static void setMusicMute(Context context, boolean mute) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Mutes or unmutes the music stream for the whole device, not only for this app.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
    }

    /**
     * 获取音效控制开关状态
     *
     * @param context
     */
    public static boolean getSoundControlSwitchStatus(Context context) {
        boolean musicSwitch = false;
        // The switch is stored per user under the user id plus a fixed suffix; the first read
        // writes true, so the default is on and later reads return the stored value.
        if (SPUtils.contains(context, App.myAccount.data.userId + "sound_control")) {
            //存在
            musicSwitch = (boolean) SPUtils.get(context, App.myAccount.data.userId + "sound_control", false);
        } else {
            SPUtils.put(context, App.myAccount.data.userId + "sound_control", true);
            musicSwitch = true;
        }
        return musicSwitch;
    }

    /**
     * 获取背景音乐开关状态
     *
     * @param context
     */
    public static boolean getMusicSwitchStatus(Context context) {
        boolean musicSwitch = false;
        // Same first-read default of true as getSoundControlSwitchStatus, under a separate
        // per-user key.
        if (SPUtils.contains(context, App.myAccount.data.userId + "wwj_music")) {
            //存在
            musicSwitch = (boolean) SPUtils.get(context, App.myAccount.data.userId + "wwj_music", false);
        } else {
            SPUtils.put(context, App.myAccount.data.userId + "wwj_music", true);
            musicSwitch = true;
        }
        return musicSwitch;
    }


    /**
     * 按照一定的规则转换颜色
     *
     * @param startColor
     * @param endColor
     * @param ratio
     * @return
     */
    public static int culculateColor(int startColor, int endColor, float ratio) {
        // Linearly interpolates each RGB channel: ratio 0 gives startColor and 1 gives endColor,
        // and the alpha byte is dropped so the result is opaque. Red 0xFF0000 to blue 0x0000FF at
        // 0.5 gives R 127, G 0, B 127, because (int) truncates 255 + 0.5 × (0 − 255) = 127.5 to
        // 127.
        int d = 0;
        int sR = (startColor & 0xff0000) >> 16;
        int sG = (startColor & 0x00ff00) >> 8;
        int sB = (startColor & 0x0000ff);
        int eR = (endColor & 0xff0000) >> 16;
        int eG = (endColor & 0x00ff00) >> 8;
        int eB = (endColor & 0x0000ff);
        int newR = (int) (sR + ratio * (eR - sR));
        int newG = (int) (sG + ratio * (eG - sG));
        int newB = (int) (sB + ratio * (eB - sB));
        d = Color.rgb(newR, newG, newB);
        return d;
    }

    /**
     * 处理名称
     *
     * @param url
     * @param maxLength
     * @return
     */
    public static String getNumCountString(String url, int maxLength) {
        // Null or empty input is returned as it is; text longer than maxLength is cut to maxLength
        // chars plus "...", so ("abcdef", 4) gives "abcd...".
        String newStr = url;
        if (!TextUtils.isEmpty(url)) {
            if (url.length() > maxLength) {
                newStr = url.substring(0, maxLength) + "...";
            } else {
                newStr = url;
            }
        }
        return newStr;
    }

    /**
     * 超出长度时截取并加省略号
     *
     * @param text
     * @param maxLength
     * @return
     */
    public static String substringText(String text, int maxLength) {
        // Same truncation as getNumCountString, but any exception, such as a null text or a
        // negative maxLength, is logged and the input is returned unchanged.
        try {
            if (text.length() > maxLength) {
                text = text.substring(0, maxLength) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * 获取页面的悬浮按钮列表
     */
    public static List<FloatingModel> getFloatButtonList(String page) {
        // Picks the floating-button list for one of three page keys from HomeActivity's static
        // floatingModel; an unknown page, or no model yet, gives a new empty list.
        List<FloatingModel> result = new ArrayList<>();
        if (HomeActivity.floatingModel == null) {
            return result;
        }

        if (TextUtils.equals(page, "main")) {
            result = HomeActivity.floatingModel.getHomepage();
        } else if (TextUtils.equals(page, "myinfo")) {
            result = HomeActivity.floatingModel.getUserpage();
        } else if (TextUtils.equals(page, "mall")) {
            result = HomeActivity.floatingModel.getGoodspage();
        }
        return result;
    }

    /**
     * 系统弹出输入法
     *
     * @param context
     */
    public static void showSoftInput(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden; because this is a
        // toggle, a keyboard already shown is hidden instead.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 获取一次性码
     *
     * @return
     */
    public static String getRequestId() {
        String requestId = "";
        SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss");
        Date now = new Date();
        Random random = new Random();
        // The 10-digit month-to-second timestamp is followed by a random int, and the first 15
        // characters follow the "DD" prefix. A random value of 482135771 gives DD, the ten
        // timestamp digits, then 48213. A negative random value puts a '-' into the id.
        requestId = df.format(now) + random.nextInt();
        return "DD" + requestId.substring(0, 15);
    }

    public static <T> T getService(Class<T> service) {
        // Thin wrapper over App.retrofit.create that returns a proxy for the Retrofit interface
        // class passed in.
        return App.retrofit.create(service);
    }

    /**
     * 将选择的图片进行转换
     *
     * @param matrix
     * @param source
     * @param width
     * @param height
     * @param needRecycle
     * @return
     */
    public static Bitmap transform(Matrix matrix, Bitmap source, int width, int height, boolean needRecycle) {
        // Fits source into width × height. When needRecycle is false and the source is smaller on
        // either side, it is centered unscaled on a new bitmap; otherwise it is scaled until it
        // fills the target and then center-cropped. The flag only selects the branch, and source
        // itself is not recycled here.
        int imageWidth = source.getWidth();
        int imageHeight = source.getHeight();
        int widthDiff = source.getWidth() - width;
        int heightDiff = source.getHeight() - height;

        // Source smaller than the target on some side: center it on a new bitmap without scaling
        if (!needRecycle && (widthDiff < 0 || heightDiff < 0)) {
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // The offsets clamp at 0, so on a side where the source is smaller its whole extent is
            // used. A 50×80 source into 100×60 gives src (0,10)-(50,70) and dest (25,0)-(75,60).
            int xTopLeft = Math.max(0, widthDiff / 2);
            int yTopLeft = Math.max(0, heightDiff / 2);
            int length1 = Math.min(width, source.getWidth()) + xTopLeft;
            int hight1 = Math.min(height, source.getHeight()) + yTopLeft;
            Rect src = new Rect(xTopLeft, yTopLeft, length1, hight1);
            int startX = (width - src.width()) / 2;
            int startY = (height - src.height()) / 2;
            Rect dest = new Rect(startX, startY, width - startX, height - startY);
            canvas.drawBitmap(source, src, dest, null);
            return result;
        } else {
            // Scale by the side that fills the target; skip scaling when the factor is within [0.9, 1]
            float srcAspect = (float) imageWidth / imageHeight;
            float dstAspect = (float) width / height;
            // A 400×300 source into 200×200: the source aspect 1.33 beats 1.0, so it is scaled by
            // height, 200/300 ≈ 0.67, to about 267×200, and the crop takes the middle 200 columns.
            if (srcAspect > dstAspect) {
                float scaleHight = (float) height / imageHeight;
                if (scaleHight < 0.9f || scaleHight > 1f) {
                    matrix.setScale(scaleHight, scaleHight);
                } else {
                    matrix = null;
                }
            } else {
                float scaleWight = (float) width / imageWidth;
                if (scaleWight < 0.9f || scaleWight > 1f) {
                    matrix.setScale(scaleWight, scaleWight);
                } else {
                    matrix = null;
                }
            }
            Bitmap result1 = matrix == null ? source : Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            // Crop the centered target area
            int widthUp = Math.max(0, result1.getWidth() - width);
            int heightUp = Math.max(0, result1.getHeight() - height);
            Bitmap result2 = Bitmap.createBitmap(result1, widthUp / 2, heightUp / 2, width, height);
            // Release the intermediate scaled bitmap
            if (result1 != source) {
                result1.recycle();
            }
            return result2;
        }
    }

    /**
     * 按指定宽高缩放图片
     *
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // Scales the two axes independently, so the aspect ratio is not kept: 200×100 to 100×100
        // halves only the width. System.gc() is only a hint to collect memory, and the input
        // bitmap is not recycled.
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / srcWidth, (float) height / srcHeight);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        System.gc();
        return result;
    }

    public static boolean supportKefu() {
        // True from API 21 up, that is, when SDK_INT is above 20.
        return Build.VERSION.SDK_INT > 20;
    }

    /**
     * 手机号中间四位替换为*
     *
     * @param phone
     * @return
     */
    public static String dealPhoneNumber(String phone) {
        // Replaces the characters at indexes 3 to 6 with '*' whatever the length, so "12345678901"
        // becomes "123****8901" and a 5-character "12345" becomes "123**".
        if (!TextUtils.isEmpty(phone)) {
            int length = phone.length();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < length; i++) {
                if (i > 2 && i < 7) {
                    builder.append("*");
                } else {
                    builder.append(phone.charAt(i));
                }
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * 优惠券类型名称
     *
     * @param type
     * @return
     */
    public static String getCouponName(String type) {
        String name;
        // Maps the server's coupon type to a display label, with the generic coupon label for
        // unknown types; switching on a null type throws NullPointerException.
        switch (type) {
            case "charge":
                name = "抽盒券";
                break;
            case "express":
                name = "包邮券";
                break;
            case "buy":
                name = "直购券";
                break;
            case "egg":
                name = "蛋券";
                break;
            case "exchange":
                name = "兑换券";
                break;
            default:
                name = "优惠券";
                break;
        }
        return name;
    }

    /**
     * 从剪切板获取推广下载来源
     *
     * @return
     */
    public static String getPromoteDownFrom() {
        // Looks for a marker in the first clipboard item. When it is found, the text with every
        // marker occurrence removed becomes App.downLoadUrl and is returned, so
        // "h5DownloadBbox_abc" gives "abc". The clipboard is then overwritten with empty text, so
        // the marker is used only once. Otherwise, or on any exception, the current
        // App.downLoadUrl is returned.
        String downFrom = App.downLoadUrl;
        try {
            ClipboardManager clipboard = (ClipboardManager) App.app.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                String text = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
                LogUtil.i("剪切板获取DownFrom字符：" + text, true);
                if (!TextUtils.isEmpty(text) && text.contains("h5DownloadBbox_")) {
                    String result = text.replace("h5DownloadBbox_", "");
                    LogUtil.i("剪切板获取DownFrom字符进行剪切：" + result, true);
                    if (clipboard != null) {
                        try {
                            clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    App.downLoadUrl = result;
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downFrom;
    }

    /**
     * 服务端版本是否高于当前版本
     *
     * @param version 格式 V1.2.3
     * @return
     */
    public static boolean needUpdate(String version) {
        // Empty input, or an exact match with App.curVersion, means no update. Otherwise both
        // strings need V or v followed by three dot-separated numbers of 1 to 3 digits. Major,
        // minor and patch are compared in order and the first difference decides, so V1.10.0
        // against a current V1.9.5 is newer because 10 > 9. When either string fails to match, the
        // result is false.
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        if (App.curVersion.equals(version)) {
            return false;
        }
        boolean result = false;
        Pattern pattern = Pattern.compile("[Vv](\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");
        Matcher current = pattern.matcher(App.curVersion);
        Matcher latest = pattern.matcher(version);
        if (latest.find() && current.find()) {
            // compare major, minor and patch in turn
            for (int i = 1; i <= 3; i++) {
                int diff = Integer.parseInt(latest.group(i)) - Integer.parseInt(current.group(i));
                if (diff != 0) {
                    result = diff > 0;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 去除制表符和换行
     *
     * @param str
     * @return
     */
    public static String replaceBlank(String str) {
        // Trims both ends, then removes every tab, CR and LF inside, so " a\tb\n c " becomes "ab
        // c"; null or empty input gives "".
        String result = "";
        if (!TextUtils.isEmpty(str)) {
            String trimmed = str.trim();
            result = Pattern.compile("\t|\r|\n").matcher(trimmed).replaceAll("");
        }
        return result;
    }

    /**
     * 取小数点前的部分
     *
     * @param str
     * @return
     */
    public static String splitPointString(String str) {
        // Returns the text before the first dot, so "12.50" gives "12" and ".5" gives ""; null or
        // empty input gives "".
        if (!TextUtils.isEmpty(str)) {
            return str.contains(".") ? str.split("\\.")[0] : str;
        }
        return "";
    }

    /**
     * 去掉小数末尾多余的0和小数点
     *
     * @param str
     * @return
     */
    public static String subZeroAndDot(String str) {
        // Only strings with a dot after the first character change: trailing zeros are removed
        // first, then a trailing dot, so "1.500" becomes "1.5" and "2.00" becomes "2", while "100"
        // has no dot and is left alone.
        if (!TextUtils.isEmpty(str) && str.indexOf(".") > 0) {
            return str.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return str;
    }

}
