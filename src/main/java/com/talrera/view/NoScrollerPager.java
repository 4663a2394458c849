/*
 * A ViewPager that never reacts to touch: it neither intercepts nor consumes events, so pages
 * change only when set in code and gestures go to its children or parents. Its nested-scroll start
 * check just defers to ViewPager.
 */
package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollerPager  extends ViewPager {


    public NoScrollerPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollerPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager does not handle the gesture, so the event is passed back
        // up the view hierarchy.
        return false;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }
}
