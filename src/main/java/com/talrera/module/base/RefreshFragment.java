/*
 * Abstract fragment that registers itself as the refresh listener of a SmartRefreshLayout and
 * triggers the first load on its own. onViewCreated finds the layout, either the root itself or a
 * child with id R.id.a_o. onActivityCreated then calls firstRefresh, which calls onRefresh at once
 * and schedules beginRefresh 200 ms later, unless mInit shows that a refresh has already ended.
 * endRefresh and endLoadMore stop the layout's indicators, and onDestroyView cancels the pending
 * delayed call.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class RefreshFragment extends CompatFragment implements OnRefreshListener {

    private   View errorView;
    protected SmartRefreshLayout mRefresh;
    /**
     * Set by endRefresh; once true, firstRefresh no longer starts a load when the view is created
     * again.
     */
    protected boolean            mInit;
    /**
     * True from onViewCreated until onDestroyView.
     */
    protected boolean            viewsExist;
    protected Handler            mHandler           = new Handler();
    /**
     * Posted by firstRefresh and removed in onDestroyView, so it cannot run after the view is
     * gone.
     */
    protected Runnable showRefreshDelay = new Runnable() {
        @Override
        public void run() {
            beginRefresh();
        }
    };
    /**
     * Retry handler: starts the indicator and a new load, then hides the error view.
     */
    private   View.OnClickListener mErrorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            beginRefresh();
            onRefresh(mRefresh);
            errorView.setVisibility(View.GONE);
        }
    };

    private void ensureSwipe(View v) {

        // A null view leaves mRefresh unset, which turns the end methods into no-ops.
        if (v == null) {
            return;
        }
        if (v instanceof SmartRefreshLayout) {
            this.mRefresh = (SmartRefreshLayout) v;
        } else {
            this.mRefresh = v.findViewById(R.id.a_o);

            // A content view without the refresh layout id is a setup error and fails right away.
            if (this.mRefresh == null) {
                throw new RuntimeException("content must have a RefreshLayout with id of R.id.refresh_view");
            }
        }
        this.mRefresh.setOnRefreshListener(this);
    }

    protected void beginRefresh() {

    }

    /**
     * Finishes the load-more state; does nothing without a refresh layout.
     */
    protected void endLoadMore() {
        if (mRefresh != null) {
            mRefresh.finishLoadMore();
        }
    }

    protected void endRefresh() {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        // mInit is set even without a layout, so firstRefresh will not fire again.
        mInit = true;
    }

    protected void firstRefresh() {
        if (!mInit) {
            // Only beginRefresh is delayed by 200 ms; onRefresh starts the load at once and
            // receives mRefresh, which may be null.
            mHandler.postDelayed(showRefreshDelay, 200);
            onRefresh(mRefresh);
        }
    }

    protected @LayoutRes int getContentId() {
        return 0;
    }

    protected View getErrorView() {
        return errorView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        firstRefresh();
    }

    @Override
    public void onDestroyView() {
        viewsExist = false;
        // Removing the callback stops beginRefresh from reaching a destroyed view.
        mHandler.removeCallbacks(showRefreshDelay);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewsExist = true;
        ensureSwipe(view);
    }

    protected abstract void request();

    protected void setEnableRefresh(boolean refresh) {
        // Throws when no refresh layout was found, because mRefresh is then null.
        mRefresh.setEnabled(refresh);
    }

    protected void showContent() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void showErrorPage() {
    }
}
