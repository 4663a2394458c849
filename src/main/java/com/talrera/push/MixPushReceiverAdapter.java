/*
 * Receiver for MixPushClient events whose registration-success and notification-click callbacks
 * are empty, so neither event has any effect unless a subclass overrides it.
 */
package com.talrera.push;

import android.content.Context;

import com.mixpush.core.MixPushMessage;
import com.mixpush.core.MixPushPlatform;
import com.mixpush.core.MixPushReceiver;

/**
 * com.mixpush.core.MixPushReceiver集合适配器
 */
public class MixPushReceiverAdapter extends MixPushReceiver {
    @Override
    public void onRegisterSucceed(Context context, MixPushPlatform platformId) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, MixPushMessage message) {

    }
}
