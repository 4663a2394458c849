/*
 * Keeps one static current toast whose TextView show() adds to the activity's content frame and
 * hide() removes, either early or through a delayed runnable after duration milliseconds.
 * makeDkToast must come before show(), and it first takes down any toast already up. The static
 * flag isDkToastShow guards both calls against repeats.
 */
package com.talrera.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A long-lasting toast drawn over one activity's content: makeDkToast prepares it, show() puts it
 * up for its duration, hide() takes it down early. One at a time; isDkToastShow tells whether it
 * is up.
 */
public class DkToast {
    public static boolean isDkToastShow;
    private static DkToast current;

    private final Activity activity;
    private final TextView view;
    private final int duration;
    /**
     * Held in a field so removeCallbacks in hide() can cancel the very runnable that show()
     * posted.
     */
    private final Runnable hideRunnable = DkToast::hide;

    private DkToast(Activity activity, String text, int duration) {
        this.activity = activity;
        this.duration = duration;
        float density = activity.getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        // Translucent black with rounded corners of 8 dp.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackground(bg);
        int padding = (int) (16 * density);
        // 16 dp at the sides and half that above and below; with density 2, that is 32 px and 16
        // px.
        view.setPadding(padding, padding / 2, padding, padding / 2);
    }

    /** duration in milliseconds. */
    public static DkToast makeDkToast(Activity activity, String text, int duration) {
        hide();
        current = new DkToast(activity, text, duration);
        return current;
    }

    public static void show() {
        if (current == null || isDkToastShow) {
            return;
        }
        ViewGroup content = current.activity.findViewById(android.R.id.content);
        // Centred in the content FrameLayout, on top of the activity's views.
        content.addView(current.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        isDkToastShow = true;
        current.view.postDelayed(current.hideRunnable, current.duration);
    }

    public static void hide() {
        if (current == null || !isDkToastShow) {
            return;
        }
        // Cancelling the pending timer stops it from cutting short a later showing of the same
        // view.
        current.view.removeCallbacks(current.hideRunnable);
        ViewGroup parent = (ViewGroup) current.view.getParent();
        if (parent != null) {
            parent.removeView(current.view);
        }
        isDkToastShow = false;
    }
}
