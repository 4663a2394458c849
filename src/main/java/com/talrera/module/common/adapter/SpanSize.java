/*
 * Gives the status row, top view and load-more footer the full grid width and each data item one
 * span.
 */
package com.talrera.module.common.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class SpanSize extends GridLayoutManager.SpanSizeLookup {

    private RecyclerAdapter adapter;
    private int spanCount;

    public SpanSize(RecyclerAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {

        // The status row, the top view and the trailing load-more row each span the whole grid.
        if (!adapter.isNormalState()) {
            return spanCount;
        } else if (position < adapter.getTopCount()) {
            return spanCount;
        } else if (adapter.hasMore() && position == adapter.getItemCount() - 1) {
            return spanCount;
        }
        return 1;
    }
}
