/*
 * Broadcast receiver that, on each broadcast it gets, writes a debug line through LogUtil and then
 * passes the same context and intent to shownotification.
 */
package com.talrera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrera.util.LogUtil;

public class AlarmReceiver extends BroadcastReceiver {

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d("收到通知啦#*&%*#@……&#");
        shownotification(context,intent);
    }

    public void shownotification(Context context, Intent intent){
    }
}
