/*
 * Single callback that LoadingView calls each time it starts loading a page.
 */
package com.talrera.module.common.adapter;

/**
 * Asked by RecyclerAdapter's footer for the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMoreRequested();
}
