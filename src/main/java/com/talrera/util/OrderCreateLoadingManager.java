/*
 * Shows a loading hint on a TextView as the prefix followed by one, two or three dots, cycling
 * once per second through a Handler message loop. startTiming shows the view and posts the first
 * tick. Each tick updates the text and reposts itself until the counter passes maxTicks, then
 * hides the view. stopTiming and destroy cancel pending ticks, and the timing flag keeps a second
 * start from queuing a parallel loop.
 */
package com.talrera.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class OrderCreateLoadingManager {

    private TextView textView;
    private String prefix;
    private int maxTicks;

    public static final int ORDER_CREATE_TIMING = 1;
    private boolean timing = false;

    /**
     * Tick counter, reset to 1 on start and stop. With maxTicks 2 the text goes ".", "..", "..."
     * and the view hides on the third tick, so maxTicks + 1 ticks are shown.
     */
    private int elapsed = 1;    // 倒计时

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ORDER_CREATE_TIMING) {
                if (textView != null && handler != null) {
                    int i = elapsed % 3;
                    if (i == 1) {
                        textView.setText(prefix + ".");
                    } else if (i == 2) {
                        textView.setText(prefix + "..");
                    } else {
                        textView.setText(prefix + "...");
                    }

                    if (elapsed <= maxTicks && textView != null && handler != null) {
                        elapsed++;
                        handler.sendEmptyMessageDelayed(ORDER_CREATE_TIMING, 1000);
                    } else {
                        textView.setVisibility(View.INVISIBLE);
                        timing = false;
                    }

                    LogUtil.d("OrderCreateLoadingManag霸机充值弹框，创建订单倒计时：倒计时时间：" + elapsed + ", i = " + i);
                }
            }
        }
    };

    public OrderCreateLoadingManager(TextView textView, String prefix, int maxTicks) {
        this.textView = textView;
        this.prefix = prefix;
        this.maxTicks = maxTicks;
    }

    /**
     * Only drops queued ticks; it leaves the view visible and timing set, so a later startTiming
     * does nothing until stopTiming has run.
     */
    public void destroy() {
        if (handler != null) {
            handler.removeMessages(ORDER_CREATE_TIMING);
            LogUtil.d("OrderCreateLoadingManag创建订单：销毁");
        }
    }

    public void startTiming() {
        if (textView != null && handler != null && !timing) {
            elapsed = 1;
            textView.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(ORDER_CREATE_TIMING, 1000);
            timing = true;
        }

        LogUtil.d("OrderCreateLoadingManag创建订单：开始了创建订单倒计时");
    }

    public void stopTiming() {
        if (textView != null && handler != null && timing) {
            elapsed = 1;
            textView.setVisibility(View.INVISIBLE);
            handler.removeMessages(ORDER_CREATE_TIMING);
            timing = false;
        }

        LogUtil.d("OrderCreateLoadingManag创建订单：停止了创建订单倒计时");
    }

}
