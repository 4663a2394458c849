/*
 * Load-more footer for the list adapter; it names the footer layout and the ids of its loading,
 * failed and ended views, which the base class switches between.
 */
package com.talrera.module.main;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lykj.xichai.R;

public class GridThreeLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.jz;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.di;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.dl;
    }


    @Override
    protected int getLoadEndViewId() {
        return R.id.yi;
    }



}
