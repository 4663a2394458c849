/*
 * Scroller whose two startScroll overloads always use the stored duration (1500 ms unless changed
 * by setmDuration), so every scroll takes the same time whatever the distance or requested
 * duration.
 */
package com.talrera.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    //控制持续时间
    private int duration = 1500;

    public int getmDuration() {
        return duration;
    }

    public void setmDuration(int duration) {
        this.duration = duration;
    }

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * The passed duration is ignored in favour of the field.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        //调用父类的方法。是时间固定
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
