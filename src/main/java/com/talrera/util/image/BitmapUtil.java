/*
 * Reads image bounds without decoding pixels, decodes large photos at a reduced size in two stages
 * (power-of-two subsampling, then exact scaling), and writes a bitmap out as JPEG through a
 * content URI.
 */
package com.talrera.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.talrera.util.LogUtil;

import java.io.OutputStream;

/**
 * Resizing and recompressing of picked or taken photos before upload.
 */
public class BitmapUtil {

    public static boolean isBitmapWidthGreaterThanHeight(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o.outWidth > o.outHeight;
    }

    /** Decodes the file scaled down, keeping its shape, to fit within maxWidth x maxHeight. */
    public static Bitmap getResizeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        // Doubles the sample while the next halving still leaves both sides at or above the limit.
        // Example: 4000x3000 into 1000x1000 stops at 2, which decodes 2000x1500.
        while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap == null) return null;
        // Example continued: scale = min(0.5, 0.667) = 0.5, giving 1000x750. An image already
        // within bounds is returned unscaled.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) return bitmap;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // createScaledBitmap may return the same object, which must not be recycled.
        if (scaled != bitmap) bitmap.recycle();
        return scaled;
    }

    /** Writes the bitmap as JPEG (quality 80) to uri. */
    public static void compressBitmap(Context context, Bitmap bitmap, Uri uri) {
        // try-with-resources closes the stream; any failure, including one in compress, is logged
        // and not passed to the caller.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            LogUtil.e("compressBitmap failed: " + e.getMessage());
        }
    }
}
