/*
 * Keeps strings on disk, one file per key inside the cache directory's ACache folder, behind one
 * shared instance per folder. get builds or reuses that instance, put writes the value's UTF-8
 * bytes, getAsString reads them back and remove deletes the file. All three are synchronized on
 * the instance, so they never interleave.
 */
package com.talrera.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Small string cache kept as one file per key under the app's cache dir ("ACache").
 */
public class ACache {
    /**
     * Keyed by the folder's absolute path, so every Context of the app gets the same ACache and
     * therefore the same lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, e.g. key "a" is stored in file "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.e("ACache put failed: " + e.getMessage());
        }
    }

    /** Returns null when nothing is stored under the key. */
    public synchronized String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        byte[] data = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int n = 0;
            // One read may return fewer bytes than asked, so this loops until the buffer is full.
            // If the stream ends early, only the n bytes actually read are decoded.
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
