/*
 * Sets up a ViewFlipper in its constructor: a 3 s interval between flips, and 500 ms slides for
 * the incoming and outgoing child. Nothing here adds children or starts the flipping.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/** Vertical marquee: once started, shows its text items one at a time, each pushing the last one up. */
public class UPMarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int SLIDE_MS = 500;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // The incoming child slides from one own height below (Y fraction 1) into place.
        setInAnimation(slide(1f, 0f));
        // The outgoing child slides from its place to one own height above (-1), so both children
        // move up together over the same 500 ms.
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(SLIDE_MS);
        return a;
    }
}
