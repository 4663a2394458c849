/*
 * A listener added in the constructor waits for each scroll to settle. Then, for a LoopAdapter
 * with more than two pages, it moves from the padded copy at either end to the real page without
 * animation, so swiping seems endless.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * ViewPager that loops over a LoopAdapter's pages. The adapter's data holds the last item in front
 * and the first item behind the real items (see LoopAdapter.fillData); when a scroll settles on
 * one of these copies the pager jumps, without animation, to the real item it copies.
 */
public class LoopViewPager extends ViewPager {

    /** An adapter whose data is padded for looping. */
    public interface LoopAdapter<T> {
        /** Fills data from list: with two or more items as [last, items..., first], else as is. */
        default void fillData(List<T> data, List<T> list) {
            // data is cleared first, so data and list must be different lists.
            data.clear();
            if (list.size() > 1) {
                data.add(list.get(list.size() - 1));
                data.addAll(list);
                data.add(list.get(0));
            } else {
                data.addAll(list);
            }
        }
    }

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter adapter = getAdapter();
                // Jumping only when idle avoids cutting into a running page animation; a single
                // item is not padded, so counts of 2 or less are left alone.
                if (state != SCROLL_STATE_IDLE || !(adapter instanceof LoopAdapter) || adapter.getCount() <= 2) {
                    return;
                }
                int count = adapter.getCount();
                // Example: [A,B,C] becomes [C,A,B,C,A] with count 5; settling on 0 jumps to 3 (the
                // real C), and settling on 4 jumps to 1 (the real A).
                if (getCurrentItem() == 0) {
                    setCurrentItem(count - 2, false);
                } else if (getCurrentItem() == count - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }
}
