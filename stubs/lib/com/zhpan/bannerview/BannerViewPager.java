// Stand-in for BannerViewPager 3.x (not served): a FrameLayout around a ViewPager2 that shows a BaseBannerAdapter's
// pages, with the neighbouring pages revealed at the sides. No auto-play loop and no indicator are built: the app
// turns both off. The ViewPager2 stays in the private field mViewPager, which the app reads by reflection.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Without an auto-play loop there is nothing to pause or resume with the lifecycle. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setIndicatorVisibility(int visibility) {
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
    }

    /** Shows this many pixels of the previous and next page at the left and right. */
    public void setRevealWidth(int left, int right) {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setPadding(left, 0, right, 0);
        recyclerView.setClipToPadding(false);
        mViewPager.setOffscreenPageLimit(1);
    }

    /**
     * No endless loop is set up: the pages stop at the first and last item, while the library
     * wraps round by default.
     */
    public void create() {
        mAdapter.mPageClickListener = mPageClickListener;
        mViewPager.setAdapter(mAdapter);
    }

    public void refreshData(List<T> list) {
        if (mAdapter != null) {
            mAdapter.setData(list);
        }
    }

    public List<T> getData() {
        return mAdapter.getData();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
