/*
 * Adds a scale effect to the base class's color-changing pager title. As a page comes in, the
 * title grows from minScale to full size, and as it goes out it shrinks back. Both X and Y use the
 * same factor.
 */
package com.talrera.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from minScale at 0 to 1.0 at 1, e.g. 0.5 with the default 0.9 gives 0.95.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: 1.0 at 0 down to minScale at 1, e.g. 0.5 gives 0.95.
        setScaleX((minScale - 1.0f) * leavePercent + 1.0f);
        setScaleY((minScale - 1.0f) * leavePercent + 1.0f);
    }

    /**
     * Takes effect on the next onEnter or onLeave call.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
