// Stand-in for the "Androids" library's StatusBarUtil (not served): status bar flags on a window.
package cn.forward.androids.utils;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * translucent: content is laid out under a transparent status bar (or the bar's flag is cleared again);
     * darkText: dark status bar icons (API 23+).
     */
    public static void setStatusBarTranslucent(Window window, boolean translucent, boolean darkText) {
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= 21) {
            int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (translucent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                ui |= layout;
            } else {
                ui &= ~layout;
            }
            if (Build.VERSION.SDK_INT >= 23) {
                ui = darkText ? ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : ui & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (translucent) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            else window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
