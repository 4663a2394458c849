/*
 * A `LinearLayoutManager` whose vertical scrolling can be switched off at runtime through
 * `setmCanVerticalScroll`; while the flag is false `canScrollVertically` returns false, otherwise
 * the superclass decides from its orientation.
 */
package com.talrera.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the manager behaves as a plain `LinearLayoutManager` until the flag is
     * changed.
     */
    private boolean canVerticalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {

        if (!canVerticalScroll) {
            return false;
        }else {
            return super.canScrollVertically();
        }
    }

    @Override
    public void onItemsChanged(@NonNull @NotNull RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
    }

    public void setmCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
    }
}
