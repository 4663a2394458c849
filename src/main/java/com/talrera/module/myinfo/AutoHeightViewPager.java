/*
 * A ViewPager that sets its own height from the child at index getCurrentItem() instead of taking
 * all the height it is offered. onMeasure first lets the pager measure as usual, then measures
 * that child again with the pager's own specs. It then passes the child's height to measureHeight,
 * which applies the parent's spec mode.
 */
package com.talrera.module.myinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {
    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Under EXACTLY the spec size wins. Otherwise the child's measured height is used, or 0 when
     * there is no child, and under AT_MOST it is capped at the spec size. For example, a 600px
     * child gets 400 under AT_MOST 400 and stays 600 under UNSPECIFIED.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        //宽或者高的尺寸
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    public void measeureView(View view) {
        view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The pager must measure first so that getMeasuredWidth below holds its measured
            // width.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            View view = getChildAt(getCurrentItem());
            if (view != null) {
                view.measure(widthMeasureSpec, heightMeasureSpec);
            }
            int height = measureHeight(heightMeasureSpec, view);
            setMeasuredDimension(getMeasuredWidth(), height);
        }catch (Exception e){
            // Any exception thrown while measuring is printed and then swallowed here.
            e.printStackTrace();
        }
    }
}
