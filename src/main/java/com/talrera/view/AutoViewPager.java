/*
 * A Runnable posted on attach reposts itself every 3 s and is removed on detach, so turning runs
 * only while the pager is in a window.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** ViewPager that turns to the next page (wrapping to the first) every few seconds while shown. */
public class AutoViewPager extends ViewPager {
    private static final long INTERVAL_MS = 3000;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Example: with 3 pages, from item 2 the next is (2 + 1) % 3 = 0. With 0 or 1 page
                // it just waits for the next tick.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(turn, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
