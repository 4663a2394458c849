// Stand-in for Huawei push (com.huawei.hms.push, not served): the app's push service base. A started Intent
// is handed on plainly: extra "token" -> onNewToken, extra "message" -> onMessageReceived.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("token")) {
                onNewToken(intent.getStringExtra("token"));
            }
            if (intent.hasExtra("message")) {
                onMessageReceived(new RemoteMessage(intent.getStringExtra("message")));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception e) {
    }

    public void onDeletedMessages() {
    }
}
