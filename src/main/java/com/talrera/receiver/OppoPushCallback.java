/*
 * Receives results from the heytap push SDK. A successful registration, code 0, stores the
 * register id through SPUtils under channel_push_token. Unregister, status queries and push-time
 * results are only logged.
 */
package com.talrera.receiver;

import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;

/**
 * <p>
 * Oppo推送回调
 * </p>
 */

public class OppoPushCallback implements ICallBackResultService {

    @Override
    public void onRegister(int code, String s) {
        // A code of 0 is treated as success; any other code leaves the stored token untouched.
        if (code == 0) {
            LogUtil.i("oppo注册成功" + " registerId:" + s);
            SPUtils.put(App.mContext, "channel_push_token", s);
        } else {
              // Failures go to android.util.Log under the TPush tag rather than through LogUtil,
              // unlike the other branches here.
              Log.d("TPush", "oppo注册失败" + "code=" +  code + "," + "msg=" + s);
        }
    }

    @Override
    public void onUnRegister(int code) {
        if (code == 0) {
            LogUtil.i("oppo注销成功" + "code=" + code);
        } else {
            LogUtil.i("oppo注销失败" + "code=" + code);
        }
    }

    @Override
    public void onGetPushStatus(int code, int status) {
        // A status counts as normal only when both the code and the status are 0; for example,
        // code 0 with status 1 is logged as an error.
        if (code == 0 && status == 0) {
            LogUtil.i("oppo Push状态正常" + "code=" + code + "," + "status=" + status);
        } else {
            LogUtil.i("oppo Push状态错误" + "code=" + code + "," + "status=" + status);
        }
    }

    @Override
    public void onGetNotificationStatus(int code, int status) {
        if (code == 0 && status == 0) {
            LogUtil.i("oppo通知状态正常" + "code=" + code + "," + "status=" + status);
        } else {
            LogUtil.i("oppo通知状态错误" + "code=" + code + "," + "status=" + status);
        }
    }

    @Override
    public void onSetPushTime(int i, String s) {
        LogUtil.i("oppo SetPushTime" + "code=" + i + "," + "result:" + s);
    }
}
