/*
 * Wraps the Logger library so app log output is gated by AppConfig.IS_SHOW_LOG, with an option to
 * also write a message through LogService to the log file.
 */
package com.talrera.util;

import android.util.Log;

import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.service.LogService;
import com.orhanobut.logger.Logger;

/**
 * 日志输出
 * <p>
 * 提供屏蔽内部日志输出功能
 */
public class LogUtil {

    /**
     * Logs at info level through Logger.i, not at debug level.
     */
    public static void d(String msg) {
        if(AppConfig.IS_SHOW_LOG) {
            Logger.i(msg);
        }
    }

    public static void e(String msg) {
        if(AppConfig.IS_SHOW_LOG) {
            Logger.e(msg);
        }
    }

    public static void i(String msg, Object... agrs) {
        if(AppConfig.IS_SHOW_LOG) {
            Logger.i(msg, agrs);
        }
    }

    public static void i(String msg) {
        if(AppConfig.IS_SHOW_LOG) {
            Logger.i(msg);
        }
    }

    public static void i(String msg, boolean isWriteLog) {
        if (AppConfig.IS_SHOW_LOG) {
            Logger.i(msg);
        }

        // The file write is independent of IS_SHOW_LOG, so the message is still written to file
        // when console logging is turned off.
        if (isWriteLog) {
            // 写入文件的log
            LogService.writeLog(App.mContext, msg);
        }
    }

    public static void printStackTrace(Exception e) {
        if (AppConfig.IS_SHOW_LOG && e != null) {
            // Uses the platform Log directly with a fixed tag and empty message so the full stack
            // trace is printed.
            Log.e("LogUtil.Exception", "", e);
        }
    }
}
