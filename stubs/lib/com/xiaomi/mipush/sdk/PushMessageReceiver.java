// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served): the app's receiver base. onReceive hands a
// delivered Intent to the app's override by its action:
//   ACTION_PASS_THROUGH / ACTION_ARRIVED / ACTION_CLICKED: a MiPushMessage from the extras "content", "topic",
//     "alias", "user_account" and Bundle "extra" (its string values) -> onReceivePassThroughMessage /
//     onNotificationMessageArrived / onNotificationMessageClicked;
//   ACTION_REGISTER / ACTION_COMMAND: a MiPushCommandMessage from the extras "command", "arguments"
//     (String ArrayList) and "result_code" (long, default -1) -> onReceiveRegisterResult / onCommandResult.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_PASS_THROUGH = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "com.xiaomi.mipush.MESSAGE_CLICKED";
    public static final String ACTION_REGISTER = "com.xiaomi.mipush.REGISTER_RESULT";
    public static final String ACTION_COMMAND = "com.xiaomi.mipush.COMMAND_RESULT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_REGISTER.equals(action) || ACTION_COMMAND.equals(action)) {
            MiPushCommandMessage m = new MiPushCommandMessage(intent.getStringExtra("command"),
                    intent.getStringArrayListExtra("arguments"), intent.getLongExtra("result_code", -1L));
            if (ACTION_REGISTER.equals(action)) {
                onReceiveRegisterResult(context, m);
            } else {
                onCommandResult(context, m);
            }
            return;
        }
        MiPushMessage m = new MiPushMessage();
        m.setContent(intent.getStringExtra("content"));
        m.setTopic(intent.getStringExtra("topic"));
        m.setAlias(intent.getStringExtra("alias"));
        m.setUserAccount(intent.getStringExtra("user_account"));
        Bundle extra = intent.getBundleExtra("extra");
        if (extra != null) {
            for (String key : extra.keySet()) {
                m.getExtra().put(key, extra.getString(key));
            }
        }
        if (ACTION_PASS_THROUGH.equals(action)) {
            onReceivePassThroughMessage(context, m);
        } else if (ACTION_ARRIVED.equals(action)) {
            onNotificationMessageArrived(context, m);
        } else if (ACTION_CLICKED.equals(action)) {
            onNotificationMessageClicked(context, m);
        }
    }

    /**
     * All five callbacks are abstract here, so a subclass must override each; in the MiPush SDK
     * they have empty default bodies.
     */
    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);
}
