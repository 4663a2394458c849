/*
 * Binds each non-empty image path in the list to a row, loads it through Universal Image Loader
 * and, once the bitmap arrives, resizes the row's RoundedImageView to a fixed width that keeps the
 * bitmap's aspect ratio. Corner rounding depends on position, so consecutive rows read as one
 * rounded card: top corners on the first row, bottom corners on the last, square corners in
 * between, and all four corners when the list holds a single item.
 */
package com.talrera.module.dolls.dollsdetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class BoxDetailsAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Used only to read the dimension resource for the corner radius in convert.
     */
    private Context context;

    public BoxDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty paths skip all binding, so nothing is loaded or rounded for that row.
        if (!TextUtils.isEmpty(item)) {
            RoundedImageView imageView = helper.getView(R.id.s2);
            // Caches the decoded bitmap in memory and on disk, decodes without downscaling, uses
            // RGB_565 (two bytes per pixel, no alpha) and keeps the old drawable in place until
            // the new one is ready.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.NONE)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(0)
                    .resetViewBeforeLoading(false)
                    .build();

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

                    // The target width is the screen width minus 34dp. For example, if
                    // screen_width is 1080 and dip2px(34) returns 102, defWidth is 978, so a
                    // 600x900 bitmap gives wh 1.63 and a height of 1467.
                    int defWidth = App.screen_width - App.dip2px(34);

                    float wh = 1.0f * defWidth / width;

                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // Without layout params the view keeps its current size.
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

            if (getData().size() > 1) {

                // Adapter positions include a header view, so the first data row is at 1 when a
                // header layout exists and at 0 otherwise.
                if (helper.getAdapterPosition() == (getHeaderLayout() == null ? 0 : 1)) {
                    imageView.setCornerRadius(context.getResources().getDimension(R.dimen.vn),
                            context.getResources().getDimension(R.dimen.vn),
                            0,
                            0);
                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                    imageView.setCornerRadius(0,
                            0,
                            context.getResources().getDimension(R.dimen.vn),
                            context.getResources().getDimension(R.dimen.vn));
                } else {
                    imageView.setCornerRadius(0);
                }

            } else {
                // A single item gets the same radius on all four corners.
                imageView.setCornerRadius(context.getResources().getDimension(R.dimen.vn));
            }
        }
    }
}
