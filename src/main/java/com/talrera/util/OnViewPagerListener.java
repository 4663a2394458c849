/*
 * Callbacks that a pager-style layout manager sends when it is ready, when a page leaves and when
 * a page is selected.
 */
package com.talrera.util;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    /** isNext: the list was moving forward when the page at position left the screen. */
    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
