/*
 * ViewFlipper that tells a listener the newly displayed child index after each showNext or
 * showPrevious, with fromLeft true for next and false for previous.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class ExViewFlipper extends ViewFlipper {
    private OnChangeViewListener mListener;

    public ExViewFlipper(Context context) {
        super(context);
    }

    public ExViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFirstItem() {
        return getDisplayedChild() == 0;
    }

    public boolean isLastItem() {
        return getDisplayedChild() == getChildCount() - 1;
    }

    public void setOnChangeViewListener(
            OnChangeViewListener onChangeViewListener) {
        mListener = onChangeViewListener;
    }

    @Override
    public void showNext() {
        super.showNext();

        if (mListener != null) {
            // Reports after super has switched, so the index is the child now shown.
            mListener.onChange(getDisplayedChild(), true);
        }
    }

    @Override
    public void showPrevious() {
        super.showPrevious();

        if (mListener != null) {
            mListener.onChange(getDisplayedChild(), false);
        }
    }

    public interface OnChangeViewListener {
        void onChange(int index, boolean fromLeft);
    }
}
