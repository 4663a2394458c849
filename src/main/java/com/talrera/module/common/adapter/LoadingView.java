/*
 * Tracks one footer view and a failed flag, and show() turns the loading and failure views on and
 * off from that flag. Every entry point updates the flag before it calls show(), and setContent
 * must run first because the other methods use mView.
 */
package com.talrera.module.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lykj.xichai.R;

/**
 * The load-more footer of RecyclerAdapter (layout R.layout.jw). Each time the footer is bound it
 * asks the listener for the next page and shows the loading view (R.id.di); after a failed page it
 * shows the failure view (R.id.dl), and a tap on the footer asks again.
 */
public class LoadingView {

    private ViewGroup mView;
    private OnLoadMoreListener mListener;
    private boolean mFailed;

    public ViewGroup getView() {
        return mView;
    }

    public void setContent(ViewGroup view, OnLoadMoreListener listener) {
        mView = view;
        mListener = listener;
        // Taps while loading do nothing, so a tap does not request a page that is already loading.
        mView.setOnClickListener(v -> {
            if (mFailed) {
                onLoadMore();
            }
        });
        show();
    }

    public void onLoadMore() {
        mFailed = false;
        show();
        if (mListener != null) {
            mListener.onLoadMoreRequested();
        }
    }

    public void onLoadFinish(boolean success) {
        // false switches to the failure view, and true goes back to the loading view.
        mFailed = !success;
        show();
    }

    private void show() {
        mView.findViewById(R.id.di).setVisibility(mFailed ? View.GONE : View.VISIBLE);
        mView.findViewById(R.id.dl).setVisibility(mFailed ? View.VISIBLE : View.GONE);
    }
}
