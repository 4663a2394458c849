/*
 * Builds a SpannableString that restyles one substring of a text and puts the result into a
 * TextView.
 */
package com.talrera.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text styling used by the first-discount dialog.
 */
public class FormatKotlinUtils {

    /**
     * Shows text in the view with the first occurrence of part drawn in color (e.g. "#F6252F"),
     * at sizeSp and, when bold, in bold type. The rest keeps the view's own style.
     */
    public static void formatTextViewStyle(TextView view, String text, String color, float sizeSp, boolean bold, String part) {
        SpannableString span = new SpannableString(text);
        // Only the first match is styled; when part does not occur, the text is shown with no
        // spans at all.
        int start = text.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            // Color.parseColor throws IllegalArgumentException for a color text it cannot parse.
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan takes pixels, so sizeSp is first scaled by the display metrics,
            // e.g. 16 sp at a scaled density of 3 becomes 48 px.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                    view.getResources().getDisplayMetrics());
            span.setSpan(new AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(span);
    }
}
