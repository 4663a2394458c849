/*
 * Appends timestamped log lines to a per-account text file in the app's private storage, and
 * starts the upload of those files. writeLog formats a line and sends it in an intent to this
 * IntentService, which writes it in onHandleIntent on the service's worker thread. On API 26 and
 * above the service is started in the foreground, so onCreate posts a silent notification first.
 * uploadLog points UploadService at the same per-user directory. Both paths read the account in
 * App.myAccount.data, whose userId and now_time choose the directory and the file name.
 */
package com.talrera.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogService extends IntentService {

    /**
     * Shared by every writeLog call; it yields a two-digit year, month and day, then the time down
     * to milliseconds, with a trailing space that separates the stamp from the message.
     */
    private static SimpleDateFormat logTimeFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss:SSS ");
    Notification foregroundNotification;

    /**
     * Runs only on API 26 and above: it registers channel "1" with no importance, so the
     * notification stays silent, and moves the service to the foreground with id 1, which a
     * service started by startForegroundService has to do; failures are only printed.
     */
    private void startForegroundNotice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "1";
            String CHANNEL_NAME = "Log_Service";
            try {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
                foregroundNotification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
                startForeground(1, foregroundNotification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LogService() {
        super("log_oper");
    }

    public LogService(String name) {
        super(name);
    }

    /**
     * Asks UploadService to upload the current user's log directory. The key extra repeats the
     * file name that onHandleIntent writes, e.g. now_time 1700 and userId 42 give the key
     * "1700_42.txt" and the directory "log_42"; UploadService prefixes "log/" and, because the
     * data is a directory, appends "_0", "_1" and so on for each file.
     */
    public static void uploadLog(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, UploadService.class);
        long now_time = App.myAccount.data.now_time;
        intent.putExtra("key", App.myAccount.data.now_time + "_" + App.myAccount.data.userId + ".txt");
        intent.setData(Uri.fromFile(new File(context.getDir("l_o_g", Context.MODE_PRIVATE), "log_" + App.myAccount.data.userId)));

        // Both branches start the service the same way; the OPPO branch drops the exception
        // without printing it.
        if (APPUtils.isOPPO()) {
            try {
                context.startService(intent);
            } catch (Exception e) {
            }
        } else {
            try {
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Queues one log line. Objects that are not Strings go through toString, and nothing is sent
     * while no account is loaded. The line gets the timestamp prefix and ends with a newline, so
     * "hi" becomes "<stamp> hi" plus a line break.
     */
    public static void writeLog(Context context, Object obj) {
        if (obj == null || context == null) return;
        String o = "";
        if (obj instanceof String) {
            o = (String) obj;
        } else {
            o = obj.toString();
        }
        if (App.myAccount == null || App.myAccount.data == null) return;
        // OPPO devices and API 19 or lower use plain startService with exceptions ignored;
        // elsewhere API 26 and above need startForegroundService, which onCreate answers by
        // calling startForeground.
        if (APPUtils.isOPPO() || Build.VERSION.SDK_INT <= 19) {
            try {
                Intent intent = new Intent(context, LogService.class);
                intent.putExtra("l_o_g", logTimeFormat.format(new Date()) + o + "\n");
                context.startService(intent);
            } catch (Exception e) {
            }
        } else {
            Intent intent = new Intent(context, LogService.class);
            intent.putExtra("l_o_g", logTimeFormat.format(new Date()) + o + "\n");
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run in onCreate, before any intent is handled, so that the foreground start
        // requested through startForegroundService is honoured.
        startForegroundNotice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification once the queue is drained and the service stops.
        stopForeground(true);
    }

    // 内部方法是放入队列中执行，不用再处理异步
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // 把日志追加到日志文件里
        if (intent == null) return;
        // Holds the stamped line built by writeLog; an empty or missing extra writes nothing.
        String string = intent.getStringExtra("l_o_g");
        if (TextUtils.isEmpty(string)) return;
        if (App.myAccount == null || App.myAccount.data == null) {
            LogUtil.d("帐号不存在,创建娃娃机日志文件失败");
            return;
        }
        File logDir = null;
        try {
            // Same directory that uploadLog hands to UploadService, one for each userId.
            logDir = new File(getDir("l_o_g", Context.MODE_PRIVATE), "log_" + App.myAccount.data.userId);
            if (!logDir.isDirectory()) {
                logDir.mkdirs();
            }
            // Checked again because mkdirs can fail without throwing; in that case no file is
            // written.
            if (!logDir.isDirectory()) {
                LogUtil.d("创建娃娃机日志文件失败");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String LogFileName = null;
        try {
            // One file for each now_time value, matching the key that uploadLog sends, so all
            // lines written under the same now_time land in the same file.
            LogFileName = App.myAccount.data.now_time + "_" + App.myAccount.data.userId + ".txt";
        } catch (Exception e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        try {
            // Each entry is prefixed by the app version, e.g. version "2.1" and the line "<stamp>
            // hi" are stored as "2.1##<stamp> hi".
            String str = App.curVersion + "##" + string;
            File logFile = new File(logDir, LogFileName);
            if (!logFile.isFile()) {
                logFile.createNewFile();
            }
            // Opened in append mode, so earlier lines stay and each call adds to the end of the
            // file.
            fos = new FileOutputStream(logFile, true);
            osw = new OutputStreamWriter(fos, "UTF-8");
            osw.write(str);
            osw.flush();
            osw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates; intents still reach onHandleIntent through the superclass.
     */
    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }
}
