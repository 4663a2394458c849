// Stand-in for GraceViewPager (not served): a PagerAdapter over a list. Subclasses create a page with b(...)
// and bind its item with a(...); the one-letter names are those the app overrides.
package com.lancewu.graceviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class GracePagerAdapter<T> extends PagerAdapter {
    private final List<T> mItems;

    public GracePagerAdapter(List<T> items) {
        mItems = items;
    }

    /** Creates the page view for an item. */
    protected abstract View b(ViewGroup container, T item, int position);

    /** Binds an item to its page view; the flag is always false here. */
    protected abstract void a(View view, T item, int position, boolean flag);

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = mItems.get(position);
        View view = b(container, item, position);
        a(view, item, position, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
