/*
 * Builds the footer as a FrameLayout stacking three centred grey TextViews and reports their ids
 * to the LoadMoreView base, which shows the one matching the load state and hides the others.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Footer of the paged lists: "loading", "failed, tap to retry" or "no more". Built in code, so it
 * has no layout resource; its three views get ids generated at run time.
 */
public class CommonLoadmoreView extends LoadMoreView {
    /**
     * generateViewId gives each footer instance its own ids; the getters below must return the
     * same values that createView assigns.
     */
    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp of vertical padding in pixels; for example, density 3 gives 36 px.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        // ids and texts are parallel arrays: index 0 loading, 1 failed, 2 no more.
        int[] ids = {loadingId, failId, endId};
        String[] texts = {"加载中...", "加载失败，点击重试", "没有更多了"};
        for (int i = 0; i < ids.length; i++) {
            TextView text = new TextView(context);
            text.setId(ids[i]);
            text.setText(texts[i]);
            text.setTextColor(Color.GRAY);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, padding, 0, padding);
            // All three share one cell of the FrameLayout, so they overlap and only visibility
            // separates them.
            frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return frame;
    }

    @Override
    public int getLayoutId() {
        return 0; // createView builds the footer instead of inflating a layout
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }
}
