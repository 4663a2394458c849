// Stand-in for Meizu push (com.meizu.cloud.pushsdk, not served): the app's receiver base. onReceive hands a
// delivered Intent to the app's override by its action:
//   ACTION_MESSAGE: extra "content" -> onMessage;
//   ACTION_ARRIVED / ACTION_CLICKED: an MzPushMessage from the extras "title", "content" and
//     "self_define_content" (missing ones read as "") -> onNotificationArrived / onNotificationClicked;
//   ACTION_REGISTER: a RegisterStatus from extra "push_id" -> onRegisterStatus.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String ACTION_ARRIVED = "com.meizu.flyme.push.intent.NOTIFICATION_ARRIVED";
    public static final String ACTION_CLICKED = "com.meizu.flyme.push.intent.NOTIFICATION_CLICKED";
    public static final String ACTION_REGISTER = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra("content"));
        } else if (ACTION_REGISTER.equals(action)) {
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra("push_id")));
        } else if (ACTION_ARRIVED.equals(action) || ACTION_CLICKED.equals(action)) {
            MzPushMessage m = new MzPushMessage(extra(intent, "title"), extra(intent, "content"),
                    extra(intent, "self_define_content"));
            if (ACTION_ARRIVED.equals(action)) {
                onNotificationArrived(context, m);
            } else {
                onNotificationClicked(context, m);
            }
        }
    }

    private static String extra(Intent intent, String name) {
        String s = intent.getStringExtra(name);
        return s == null ? "" : s;
    }

    public abstract void onMessage(Context context, String message);

    public abstract void onNotificationArrived(Context context, MzPushMessage message);

    public abstract void onNotificationClicked(Context context, MzPushMessage message);

    /**
     * onReceive above never calls this method or the abstract ones after it, which the Meizu SDK
     * uses to report registration, unregistering, push switch, tag and alias results; in this stub
     * only onRegisterStatus receives a registration result, and intents with any other action are
     * ignored.
     */
    public abstract void onRegister(Context context, String pushId);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);
}
