/*
 * Binds a list of image URLs by loading each one into its row's image view through
 * ImageUtil.loadRVInto, with the context given to the constructor.
 */
package com.talrera.module.common;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

/**
 * The detail images of a goods page, one image (R.id.sy) per row below the header.
 */
public class CommonDetailsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommonDetailsImageAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        // Stored in the adapter's mContext, which convert hands to the image loader.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageUtil.loadRVInto(mContext, url, helper.getView(R.id.sy));
    }
}
