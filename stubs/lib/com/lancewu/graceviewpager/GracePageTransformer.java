// Stand-in for GraceViewPager (not served): a page transformer that hands subclasses the page's position
// measured from the pager's padded start (0 = the page in front) rather than from its left edge.
package com.lancewu.graceviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class GracePageTransformer implements ViewPager.PageTransformer {
    /** The pages here map one to one onto the list, so the adapter is not consulted. */
    public GracePageTransformer(GracePagerAdapter adapter) {
    }

    public abstract void transformPageWithCorrectPosition(View page, float position);

    @Override
    public final void transformPage(View page, float position) {
        View pager = (View) page.getParent();
        int pageWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        if (pageWidth > 0) {
            position -= pager.getPaddingLeft() / (float) pageWidth;
        }
        transformPageWithCorrectPosition(page, position);
    }
}
