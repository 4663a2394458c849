/*
 * Builds and shows a centered custom Toast from an inflated layout with a main text line and an
 * optional second line. The row holding that second line is hidden when its text is empty or null.
 * Construction already calls show, so an object returned by makeText is on screen without a
 * further call.
 */
package com.talrera.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lykj.xichai.R;

public class ImageToast {

    private Toast toast;

    private ImageToast(Context context, CharSequence text, CharSequence ymd, int duration) {
        View v = LayoutInflater.from(context).inflate(R.layout.mq, null);
        LinearLayout bdLl = v.findViewById(R.id.ya);
        TextView desTv = v.findViewById(R.id.afo);
        // Both texts are shown with an "x" prefix.
        desTv.setText("x" + text);
        TextView scTv = v.findViewById(R.id.afq);
        // TextUtils.isEmpty treats null and "" alike, so the three-argument makeText always hides
        // the second row.
        if (TextUtils.isEmpty(ymd)) {
            bdLl.setVisibility(View.GONE);
        } else {
            bdLl.setVisibility(View.VISIBLE);
            scTv.setText("x" + ymd);
        }
        toast = new Toast(context);
        toast.setDuration(duration);
        // Gravity is set before show so the toast appears centered.
        setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        show();
    }

    public static ImageToast makeText(Context context, CharSequence text, int duration) {
        return new ImageToast(context, text, null, duration);
    }

    public static ImageToast makeText(Context context, CharSequence text, CharSequence ymd, int duration) {
        return new ImageToast(context, text, ymd, duration);
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (toast != null) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }
}
