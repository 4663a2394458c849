/*
 * Receives OPPO pass-through data messages. processMessage lets the base service handle each
 * message with the application context, then hands the message content to MessageDispatcher and
 * logs it.
 */
package com.talrera.receiver.oppoReceiver;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.talrera.util.LogUtil;

public class PushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context.getApplicationContext(), dataMessage);

        MessageDispatcher.dispatch(context, dataMessage.getContent());
        LogUtil.i(String.format("oppo 透传消息处理 processMessage -> %s", dataMessage.toString()));
    }
}
