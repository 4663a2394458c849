/*
 * A GridLayoutManager subclass that only passes its context and span count to the parent
 * constructor.
 */
package com.talrera.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** Vertical grid used by the goods lists. */
public class MainGridLayoutManager extends GridLayoutManager {
    public MainGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
