/*
 * Adds timed automatic paging to an indicator-backed ViewPager. startAutoPlay posts message 1 to a
 * main-looper Handler after autoPlayTime. Each handled message advances the pager one page,
 * wrapping to 0 past the last page, and posts itself again while autoPlaying is set. A touch
 * listener on the pager clears pending messages on finger down; on release or cancel it restarts
 * the delay only if autoplay is on, so paging never fires mid-drag. stopAutoPlay clears the flag
 * and every pending message.
 */
package com.talrera.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class BannerViewPager extends IndicatorViewPager {

    /**
     * Delay in milliseconds between page advances. It is read at each post, so setAutoPlayTime
     * takes effect from the next scheduled message.
     */
    private long autoPlayTime = 3000;

    /**
     * 是否正在播放中
     */
    private boolean autoPlaying;

    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Drops any pending advance so the page cannot change under the finger.
                    // autoPlaying is left untouched so that release can resume paging.
                    autoPlayHandler.removeCallbacksAndMessages(null);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (autoPlaying) {
                        autoPlayHandler.removeCallbacksAndMessages(null);
                        autoPlayHandler.sendEmptyMessageDelayed(1, autoPlayTime);
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the ViewPager still handles the
            // swipe itself.
            return false;
        }
    };

    /**
     * 自动翻页的 Handler
     */
    private final Handler autoPlayHandler;

    public BannerViewPager(Indicator indicator, ViewPager viewPager, boolean disableClickWhenAnimatingOfCurrentItem) {
        super(indicator, viewPager, disableClickWhenAnimatingOfCurrentItem);
        // Bound to the main looper, so handleMessage runs on the UI thread and may change the
        // ViewPager's item.
        autoPlayHandler = new AutoPlayHandler(Looper.getMainLooper());

        viewPager.setOnTouchListener(touchListener);
        setClickIndicatorAnim(false);
    }

    public void setAutoPlayTime(long autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    public void startAutoPlay() {
        autoPlaying = true;
        // Clearing first keeps at most one advance pending when startAutoPlay is called
        // repeatedly.
        autoPlayHandler.removeCallbacksAndMessages(null);
        autoPlayHandler.sendEmptyMessageDelayed(1, autoPlayTime);
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        autoPlayHandler.removeCallbacksAndMessages(null);
    }

    private class AutoPlayHandler extends Handler {

        public AutoPlayHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Removes any other queued message 1 before the next one is scheduled below.
            autoPlayHandler.removeMessages(1);
            int position = viewPager.getCurrentItem() + 1;
            // Wraps past the end: with 4 pages, item 3 gives position 4, which is >= 4 and becomes
            // 0. With no adapter or indicator adapter the bound is 0, so position always resets to
            // 0.
            if (position >= (getAdapter() == null || getAdapter().getIndicatorAdapter() == null ? 0 : getAdapter().getIndicatorAdapter().getCount()))
                position = 0;
            viewPager.setCurrentItem(position, true);
            if (autoPlaying) {
                autoPlayHandler.sendEmptyMessageDelayed(1, autoPlayTime);
            }
        }
    }
}
