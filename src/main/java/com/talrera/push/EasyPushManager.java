/*
 * Sets up MixPushClient and keeps its registration result in the default MMKV store. init installs
 * a logger that forwards to Android Log, attaches the given receiver, registers, and asks for the
 * registration id. The callback stores the id and the platform name, which the two getters read
 * back later. Until a value has been stored, both getters return an empty string.
 */
package com.talrera.push;

import android.content.Context;
import android.util.Log;

import com.mixpush.core.GetRegisterIdCallback;
import com.mixpush.core.MixPushClient;
import com.mixpush.core.MixPushLogger;
import com.mixpush.core.MixPushPlatform;
import com.tencent.mmkv.MMKV;

/**
 * 第三方推送
 *
 */
public class EasyPushManager {
    public static String getPushToken() {
        return MMKV.defaultMMKV().decodeString(PushConstants.OTHER_PUSH_TOKEN, "");
    }

    public static String getPushType() {
        return MMKV.defaultMMKV().decodeString(PushConstants.OTHER_PUSH_TYPE, "");
    }

    public static void init(Context context, MixPushReceiverAdapter adapter) {
        MixPushClient.getInstance().setLogger(new MixPushLogger() {
            @Override
            public void log(String tag, String message, Throwable e) {
                Log.i("MixPushClient", tag + "->" + message + "->" + e);
            }

            @Override
            public void log(String tag, String message) {
                Log.i("MixPushClient", tag + "->" + message);
            }
        });
        MixPushClient.getInstance().setPushReceiver(adapter);
        MixPushClient.getInstance().register(context);
        MixPushClient.getInstance().getRegisterId(context, new GetRegisterIdCallback() {
            @Override
            public void callback(MixPushPlatform platformId) {
                //返回各个平台注册的regId
                if (platformId != null) {
                    // A null platform stores nothing, leaving any earlier token and type in place.
                    MMKV.defaultMMKV()
                            .encode(PushConstants.OTHER_PUSH_TOKEN, platformId.getRegId());
                    // The platform name "mi" is stored as "xiaomi"; other names are stored
                    // unchanged.
                    MMKV.defaultMMKV().encode(
                            PushConstants.OTHER_PUSH_TYPE,
                            platformId.getPlatformName().equals("mi") ? "xiaomi" : platformId.getPlatformName()
                    );
                }
            }
        });
    }
}
