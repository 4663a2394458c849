// Stand-in for vivo push (com.vivo.push, not served): the app's receiver base. onReceive hands a delivered
// Intent to the app's override by its action: ACTION_REG_ID with extra "reg_id" -> onReceiveRegId;
// ACTION_CLICKED with Bundle "params" (its string values) -> onNotificationMessageClicked.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_REG_ID = "com.vivo.pushclient.action.REG_ID";
    public static final String ACTION_CLICKED = "com.vivo.pushclient.action.NOTIFICATION_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_REG_ID.equals(action)) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        } else if (ACTION_CLICKED.equals(action)) {
            UPSNotificationMessage m = new UPSNotificationMessage();
            Bundle params = intent.getBundleExtra("params");
            if (params != null) {
                for (String key : params.keySet()) {
                    m.getParams().put(key, params.getString(key));
                }
            }
            onNotificationMessageClicked(context, m);
        }
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
}
