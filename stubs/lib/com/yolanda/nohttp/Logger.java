// Stand-in for NoHttp's Logger (not served): info lines to android.util.Log.
package com.yolanda.nohttp;

import android.util.Log;

public class Logger {

    public static void i(String msg) {
        // Always logs; NoHttp's Logger prints only after setDebug(true).
        Log.i("NoHttp", msg);
    }
}
