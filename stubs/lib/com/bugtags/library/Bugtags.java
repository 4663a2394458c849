// Stand-in for Bugtags (bug reports, not served): no report service here; calls only log at debug level.
package com.bugtags.library;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

public class Bugtags {
    private static final String TAG = "Bugtags";

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity.getClass().getSimpleName());
    }

    /**
     * Bugtags takes touch events through this hook; here they are dropped without a log line.
     */
    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }

    public static void setUserData(String key, String value) {
        Log.d(TAG, "setUserData " + key + "=" + value);
    }
}
