/*
 * A SwipeRefreshLayout that decides whether pull-to-refresh may start by checking whether its last
 * child can still scroll upward.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout2 extends SwipeRefreshLayout {
    public MySwipeRefreshLayout2(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean canChildScrollUp() {
        // For an AbsListView it counts as scrolled when it has children and either the first
        // visible item is past position 0 or the first child's top sits above the top padding; an
        // empty list returns false, so refresh can start. Other views use canScrollVertically with
        // −1, meaning upward.
        View lv = getChildAt(getChildCount() - 1);
        if (lv instanceof AbsListView) {
            AbsListView mListView = (AbsListView) lv;
            return mListView.getChildCount() > 0 &&
                    (mListView.getFirstVisiblePosition() > 0 || mListView.getChildAt(0)
                            .getTop() < mListView.getPaddingTop());
        } else {
            return ViewCompat.canScrollVertically(lv, -1);
        }
    }
}
