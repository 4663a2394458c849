/*
 * Receives MiPush callbacks. Notification arrivals, pass-through messages and command results
 * update per-instance fields such as the topic, alias and registration id. Only a successful
 * registration result is persisted, through SPUtils under channel_push_token. A notification click
 * reads the url and touchId extras. If the current account has a session it opens the url through
 * an EventBus event; otherwise it launches WelcomeActivity with the url. The click is then
 * reported through APPUtils.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

/**
 * 小米推送消息接收
 */
public class MiPushMessageReceiver extends PushMessageReceiver {

    /**
     * These fields hold the most recent values reported to this receiver instance; none of them is
     * persisted except mRegId, and only in onReceiveRegisterResult.
     */
    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private String mUserAccount;
    private String mReason;
    private String mCommand;
    private long mResultCode = -1L;
    private String mMessage;

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.d("小米推送消息:通知栏消息到了");
        mMessage = message.getContent();
        // Only the first non-empty identifier is kept, in the order topic, alias, user account; a
        // message carrying both a topic and an alias updates mTopic alone.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtil.d("小米推送消息:onCommandResult");
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // cmdArg1 needs at least one argument and cmdArg2 at least two; with a null or empty
        // argument list, both stay null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each branch copies the command's arguments only when the result code is 0, so a failed
        // command leaves the cached fields unchanged.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtil.d("小米推送消息:通知栏消息被点击啦");
        if (message == null) return;
        Map map = message.getExtra();
        // Extras without a url key skip both the navigation and the click report, though the map
        // is still logged below.
        if (map != null && map.containsKey("url")) {
            String url = (String) map.get("url");
            String touchId = (String) map.get("touchId");
            if (!TextUtils.isEmpty(url)) {
                // A non-empty sessionId on the current account decides the route: with it, event
                // 2029 carrying the url is posted for the running app to handle; without it,
                // WelcomeActivity is started with the url as an extra.
                Data data = App.myAccount.data;
                if (data != null && !TextUtils.isEmpty(data.sessionId)) {
                    EventBus.getDefault().post(MsgEvent.obtain(2029, url));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, WelcomeActivity.class);
                    // A receiver's Context is not an Activity, and starting an activity from such
                    // a Context requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            }
            // The click is reported whenever touchId is present, even if the url was empty and
            // nothing was opened.
            if (!TextUtils.isEmpty(touchId)) {
                APPUtils.userClickMessageAndPush("小米推送", touchId, "1");
            }
        }
        LogUtil.d("小米推送消息-点击url：" + map);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        LogUtil.d("小米推送消息");
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogUtil.d("小米推送消息:onReceiveRegisterResult");
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only a successful register command yields a registration id, which is saved under the
        // shared channel_push_token key.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                LogUtil.d("小米推送消息mRegId："+mRegId);
                SPUtils.put(context, "channel_push_token", mRegId);
            }
        }
    }
}
