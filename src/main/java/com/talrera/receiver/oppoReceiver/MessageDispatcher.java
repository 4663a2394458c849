/*
 * Turns one push payload into an action. Empty content is dropped silently and non-JSON content
 * with a log line. The url and touchId branches run independently, so a touchId is reported even
 * when there is no url.
 */
package com.talrera.receiver.oppoReceiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * Handles the content of an OPPO data message, a JSON object with "url" and "touchId", the way the
 * other push receivers handle a click: with a session the running app opens the url (event 2029),
 * otherwise WelcomeActivity starts with it; a touchId is reported.
 */
public class MessageDispatcher {

    public static void dispatch(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (JSONException e) {
            LogUtil.i("oppo 透传消息不是JSON：" + content);
            return;
        }
        // optString returns an empty string for a missing key, so an absent field simply skips its
        // branch.
        String url = json.optString("url");
        String touchId = json.optString("touchId");
        if (!TextUtils.isEmpty(url)) {
            Data data = App.myAccount.data;
            // A signed-in user is one whose account data exists and has a session id; anyone else
            // takes the cold-start path.
            if (data != null && !TextUtils.isEmpty(data.sessionId)) {
                EventBus.getDefault().post(MsgEvent.obtain(2029, url));
            } else {
                Intent intent = new Intent(context, WelcomeActivity.class);
                // Needed because the context may not be an Activity, and starting an activity from
                // any other context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        if (!TextUtils.isEmpty(touchId)) {
            APPUtils.userClickMessageAndPush("OPPO推送", touchId, "1");
        }
    }
}
