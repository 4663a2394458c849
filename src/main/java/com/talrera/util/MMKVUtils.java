/*
 * Reads and writes single key-value entries in the process-wide default MMKV instance. Every
 * method opens that same default instance, so all keys share one namespace, and the context
 * arguments do not select a store. put picks the typed encode call from the value's runtime type,
 * and get picks the typed decode call from the default value's type, so a value must be read back
 * with a default of the same type it was written with.
 */
package com.talrera.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * <p/>
 * MMKV键值存储工具类，快速读写
 */
public class MMKVUtils {

    public static final String FILE_NAME = "wwj_data";

    public static final String MAIN_BANNER = "main_banner";

    public static final String MAIN_WWJ = "main_wwj";

    /**
     * String, Integer, Boolean, Float and Long keep their type; any other object is stored as its
     * toString text.
     */
    public static void put(Context context, String key, Object object) {

        MMKV mkv = MMKV.defaultMMKV();

        if (object instanceof String) {
            mkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mkv.encode(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            mkv.encode(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            mkv.encode(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            mkv.encode(key, ((Long) object).longValue());
        } else {
            // A Double 3.5, for example, is stored as the string "3.5" and must be read back with
            // a String default.
            mkv.encode(key, object.toString());
        }

    }

    /**
     * 按默认值的类型读取，类型不支持时返回null
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // The default both chooses the decode type and is returned when the key is absent.
        MMKV mkv = MMKV.defaultMMKV();

        if (defaultObject instanceof String) {
            return mkv.decodeString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mkv.decodeInt(key, ((Integer) defaultObject).intValue());
        } else if (defaultObject instanceof Boolean) {
            return mkv.decodeBool(key, ((Boolean) defaultObject).booleanValue());
        } else if (defaultObject instanceof Float) {
            return mkv.decodeFloat(key, ((Float) defaultObject).floatValue());
        } else if (defaultObject instanceof Long) {
            return mkv.decodeLong(key, ((Long) defaultObject).longValue());
        }

        // Reached for a null default or any type other than the five handled ones, even if the key
        // exists.
        return null;
    }

    /**
     * 移除某个key值已经对应的值
     *
     */
    public static void remove(Context context, String key) {
        MMKV mkv = MMKV.defaultMMKV();
        mkv.remove(key);
    }

    /**
     * 清除所有数据
     *
     */
    public static void clear(Context context) {
        MMKV mkv = MMKV.defaultMMKV();
        mkv.clear();
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        MMKV mkv = MMKV.defaultMMKV();
        return mkv.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        MMKV mkv = MMKV.defaultMMKV();
        return mkv.getAll();
    }

}
