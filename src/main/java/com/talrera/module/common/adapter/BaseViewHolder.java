/*
 * Keeps each row view in a SparseArray once it has been found by id, so findViewById runs once per
 * id for each holder. Every setter goes through getView and returns the holder, so calls can be
 * chained in a RecyclerAdapter's convert. The context stored here is only passed on to ImageUtil
 * for URL images.
 */
package com.talrera.module.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.util.image.ImageUtil;

/**
 * Holder of one RecyclerAdapter row: finds the row's views by id once and keeps them, with
 * setters for the common view properties.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to view, kept per holder, so the views of different rows are never mixed.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not found is cached as null and searched again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        // Throws ClassCastException when the id does not belong to a TextView.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** Loads the image with Glide through the app's ImageUtil, sized to the row's view. */
    public BaseViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        ImageUtil.loadRVInto(mContext, url, view);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /** VISIBLE when true, otherwise GONE. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** VISIBLE when true, otherwise INVISIBLE, so the view keeps its space. */
    public BaseViewHolder setVisibleNotGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setActivated(int viewId, boolean activated) {
        // Sets the activated state, which drawables with an activated selector use to change their
        // look.
        getView(viewId).setActivated(activated);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** Click on the whole row. */
    public BaseViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }
}
