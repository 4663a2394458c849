// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the load-more footer; a subclass names its layout
// and the three child views shown while loading, after a failure and at the end of the list.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mStatus = STATUS_DEFAULT;
    private boolean mEndGone;

    public void setLoadMoreStatus(int status) {
        mStatus = status;
    }

    public int getLoadMoreStatus() {
        return mStatus;
    }

    public void setLoadMoreEndGone(boolean gone) {
        mEndGone = gone;
    }

    public boolean isLoadEndMoreGone() {
        return mEndGone;
    }

    /** Shows the child that matches the current status. */
    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), mStatus == STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), mStatus == STATUS_FAIL);
        holder.setGone(getLoadEndViewId(), mStatus == STATUS_END);
    }

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
