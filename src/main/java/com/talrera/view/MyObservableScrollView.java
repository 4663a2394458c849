/*
 * A NestedScrollView that forwards each scroll-position change to one optional listener, after the
 * base class has handled it, passing both the new and the previous offsets.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyObservableScrollView extends NestedScrollView {
    /**
     * Only one listener is held: setScrollViewListener replaces it, and setting null stops
     * notifications.
     */
    private ScrollViewListener scrollViewListener = null;

    public MyObservableScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyObservableScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Receives x and y as the new scroll offsets and oldx and oldy as the ones before the change.
     */
    public interface ScrollViewListener {
        void onScrollChanged(MyObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
