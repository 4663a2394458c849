/*
 * A LinearLayoutManager that makes a RecyclerView move one item at a time and reports page events
 * to an OnViewPagerListener. A PagerSnapHelper is created in the constructor and bound once the
 * manager is attached, so every fling or drag settles on a whole item. A child-attach listener,
 * added at the same time, reports the first page and each page that leaves the window. Both scroll
 * overrides save the latest delta, which gives the direction for release events. The idle scroll
 * state reports the snapped page as selected.
 */
package com.talrera.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper snapHelper;
    private OnViewPagerListener pageListener;
    /**
     * Last dx or dy passed to a scroll. Its sign is read when a child detaches: zero or more
     * counts as forward and a negative value as backward.
     */
    private int lastScrollDelta;

    private RecyclerView recyclerView;

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires onInitComplete only when the newly attached view is the sole child. It does
            // not fire while a neighbouring page is still attached.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Reports release with true for a delta of zero or more and false for a negative
            // delta, together with the adapter position of the detached view.
            if (lastScrollDelta >= 0) {
                if (pageListener != null) pageListener.onPageRelease(true, getPosition(view));
            } else {
                if (pageListener != null) pageListener.onPageRelease(false, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the attach listener both need the RecyclerView instance, so they are
        // wired here rather than in the constructor.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;

        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                // findSnapView gives the child the snap helper aligns to. With no children it is
                // null, and nothing is reported.
                View view = snapHelper.findSnapView(this);
                if (view == null) return;
                int position = getPosition(view);
                // Selection is reported only when a single child remains, meaning the page has
                // fully settled. isLast is true when position equals getItemCount() - 1, e.g.
                // position 9 of 10 items.
                if (pageListener != null && getChildCount() == 1)
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                break;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Every callback checks for null, so setting null silences all page events.
     */
    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.pageListener = listener;
    }
}
