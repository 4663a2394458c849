/*
 * Writes a bitmap into App.SAVE_PIC_PATH, creating the folder when needed, then broadcasts a media
 * scan so the gallery lists the file. Both saveBitmap forms only pick a file name and compress
 * format and hand off to save, which returns the absolute path or null. drawableToBitmap turns any
 * drawable into a bitmap that can be passed to them.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.talrera.module.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps into the app's picture folder (App.SAVE_PIC_PATH) and asks the media scanner to
 * add them to the gallery.
 */
public class FileUtil {

    /** Saves under a time-based name; returns the file's path, or null when the save failed. */
    public static String saveBitmap(Activity activity, Bitmap bitmap, Bitmap.CompressFormat format) {
        // PNG gives ".png", JPEG gives ".jpg" and every other format gives ".webp". The name is
        // the current time in milliseconds followed by that extension.
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        return save(activity, bitmap, format, System.currentTimeMillis() + ext);
    }

    /** Saves under the given name (JPEG when the name says so, else PNG). */
    public static String saveBitmap(Activity activity, Bitmap bitmap, String fileName) {
        String lower = fileName.toLowerCase();
        // Only a .jpg or .jpeg ending, in any letter case, picks JPEG; "a.PNG", "a.webp" and a
        // name without an extension are all written as PNG.
        Bitmap.CompressFormat format = lower.endsWith(".jpeg") || lower.endsWith(".jpg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        return save(activity, bitmap, format, fileName);
    }

    private static String save(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String name) {
        if (bitmap == null) return null;
        File dir = new File(App.SAVE_PIC_PATH);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) return null;
        } catch (IOException e) {
            LogUtil.e("saveBitmap failed: " + e.getMessage());
            return null;
        }
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(Uri.fromFile(file));
        context.sendBroadcast(scan);
        return file.getAbsolutePath();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a fixed size, such as a plain color, report -1, and createBitmap
        // rejects sizes below 1, so each side is at least 1 px.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
