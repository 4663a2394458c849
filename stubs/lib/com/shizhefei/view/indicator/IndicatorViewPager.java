// Stand-in for ViewPagerIndicator (shizhefei, not served): ties an Indicator to a ViewPager; picking a tab
// moves the pager, with or without animation as setClickIndicatorAnim says.
package com.shizhefei.view.indicator;

import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {
    protected Indicator indicatorView;
    protected ViewPager viewPager;
    // No caller in the app sets an adapter, so getAdapter() answers null, as BannerViewPager allows for.
    private IndicatorViewPagerAdapter mAdapter;
    private boolean mClickAnim = true;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager, boolean disableClickWhenAnimating) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener((view, select, preSelect) -> viewPager.setCurrentItem(select, mClickAnim));
    }

    public void setClickIndicatorAnim(boolean anim) {
        mClickAnim = anim;
    }

    public IndicatorViewPagerAdapter getAdapter() {
        return mAdapter;
    }

    public interface IndicatorViewPagerAdapter {
        Indicator.IndicatorAdapter getIndicatorAdapter();
    }
}
