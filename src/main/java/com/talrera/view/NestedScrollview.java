/*
 * A NestedScrollView that, as nested-scroll parent of a RecyclerView, takes drags with dy of 0 or
 * more for itself until its own scroll offset reaches maxHeight, as long as the list is still at
 * its top. Drags are routed in onNestedPreScroll and flings in onNestedPreFling; the first target
 * seen there is cached as recyclerView and reused by both. The other nested-scroll callbacks just
 * defer to the base class.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.NestedScrollingParent;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.util.LogUtil;

public class NestedScrollview extends NestedScrollView implements NestedScrollingParent {

    private RecyclerView recyclerView;
    /**
     * Scroll offset in pixels up to which this view moves before the list does; setMaxHeight
     * changes it.
     */
    private int maxHeight = 464; //最大滑动的距离
    public NestedScrollview(Context context) {
        super(context);
    }

    public void setMaxHeight(int maxHeight){
        this.maxHeight = maxHeight;
    }

    public NestedScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Example: with maxHeight 464, getScrollY() 300, dy 20 and the list at offset 0, this view
        // scrolls by 20 and reports all 20 consumed, so the list stays still. Once getScrollY()
        // reaches 464, or when dy is negative, nothing is consumed and the list scrolls instead.
        if (dy >= 0 && getScrollY() < maxHeight) {
            if (recyclerView == null)
                recyclerView = (RecyclerView) target;
            LogUtil.d("滑动值:"+dy+"---"+getScrollY()+"---"+maxHeight+"----"+recyclerView.computeVerticalScrollOffset());
            //recyclerView 不滑动
            if (recyclerView.computeVerticalScrollOffset() != 0) {
                return;
            }
            smoothScrollBy(dx, dy);
            // 告诉RecyclerView它滚动了多少距离（可有可无）
            consumed[1] = dy;
        }

    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Hands back the child's own consumed flag without flinging this view.
        return consumed;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {

        if (recyclerView == null)
            recyclerView = (RecyclerView) target;
        // While the list is off its top only the list flings, as only it scrolls in
        // onNestedPreScroll.
        if (recyclerView.computeVerticalScrollOffset() != 0) {
            return false;
        }
        fling((int) velocityY);
        return true;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
    }
}
