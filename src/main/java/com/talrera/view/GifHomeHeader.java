/*
 * A FrameLayout that adds a default, indeterminate ProgressBar, centred, in its constructor; the
 * one-argument constructor delegates so both paths add the spinner.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Refresh header placed as the first child of a CusRefreshLayout: a centred loading spinner. */
public class GifHomeHeader extends FrameLayout {
    public GifHomeHeader(Context context) {
        this(context, null);
    }

    public GifHomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
