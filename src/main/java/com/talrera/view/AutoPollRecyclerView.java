/*
 * Drives a self-reposting Runnable that scrolls 2 px every 16 ms (about 125 px per second) while
 * running is true; start and stop flip that flag and the posted callback. prohibitTouch makes the
 * list refuse to intercept or handle touches, so events reach only its children.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself a little every frame between start() and stop(). With touch
 * prohibited it never drags, but its items still receive their clicks.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_MS = 16;
    private static final int STEP_PX = 2;

    private boolean running;
    private boolean prohibitTouch;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // scrollBy moves only along axes the layout manager can scroll, so one step serves
                // vertical and horizontal lists alike.
                scrollBy(STEP_PX, STEP_PX);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Clearing first keeps repeated start() calls from stacking a second poll chain.
        stop();
        running = true;
        postDelayed(poll, FRAME_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    public void setProhibitTouch(boolean prohibitTouch) {
        this.prohibitTouch = prohibitTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !prohibitTouch && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !prohibitTouch && super.onTouchEvent(e);
    }
}
