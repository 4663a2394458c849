/*
 * Static helpers that load images into ImageViews through two libraries: Glide for most URL loads,
 * and Universal Image Loader with option sets built once in the static initializer for rounded,
 * uncached and drawable-resource images. Most URL loaders first pass the raw url through
 * APPUtils.getImgUrl, and most Glide loaders return without loading when the url is empty or the
 * Activity context is destroyed. A second group reserves a new file under App.SAVE_PIC_PATH
 * through createPictureFile, then fills it by download, bitmap write or camera capture. The save
 * helpers also broadcast a media scan so the gallery sees the file.
 */
package com.talrera.util.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.lykj.xichai.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImageUtil {
    public static int ROUND_IMAGE = 1000000;
    public static int SQUARE_IMAGE = 1000001;
    public static String url = "http://www.2cto.com/uploadfile/Collfiles/20140615/20140615094106112.jpg";
    /**
     * Shared Universal Image Loader options with memory and disk caching; loadImgWithChange uses
     * them, so a freshly fetched image is cached again.
     */
    public static DisplayImageOptions options;
    private static DisplayImageOptions roundImageOptions;

    private static DisplayImageOptions overShapeImageOptions;
    private static DisplayImageOptions noCacheImageOptions;
    public static RequestOptions glideOption;

    static {
        // 圆角图片配置
        roundImageOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(180)) // 圆角弧度
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(0).build();

        //圆角矩形
        overShapeImageOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(20)) // 圆角弧度
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(0).build();

        // 少许圆角图片配置
        new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(50)) // 圆角弧度
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(0).build();

        // 图片加载配置
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(0).resetViewBeforeLoading(false).build();

        // Neither memory nor disk caching is on, so every display through these options fetches
        // the image again.
        noCacheImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(0).resetViewBeforeLoading(false).build();

        // ALL keeps both the original data and the transformed resource in Glide's disk cache.
        glideOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Returns false when an Activity context is already destroyed (checked only on API 17 and up,
     * where isDestroyed exists), or when a fragment is given but has no Activity or is detached. A
     * null context with a null fragment counts as valid, and a non-Activity context skips the
     * first check.
     */
    private static boolean isContextValid(Context context, Fragment fragment) {
        boolean ret = true;
        if (context != null && context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ret = !((Activity) context).isDestroyed();
            }
        }
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            return activity != null && !fragment.isDetached() && ret;
        }
        return ret;
    }

    /**
     * Keeps only the last 10 digits of the current time in milliseconds, so the first three digits
     * of a 13-digit value are dropped before ".png" is added.
     */
    private static String generateFileName() {
        String fileName;
        String time = String.valueOf(System.currentTimeMillis());
        fileName = time.substring(time.length() - 10, time.length()) + ".png";
        return fileName;
    }

    private static File createPictureFile() throws IOException {
        // Missing parent directories are made first; otherwise createNewFile below would throw
        // instead of returning false.
        File dir = new File(App.SAVE_PIC_PATH);
        if (!dir.exists())
            dir.mkdirs();
        // When a file with the generated name already exists, a numbered suffix is added until a
        // new file can be made, so callers in the same millisecond each get their own file.
        String name = generateFileName();
        File file = new File(dir, name);
        // If "N.png" is taken, the loop tries "N_1.png", then "N_2.png", and so on. createNewFile
        // makes the file, so the returned file already exists on disk and is empty.
        for (int i = 1; !file.createNewFile(); i++) {
            file = new File(dir, name.replace(".png", "_" + i + ".png"));
        }
        return file;
    }

    /**
     * Resizes the picture to fit a 1280x768 box for a landscape source or 768x1280 otherwise, then
     * writes it back over the same file through its file Uri. A missing or empty file is returned
     * unchanged without any decoding.
     */
    public static File compressImage(Context context, String filePath) {
        int width, height;
        boolean isW = BitmapUtil.isBitmapWidthGreaterThanHeight(filePath);//横图默认是1280：768
        if (isW) {
            height = 768;//横图默认高度
            width = 1280;//横图默认宽度

        } else {
            width = 768;
            height = 1280;
        }
        File file = new File(filePath);
        if (file.exists() && file.length() > 0) {
            Bitmap bitmap = BitmapUtil.getResizeBitmap(filePath, width, height);
            BitmapUtil.compressBitmap(context, bitmap, Uri.fromFile(file));
        }
        return file;
    }

    public static String getRealUrl(String url) {
        return "http://" + url;
    }

    public static boolean isUiThread() {
        // True only when the calling thread's Looper is the main Looper; a worker thread without a
        // Looper gives null and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Loads an animated GIF and reports the outcome to the given listener.
     */
    public static void loadGifInto(Context context, String url, ImageView view, RequestListener<GifDrawable> listener) {
        if (TextUtils.isEmpty(url)) return;
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) return;
            }
        }
        // The view's current drawable is the placeholder, so the old picture stays visible until
        // the GIF arrives.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(view.getDrawable());
        // Glide throws when asked to load for a destroyed Activity, which is why that case returns
        // early above.
        Glide.with(context)
                .asGif()
                .load(APPUtils.getImgUrl(url)).apply(requestOptions)
                .listener(listener)
                .into(view);
    }

    /**
     * Goes through the Glide loadInto with the application context, so the request is tied to the
     * application and not to any screen's lifecycle. Any exception from the load is caught and
     * printed.
     */
    public static void loadImg(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        try {
            loadInto(App.mContext, url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forces a reload of an image whose content may have changed while its URL stayed the same.
     */
    public static void loadImgWithChange(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        try {
            // The memory and disk cache entries are removed first so the image is fetched from the
            // network again, not from the stale cached copy.
            MemoryCacheUtils.removeFromCache(APPUtils.getImgUrl(url), ImageLoader.getInstance().getMemoryCache());
            // The same getImgUrl key is used for both caches and for the display, so the entries
            // removed are the ones the display would otherwise hit.
            ImageLoader.getInstance().getDiskCache().remove(APPUtils.getImgUrl(url)); //删除磁盘缓存,重新加载网络图片
            ImageLoader.getInstance().displayImage(APPUtils.getImgUrl(url), imageView, options);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null urls are ignored. On failure Glide shows the a8w drawable, and with no
     * placeholder set the view has nothing to show while loading.
     */
    public static void loadInto(Context context, String url, ImageView view) {
        if (TextUtils.isEmpty(url)) return;
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) return;
            }
        }
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .error(R.drawable.a8w);
        Glide.with(context)
                .load(APPUtils.getImgUrl(url)).apply(requestOptions).into(view);
    }

    /**
     * Same as loadInto but sets no placeholder or error drawable, and passes load results to the
     * listener. Exceptions from starting the load are caught and printed.
     */
    public static void loadIntoByNoDefault(Context context, String url, ImageView view, RequestListener listener) {
        if (TextUtils.isEmpty(url)) return;
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) return;
            }
        }
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(APPUtils.getImgUrl(url))
                    .addListener(listener)
                    .apply(requestOptions)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * circleCrop cuts the image to a circle before display; the a11 drawable serves as both
     * placeholder and error image.
     */
    public static void loadIntoCircle(Context context, String url, ImageView view) {
        if (TextUtils.isEmpty(url)) return;
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) return;
            }
        }
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .circleCrop()
                .placeholder(R.drawable.a11)
                .error(R.drawable.a11);
        Glide.with(context)
                .load(APPUtils.getImgUrl(url))
                .apply(requestOptions).into(view);
    }

    /**
     * Displays the url as given, without getImgUrl, and switches the view to FIT_CENTER when the
     * bitmap is narrower than the view's content area. The start, fail and cancel callbacks do
     * nothing.
     */
    public static void loadIntoUseFitWidth(final ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String arg0, View arg1) {
            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
            }

            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
                if (imageView == null) return;
                final ViewGroup.LayoutParams
                        params = imageView.getLayoutParams();

                // Content width is the view width minus horizontal padding, for example 600 - 20 -
                // 20 = 560.
                int picWidth = imageView.getWidth() - imageView.getPaddingLeft()
                        - imageView.getPaddingRight();

                // Divides the content width by the drawable's intrinsic width; a 560 content width
                // and a 280-wide drawable give 2.0. Before layout getWidth returns 0, which makes
                // the scale 0 or below.
                float scale = (float) picWidth / new BitmapDrawable(App.mContext.getResources(), bitmap).getIntrinsicWidth();

                // Only upscaling changes the scale type; a bitmap at least as wide as the view
                // keeps whatever scale type the view already had.
                if (scale > 1) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                imageView.setLayoutParams(params);

            }

            @Override
            public void onLoadingCancelled(String arg0, View arg1) {

            }

        });
    }

    /**
     * 占位图替换
     *
     * @param context  context
     * @param url      url
     * @param view     view
     * @param listener listener
     */
    public static void loadIntoWithPlace(Context context, String url, ImageView view,
                                         @Nullable RequestListener<Drawable> listener) {
        // Like loadInto, but the view's current drawable is the placeholder, so a refreshed image
        // replaces the old one without a blank gap. On failure a11 is shown.
        if (TextUtils.isEmpty(url)) return;
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) return;
            }
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(view.getDrawable())
                .priority(Priority.HIGH)
                .error(R.drawable.a11);
        Glide.with(context)
                .load(APPUtils.getImgUrl(url))
                .apply(requestOptions)
                .addListener(listener)
                .into(view);
    }

    /**
     * Every call downloads the image again and leaves nothing in either cache.
     */
    public static void loadNoCacheImg(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        try {
            ImageLoader.getInstance().displayImage(APPUtils.getImgUrl(url), imageView, noCacheImageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the image with corners rounded by a radius of 20 and caches it in memory and on disk.
     */
    public static void loadOverShapeImg(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        try {
            ImageLoader.getInstance().displayImage(APPUtils.getImgUrl(url), imageView, overShapeImageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for views that may already be laid out. Unlike the other Glide loaders it does not
     * check for an empty url, and exceptions are swallowed without logging.
     */
    public static void loadRVInto(Context context, String url, ImageView view) {
        if (!isContextValid(context, null)) {
            return;
        }

        try {
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.a8w);

            int vWidth = view.getWidth(), vHeight = view.getHeight();
            // A view not measured yet reports 0, so Glide is left to work out the target size
            // itself.
            if (vWidth == 0 || vHeight == 0) {
                Glide.with(context)
                        .load(APPUtils.getImgUrl(url)).apply(requestOptions).into(view);
            } else {
                // With a measured view of, for example, 300x200, the image is decoded at exactly
                // 300x200 pixels.
                Glide.with(context)
                        .load(APPUtils.getImgUrl(url)).override(vWidth, vHeight).apply(requestOptions).into(view);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Despite using the Glide circular loader, it keeps this class's null check and exception
     * catch, and uses the application context.
     */
    public static void loadRoundImg(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        try {
            loadIntoCircle(App.mContext, APPUtils.getImgUrl(url), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * New options are built on each call and only set the corner radius; the caching flags the
     * static option sets turn on are not set here.
     */
    public static void loadSmallRoundImg(ImageView imageView, String url, int corners) {
        try {
            DisplayImageOptions option = new DisplayImageOptions.Builder()
                    .displayer(new RoundedBitmapDisplayer(corners)) // 圆角弧度
                    .build();
            ImageLoader.getInstance().displayImage(APPUtils.getImgUrl(url), imageView, option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4, so a 100x100 image takes 20,000 bytes rather
     * than 40,000. It has no alpha channel, so transparent areas are lost.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

    /**
     * A null or empty list does nothing; each url is saved separately and gets its own file.
     */
    public static void saveListPictureToLocal(final Context context, List<String> urls) {
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                savePictureToLocal(context, url);
            }
        }
    }

    /**
     * Starts a download into the reserved file's directory under its name, so the download lands
     * in the new empty file made by createPictureFile.
     */
    public static void savePictureToLocal(final Context context, String url) {
        try {
            File file = createPictureFile();
            TalreraHttp.createHttp().download(APPUtils.getImgUrl(url), file.getParentFile().getAbsolutePath(), file.getName(), true, true, new CommonDownloadListener() {

                @Override
                public void onFinish(String fileName) {
                    // The media-scan broadcast adds the finished file to the gallery; download
                    // errors are ignored and leave the empty file in place.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(fileName));
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }

                @Override
                public void onDownloadError(Exception e) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a chooser over the system image picker for external images; the picked image returns
     * in onActivityResult with requestCode. A null Activity starts nothing.
     */
    public static void selectPicture(Activity context, int requestCode) {
        try {
            Intent picIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            picIntent.setType("image/*");
            Intent chooser = Intent.createChooser(picIntent, null);
            if (context != null) {
                context.startActivityForResult(chooser, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the file the camera is asked to write to, so the caller can read it once the result
     * arrives with requestCode. The file can be null if it could not be created, and the method
     * returns it even when starting the camera failed.
     */
    public static File takePhoto(Activity context, int requestCode) {
        File file = null;
        try {
            file = createPictureFile();

            Uri imageUri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(file);
            } else {
                // Obtain the output Uri from MediaStore instead of Uri.fromFile()
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            if (context != null) {
                context.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void loadImg(ImageView imageView, Integer resId) {
        try {
            String url = "drawable://" + resId;
            ImageLoader.getInstance().displayImage(url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the round-image options, whose corner radius of 180 makes typical small images look
     * circular.
     */
    public static void loadRoundImg(ImageView imageView, Integer resId) {
        try {
            String url = "drawable://" + resId;
            ImageLoader.getInstance().displayImage(url, imageView, roundImageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap to a new file, asks the media scanner to index it, and returns the
     * absolute path. Errors from file creation or writing propagate to the caller.
     */
    public static String savePictureToLocal(Context context, Bitmap bitmap) throws IOException {
        File file = createPictureFile();
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        // PNG is lossless, so the quality value 80 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
        out.flush();
        out.close();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        return file.getAbsolutePath();
    }

    /**
     * Same checks as the other loadInto, but uses a11 as both placeholder and error drawable and
     * reports the load result to the listener.
     */
    public static void loadInto(Context context, String url, ImageView view, RequestListener listener) {
        if (TextUtils.isEmpty(url)) return;
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) return;
            }
        }
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.drawable.a11)
                .error(R.drawable.a11);
        Glide.with(context)
                .load(APPUtils.getImgUrl(url))
                .addListener(listener)
                .apply(requestOptions).into(view);
    }
}
