/*
 * Detects a double tap on the layout by comparing the times of successive ACTION_DOWN events. A
 * gap under 500 ms calls the listener. Every event is still handed to RelativeLayout's own
 * handling. Only touches not consumed by child views reach this method.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeLayoutDoubleClick extends RelativeLayout {

    public OnDoubleClickListener onDoubleClickListener;

    /**
     * Milliseconds.
     */
    private int doubleClickInterval = 500;
    /**
     * Starts at construction time, so a first touch within 500 ms of creating the view already
     * counts as a double tap.
     */
    private long lastClickTime = System.currentTimeMillis();

    public RelativeLayoutDoubleClick(Context context) {
        this(context, null);
    }

    public RelativeLayoutDoubleClick(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutDoubleClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long newClickTime = System.currentTimeMillis();
                Log.i("TAG_onTouchEvent", "newClickTime=" + System.currentTimeMillis());
                Log.i("TAG_onTouchEvent", "cha=" + (newClickTime - lastClickTime));
                // The time is updated on every down, so three fast taps fire twice. For example,
                // downs at 1000, 1400 and 1700 ms give gaps of 400 and 300.
                if (newClickTime - lastClickTime < doubleClickInterval) {
                    if (onDoubleClickListener != null) {
                        onDoubleClickListener.onDoubleClick(this);
                    }
                }
                lastClickTime = newClickTime;
                break;
            case MotionEvent.ACTION_UP:
                Log.i("TAG_onTouchEvent", " ACTION_UP ");
                break;
        }

        // When the view is not clickable, the default handling returns false for ACTION_DOWN, so
        // the rest of the gesture, including ACTION_UP, is not delivered here.
        return super.onTouchEvent(event);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    public interface OnDoubleClickListener {
        void onDoubleClick(View v);
    }
}
