/*
 * A RecyclerView whose height can be capped: the maxHeight value is read from its styleable
 * attributes at construction, and when it is positive onMeasure swaps the parent's height spec for
 * an AT_MOST limit, so the list wraps its content up to that size and scrolls past it.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.voicebroadcast.R;

public class MaxHeightRecyclerView extends RecyclerView {

    //最大高度
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }
}
