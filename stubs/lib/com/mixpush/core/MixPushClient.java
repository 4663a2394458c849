// Stand-in for MixPush (com.mixpush.core, not served). No vendor push service is reachable here, so
// register() makes its own registration id (a random UUID kept for the process) on platform "mixpush"
// and hands it to the receiver and to getRegisterId's callback.
package com.mixpush.core;

import android.content.Context;

import java.util.UUID;

public class MixPushClient {
    private static final MixPushClient INSTANCE = new MixPushClient();
    private static final String TAG = "MixPushClient";

    private MixPushLogger logger;
    private MixPushReceiver receiver;
    private MixPushPlatform platform;

    public static MixPushClient getInstance() {
        return INSTANCE;
    }

    public void setLogger(MixPushLogger logger) {
        this.logger = logger;
    }

    public void setPushReceiver(MixPushReceiver receiver) {
        this.receiver = receiver;
    }

    public void register(Context context) {
        if (platform == null) {
            platform = new MixPushPlatform("mixpush", UUID.randomUUID().toString());
        }
        if (logger != null) {
            logger.log(TAG, "registered " + platform);
        }
        if (receiver != null) {
            receiver.onRegisterSucceed(context, platform);
        }
    }

    /** Hands the platform registered by register(), or null if register() was not called. */
    public void getRegisterId(Context context, GetRegisterIdCallback callback) {
        callback.callback(platform);
    }
}
