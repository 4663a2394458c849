/*
 * Sets only the left and right offsets of each item; RecyclerView clears the rect before each
 * call, so top and bottom stay 0.
 */
package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal list: the first item gets `first` pixels on its left, and every item
 * `space` pixels on its right.
 */
public class LinearDivider extends RecyclerView.ItemDecoration {

    private final int first;
    private final int space;

    public LinearDivider(int first, int space) {
        this.first = first;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With first 30 and space 10, item 0 gets 30 on the left and 10 on the right, and every
        // later item gets 0 and 10, so items sit 10 apart.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? first : 0;
        outRect.right = space;
    }
}
