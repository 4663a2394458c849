/*
 * Handles callbacks from the HMS push service. Incoming messages, send results and errors are only
 * logged. A new token is logged, passed to LogService.writeLog and saved through SPUtils under
 * channel_push_token, the same key the other push receivers in this package write. When the token
 * is non-empty, it also subscribes the device to the user_pushAll topic. That subscription
 * finishes asynchronously, and its listener only logs the task's outcome.
 */
package com.talrera.receiver;

import android.text.TextUtils;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;
import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;

/**
 * <p>
 * 华为推送消息监听
 * </p>
 */

public class HuaweiMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Calls the base implementation before logging, so the HmsMessageService default handling
        // still runs for every message.
        super.onMessageReceived(remoteMessage);
        LogUtil.i(String.format("华为 onMessageReceived：%s", remoteMessage.toString()));

    }

    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageSent(String s) {
        LogUtil.i(String.format("华为 onMessageSent：%s ", s));
    }

    @Override
    public void onSendError(String s, Exception e) {
        LogUtil.i(String.format("华为 onSendError：%s Exception", s, e.getMessage()));
    }

    @Override
    public void onNewToken(String token) {
        // Keeps the base class's token handling before this class stores and uses the token.
        super.onNewToken(token);
        String s = String.format("华为token：%s", token);
        LogUtil.i(s);
        LogService.writeLog(App.mContext, s);

        // Saved before the emptiness check, so an empty or null token still overwrites whatever
        // token was stored earlier.
        SPUtils.put(App.mContext, "channel_push_token", token);

        // A topic subscription needs a real token, so an empty or null one skips it.
        if (!TextUtils.isEmpty(token)) {
            // The service itself serves as the Context for HmsMessaging; the call returns at once
            // and the result comes back later in onComplete.
            HmsMessaging.getInstance(this).subscribe("user_pushAll")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // The try keeps an exception from the logging calls inside the
                            // completion callback from propagating out of the listener.
                            try {
                                LogUtil.i("华为订阅成功：" + task.isSuccessful());
                                LogUtil.i("华为订阅取消：" + task.isCanceled());
                                LogUtil.i("华为订阅完成：" + task.isComplete());
                                // A successful task has no exception, so the null check picks an
                                // empty string instead of calling getMessage on null.
                                LogUtil.i("华为订阅异常：" + (task.getException() == null ? "" : task.getException().getMessage()));
                                if (!task.isSuccessful()) {
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void onTokenError(Exception e) {
        LogUtil.i(String.format("华为 onTokenError：Exception", e.getMessage()));
    }
}
