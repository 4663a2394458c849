/*
 * Handles vivo push callbacks. A notification click reads url and touchId from the message params.
 * A non-empty url is sent to the running app through EventBus when the current account has a
 * session, or starts WelcomeActivity with the url otherwise. touchId triggers a click report
 * through APPUtils. A received registration id is stored under channel_push_token.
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
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        LogUtil.i("vivo:onNotificationMessageClicked" + msg);

        if (msg == null) return;

        // Params are typed as String values, so no casts are needed, unlike the MiPush and Meizu
        // receivers.
        Map<String, String> map = msg.getParams();

        if (map != null) {
            String url = map.get("url");
            String touchId = map.get("touchId");

            // Routing uses the same rule as the other receivers: a non-empty sessionId means event
            // 2029, otherwise WelcomeActivity is started as a new task with the url extra.
            if (!TextUtils.isEmpty(url)) {
                Data data = App.myAccount.data;
                if (data != null && !TextUtils.isEmpty(data.sessionId)) {
                    EventBus.getDefault().post(MsgEvent.obtain(2029, url));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, WelcomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            }

            // The label VIVO推送 identifies the channel in the click report; touchId is sent even
            // when no url was present.
            if (!TextUtils.isEmpty(touchId)) {
                APPUtils.userClickMessageAndPush("VIVO推送", touchId, "1");
            }
        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogUtil.i("vivo:onReceiveRegId" + regId);
        // The registration id overwrites any token stored under the shared key, including a null
        // or empty one.
        SPUtils.put(App.mContext, "channel_push_token", regId);
    }
}
