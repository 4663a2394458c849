// Stand-in for SmartRefreshLayout 1.x (not served): pull-to-refresh handed on to androidx SwipeRefreshLayout.
// It wraps a SwipeRefreshLayout instead of extending it, so that callers implementing both listener types
// still see one setOnRefreshListener. Of the children declared in a layout, a lone child is the content; with
// two or more, the first is the header and the second the content. The content moves into the inner
// SwipeRefreshLayout, whose spinner takes the header's place, so the other children are hidden.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final SwipeRefreshLayout mSwipe;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipe = new SwipeRefreshLayout(context);
        addView(mSwipe, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int declared = getChildCount() - 1; // children after the inner SwipeRefreshLayout
        if (declared < 1) {
            return;
        }
        View content = getChildAt(declared == 1 ? 1 : 2);
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i) != content) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }
        removeView(content);
        mSwipe.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        mSwipe.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
    }

    @Override
    public RefreshLayout finishRefresh() {
        mSwipe.setRefreshing(false);
        return this;
    }

    /** This stand-in shows no load-more footer, so there is nothing to finish. */
    public RefreshLayout finishLoadMore() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mSwipe.setEnabled(enabled);
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mSwipe.setEnabled(enabled);
    }
}
