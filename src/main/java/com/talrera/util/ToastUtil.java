/*
 * Static helpers that show an Android Toast with a given message and duration, optionally centred
 * on screen, and then write the same text, prefixed with "Toast:", through LogService. Each one
 * falls back to App.mContext when the Context argument is null, so callers without an Activity can
 * still show a message. Logging always goes through App.mContext, whatever Context was passed.
 */
package com.talrera.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.talrera.module.app.App;
import com.talrera.service.LogService;

public class ToastUtil {

    public static void showToast(Context context, String msg) {

        // A null message is shown and logged as an empty string, so makeText never gets null and
        // the log never reads "Toast:null".
        if (msg == null) msg = "";
        if (context == null) {
            Toast.makeText(App.mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        LogService.writeLog(App.mContext, "Toast:" + msg);
    }

    public static void showToastLong(Context context, String msg){
        if (msg == null) msg = "";
        if (context == null) {
            Toast.makeText(App.mContext, msg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

        LogService.writeLog(App.mContext, "Toast:" + msg);
    }

    public static void showToastOnCenter(Context context, String msg) {
        if (msg == null) msg = "";
        Toast toast;
        if (context == null) {
            toast = Toast.makeText(App.mContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        LogService.writeLog(App.mContext, "Toast:" + msg);

        if (toast != null) {
            // Gravity.CENTER with zero x and y offsets puts the toast in the middle of the screen
            // instead of its default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * The duration comes only from longTime: true gives LENGTH_LONG and false gives LENGTH_SHORT.
     */
    public static void showToastOnCenterThreeSecond(Context context, String msg, boolean longTime) {
        if (msg == null) msg = "";
        Toast toast;
        if (context == null) {
            toast = Toast.makeText(App.mContext, msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        LogService.writeLog(App.mContext, "Toast:" + msg);

        if (toast != null) {
            toast.setGravity(Gravity.CENTER, 0, 0);

            toast.show();
        }
    }

    /**
     * Resolves resId to text and shows it with LENGTH_LONG, unlike the String overload, which uses
     * LENGTH_SHORT.
     */
    public static void showToast(Context context, int resId) {

        if (context == null) {
            Toast.makeText(App.mContext, App.mContext.getResources().getString(resId),
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(App.mContext, context.getResources().getString(resId),
                    Toast.LENGTH_LONG).show();
        }

        // The logged text is always resolved from App.mContext's resources.
        LogService.writeLog(App.mContext, "Toast:" + App.mContext.getResources().getString(resId));
    }

}
