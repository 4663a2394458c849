/*
 * A ViewPager whose swiping can be switched off: while scrollable is false both touch hooks return
 * false, so swipes neither change the page nor get consumed, while changing pages in code still
 * works.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts as true, so the pager swipes normally until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public NoScrollViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
