/*
 * Writes a bitmap to the public Pictures folder and reports success as a boolean. From Android 10
 * (API 29) it inserts a MediaStore row and streams the image into it. On older versions it writes
 * the file directly and broadcasts a media scan. Any exception on either path is logged and gives
 * false.
 */
package com.talrera.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a bitmap into the shared Pictures collection so the gallery shows it.
 */
public class PictureStorageUtils {

    /** Returns whether the image was written. The name's extension picks PNG or JPEG. */
    public static boolean isSaveImage(Context context, Bitmap bitmap, String fileName) {
        // Only a .png ending picks PNG; any other name, e.g. "a.webp", is written as JPEG bytes.
        boolean png = fileName.toLowerCase().endsWith(".png");
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return false;
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null || !bitmap.compress(format, 100, out)) {
                        // Removes the row just inserted, so a failed write leaves no empty entry
                        // behind.
                        resolver.delete(uri, null, null);
                        return false;
                    }
                }
                return true;
            }
            // Below Android 10 this path needs write access to shared storage; without it, opening
            // the stream throws and the catch returns false.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(format, 100, out)) return false;
            }
            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scan.setData(Uri.fromFile(file));
            context.sendBroadcast(scan);
            return true;
        } catch (Exception e) {
            LogUtil.e("isSaveImage failed: " + e.getMessage());
            return false;
        }
    }
}
