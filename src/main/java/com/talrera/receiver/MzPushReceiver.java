/*
 * Handles Meizu push callbacks. Arrivals are logged. On a click, the self-defined JSON payload is
 * parsed with Gson into a map, and its url and touchId drive the same routing as the other
 * receivers. A non-empty url goes to EventBus when a session exists, or to WelcomeActivity
 * otherwise, and touchId triggers a click report. Registration callbacks save the push id under
 * channel_push_token and log it through LogService.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MzPushReceiver extends MzPushMessageReceiver {


    /**
     * Left empty, so pass-through messages are ignored by this receiver.
     */
    @Override
    public void onMessage(Context context, String s) {

    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        LogUtil.d(String.format("魅族手机消息到达了 ->%s ->%s ->%s", mzPushMessage.getTitle(), mzPushMessage.getContent(), mzPushMessage.getSelfDefineContentString()));
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        LogUtil.d(String.format("魅族手机消息被点击了 -> %s ->%s ->%s", mzPushMessage.getTitle(), mzPushMessage.getContent(), mzPushMessage.getSelfDefineContentString()));
        try {
            // The substring test is a cheap filter before parsing. A payload such as
            // {"title":"curl"} passes it, yet parses to a map without a url key, so nothing is
            // opened.
            if (!TextUtils.isEmpty(mzPushMessage.getContent()) && mzPushMessage.getSelfDefineContentString().contains("url")) {
                Map map = new HashMap();
                // The throwaway HashMap only supplies the target class, so Gson builds a plain map
                // from the JSON object. String values come back as String, which makes the casts
                // below work for those keys.
                map = new Gson().fromJson(mzPushMessage.getSelfDefineContentString(), map.getClass());
                String url = (String) map.get("url");
                String touchId = (String) map.get("touchId");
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
                // touchId is reported independently of the url, so a payload with only touchId
                // still counts as a click.
                if (!TextUtils.isEmpty(touchId)) {
                    APPUtils.userClickMessageAndPush("魅族推送", touchId, "1");
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    /**
     * The deprecated callback stores pushId as given, without the empty check used in
     * onRegisterStatus.
     */
    @Override
    @Deprecated
    public void onRegister(Context context, String pushId) {
        LogUtil.d("魅族-注册后拿到的onRegister-push："+pushId);
        SPUtils.put(context, "channel_push_token", pushId);
        LogService.writeLog(context,"魅族-注册后拿到的onRegister-push："+pushId);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        String pushId = registerStatus.getPushId();
        LogUtil.d(String.format("魅族-注册后拿到的onRegisterStatus-push：%s", pushId));
        // An empty or null push id is stored as an empty string. The application context is used
        // rather than the callback's context.
        SPUtils.put(App.mContext, "channel_push_token", TextUtils.isEmpty(pushId) ? "" : pushId);
        LogService.writeLog(App.mContext, "魅族-注册后拿到的onRegisterStatus-push："+pushId);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    @Deprecated
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

}
