/*
 * An AppBarLayout behaviour that flips a fling's vertical velocity to match the direction of the
 * last nested pre-scroll. For upward flings from a RecyclerView, it marks the fling as consumed
 * when the list is past its first few items. onNestedPreScroll must run before a fling so that the
 * direction is recorded.
 */
package com.talrera.module.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Taken from the sign of the latest pre-scroll dy; a dy of zero counts as not scrolling down.
     */
    private boolean scrollingDown;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // 使惯性方向与最近一次滚动方向一致
        float realVelocityY = velocityY;
        // When the velocity's sign disagrees with the recorded direction, it is negated. For
        // example, 800 after an upward drag becomes -800.
        if (velocityY > 0 && !scrollingDown || velocityY < 0 && scrollingDown) {
            realVelocityY = -1 * velocityY;
        }

        if (target instanceof RecyclerView && realVelocityY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            final View firstVisibleChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstVisibleChild);
            // Replaces the incoming consumed flag. The first attached child at adapter position 5
            // gives true, and position 2 gives false.
            consumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, realVelocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // The direction is recorded after the parent has handled the scroll.
        scrollingDown = dy > 0;
    }
}
