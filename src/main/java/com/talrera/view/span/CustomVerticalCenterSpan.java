/*
 * Replacement span that draws its text at its own pixel size, in a colour parsed from a hex
 * string, centred vertically in the line instead of sitting on the shared baseline.
 */
package com.talrera.view.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

// 自定义字号与颜色，且文字垂直居中
public class CustomVerticalCenterSpan extends ReplacementSpan {
    private int textSize;
    private String colorHex;

    public CustomVerticalCenterSpan(int textSize, String colorHex) {
        this.textSize = textSize;
        this.colorHex = colorHex;
    }

    private TextPaint createTextPaint(Paint originPaint) {
        TextPaint textPaint = new TextPaint(originPaint);
        // Color.parseColor throws IllegalArgumentException for an unparsable string, and it runs
        // on every measure and draw.
        textPaint.setColor(Color.parseColor(colorHex));
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence charSequence = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        // The width comes from the custom paint; fm is left unchanged, so the line height is set
        // by the surrounding text.
        return (int) textPaint.measureText(charSequence.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint originPaint) {
        CharSequence charSequence = text.subSequence(start, end);
        Paint textPaint = createTextPaint(originPaint);

        Paint.FontMetricsInt paintFontMetrics = textPaint.getFontMetricsInt();
        // The baseline moves by the gap between the text centre and the line centre: with top 0,
        // bottom 60, y 45, ascent -30 and descent 8, the gap is 34 - 30 = 4, so the text draws at
        // 41.
        int fontVertical = (y + y + paintFontMetrics.ascent + paintFontMetrics.descent);
        int vertical = (top + bottom);
        int centerVertical = (fontVertical / 2) - (vertical / 2);
        canvas.drawText(charSequence.toString(), x, y - centerVertical, textPaint);
    }
}
