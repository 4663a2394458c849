/*
 * Binds each non-empty image path in the list to a row by passing it to ImageUtil.loadImg and also
 * to Universal Image Loader. The loader's completion callback resizes the row's RoundedImageView
 * to a fixed width while keeping the bitmap's aspect ratio. No per-position corner rounding is
 * applied here.
 */
package com.talrera.module.dolls.dollsdetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class DollsDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DollsDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty paths leave the row unbound.
        if (!TextUtils.isEmpty(item)) {

            RoundedImageView imageView = helper.getView(R.id.s2);
            ImageUtil.loadImg((ImageView) helper.getView(R.id.s2), item);

            // Options are memory and disk caching, no decode-time scaling, RGB_565 bitmaps, and no
            // reset of the view while loading.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.NONE)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(0)
                    .resetViewBeforeLoading(false)
                    .build();

            // The URL is built from the raw path by APPUtils.getImgUrl. The start, failure and
            // cancel callbacks are empty, so the view is left unchanged in those cases.
            ImageLoader.getInstance().displayImage(APPUtils.getImgUrl(item), imageView, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    int width = loadedImage.getWidth();
                    int height = loadedImage.getHeight();

                    // The target width is the screen width minus 30dp. For example, if
                    // screen_width is 720 and dip2px(30) returns 60, defWidth is 660, so a 330x500
                    // bitmap gives wh 2.0 and a height of 1000.
                    int defWidth = App.screen_width - App.dip2px(30);

                    float wh = 1.0f * defWidth / width;

                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The resize is skipped when the view has no layout params yet.
                    if(layoutParams != null) {
                        layoutParams.width = defWidth;
                        layoutParams.height = (int) (height * wh);
                        imageView.setLayoutParams(layoutParams);
                    }

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

        }

    }

}
