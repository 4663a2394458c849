/*
 * A CoordinatorLayout that, on every intercept check, tells its parent whether it may intercept
 * touches, based on a flag set from outside through setIsScroll.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyCoordinatorLayout extends CoordinatorLayout{
    public MyCoordinatorLayout(Context context) {
        this(context, null);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * When true, ancestors are told not to intercept the current gesture; false, the default, lets
     * them intercept again from the next event on.
     */
    private boolean isScroll;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //通知父控件不要拦截
        getParent().requestDisallowInterceptTouchEvent(isScroll);
        return super.onInterceptTouchEvent(ev);
    }

    public void setIsScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
