/*
 * Stores one boolean under the key "active" in the private "preferences" file.
 */
package com.talrera.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The one-time device activation flag, kept in SharedPreferences. */
public class Preferences {

    private static SharedPreferences sp;

    public static void init(Context context) {
        // init must run before the other methods, which otherwise throw NullPointerException on
        // sp. Using the application context keeps no activity alive.
        sp = context.getApplicationContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /** True once the device has been activated. */
    public static boolean enableActive() {
        return sp.getBoolean("active", false);
    }

    public static void saveActive(boolean active) {
        sp.edit().putBoolean("active", active).apply();
    }
}
