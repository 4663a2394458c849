/*
 * Makes a NestedScrollView snap to its top or bottom when a drag or nested scroll ends without a
 * fling, and raises every fling to at least 4000 pixels per second. On a downward move it takes
 * scroll and fling from a nested child first. Three flags tie the touch and nested-scroll
 * callbacks together so that no snap follows a fling.
 */
package com.talrera.module.wawajiLive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 娃娃机的scrollview
 */
public class WawaScrollView extends NestedScrollView {

    /**
     * Set when onNestedPreFling takes the fling; it stops onStopNestedScroll from snapping.
     */
    private boolean mConsumedFling;
    /**
     * Set by each fling() call and cleared after each touch event, so onTouchEvent can tell
     * whether super started a fling.
     */
    private boolean mFling;
    /**
     * 嵌套滚动开始了？
     */
    private boolean mNestStart;

    public WawaScrollView(Context context) {
        super(context);
    }

    public WawaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WawaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Snaps to the nearer end. With a range of 600, half is 300: at scrollY 350 this calls
     * fling(1), which becomes 4000 downward, while at 300 or less it flings up. A range of 0
     * always flings up.
     */
    private void reset() {
        int maxScoller = getScrollRange();
        int half = maxScoller / 2;

        fling(getScrollY() > half ? 1 : -1);
    }

    @Override
    public void fling(int velocityY) {
        mFling = true;

        // Keeps the sign, raises the magnitude to at least 4000, and treats zero as upward. For
        // example, 1 becomes 4000, -9000 stays -9000, and 0 becomes -4000.
        super.fling(Math.max(4000, Math.abs(velocityY)) * (velocityY <= 0 ? -1 : 1));
    }


    /**
     * A child 1800 high in a 1200-high view with no padding gives 600; the result is never
     * negative, and it is 0 with no child.
     */
    int getScrollRange() {
        int scrollRange = 0;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            scrollRange = Math.max(0,
                    child.getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
        }
        return scrollRange;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Takes the fling itself when flinging down short of the bottom, or flinging up once the
        // child can no longer scroll up. Returning true keeps the child from flinging.
        if ((velocityY > 0 && getScrollY() < getScrollRange())
                || (velocityY < 0 && !target.canScrollVertically(-1))) {
            fling((int) velocityY);
            mConsumedFling = true;
            return true;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        mNestStart = true;
        // On an upward drag (dy > 0) this view scrolls first, and consumed[1] tells the child how
        // much of dy was already used.
        if (dy > 0 && canScrollVertically(1)) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            int myConsumed = getScrollY() - oldScrollY;
            consumed[1] = myConsumed;

            super.onNestedPreScroll(target, dx, 0, consumed);
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed);
        }
    }

    @Override
    public void onStopNestedScroll(View child) {
        // A nested scroll that ended without this view taking a fling snaps to the nearer end.
        // Both flags are then cleared for the next gesture.
        if (mNestStart && !mConsumedFling) {
            reset();
        }
        mNestStart = false;
        mConsumedFling = false;
        super.onStopNestedScroll(child);

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // super runs first, so a fling it starts on release sets mFling before the snap check
        // below.
        boolean ret = super.onTouchEvent(ev);

        int action = ev.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            if (!mFling) {
                reset();
            }

        }
        // Cleared after every event, including the flag set by a fling that reset() started, so
        // only a fling from the current event counts.
        mFling = false;
        return ret;
    }
}
