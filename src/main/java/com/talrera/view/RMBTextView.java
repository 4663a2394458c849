/*
 * Styles a currency amount. setCustomizeText stores the text, formatting it through a string
 * resource when it lacks "¥", and then calls applySpans. applySpans reads the text back, inserts a
 * space after "¥" and appends ".00" when there is no dot. It can also reformat the text through
 * APPUtils.keepTwoDecimal, then applies separate sizes to the symbol, the integer part and the
 * decimal part, plus an optional symbol color. Any exception during styling is printed and the
 * plain text stays.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.voicebroadcast.R;

/**
 * 金额文本：¥ 符号、整数部分、小数部分分别使用不同字号
 */
public class RMBTextView extends AppCompatTextView {
    /**
     * These sizes are pixel values from attributes, with defaults of 14, 22 and 18 dp converted by
     * App.dip2px.
     */
    private float symbolSize;//¥ 符号的字号
    private float integerSize;//整数部分的字号
    private float decimalSize;//小数部分的字号

    /**
     * This is attribute index 3 and defaults to true.
     */
    private boolean keepDecimals;//为 false 时格式化为两位小数
    /**
     * Zero means no color span is added, so a fully transparent ARGB value cannot be applied this
     * way.
     */
    private int textColor;

    public RMBTextView(Context context) {
        this(context, null);
    }

    public RMBTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMBTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RMBTextView, defStyleAttr, 0);
        if (a != null) {
            symbolSize = a.getDimension(0, App.dip2px(14));
            integerSize = a.getDimension(2, App.dip2px(22));
            decimalSize = a.getDimension(1, App.dip2px(18));
            keepDecimals =a.getBoolean(3,true);

            a.recycle();
        }
    }

    private void applySpans() {

        try {
            // A cast failure on non-String text lands in the catch below and leaves the text
            // unstyled.
            String str = (String) getText();

            // Empty text, text without "¥", or text containing "null" (such as a formatted null
            // amount) is left as plain text.
            if (TextUtils.isEmpty(str) || !str.contains("¥")
                    || str.contains("null")) return;

            StringBuffer symbolBuffer = new StringBuffer(str);
            int sIndex = str.indexOf("¥");//找到符号
            // Because of the inserted space, the integer part starts at sIndex + 2. For example
            // "¥12.5" becomes "¥ 12.5", with sIndex 0 and a later dIndex of 4.
            symbolBuffer.insert(sIndex + 1, " ");
            str = symbolBuffer.toString();

            // Guarantees a dot for the span boundaries, e.g. "¥ 12" becomes "¥ 12.00".
            if (!str.contains(".")) {
                str += ".00";
            }

            if (!keepDecimals){
                str= APPUtils.keepTwoDecimal(str);
            }

            int dIndex = str.indexOf(".");
            Spannable span = new SpannableString(str);
            // The span runs from index 0 through "¥", so any prefix text before the symbol also
            // gets the symbol size.
            span.setSpan(new AbsoluteSizeSpan((int) symbolSize), 0, sIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (textColor != 0) {
                span.setSpan(new ForegroundColorSpan(textColor), 0, sIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (!keepDecimals){
            // Here the integer span runs to the end, so it covers the decimals too. The decimal
            // span set below covers the same tail.
            span.setSpan(new AbsoluteSizeSpan((int) integerSize), sIndex + 2, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }else {
                span.setSpan(new AbsoluteSizeSpan((int) integerSize), sIndex + 2, dIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (dIndex != -1){
                // Covers the dot and everything after it, e.g. ".50" in "¥ 12.50".
                span.setSpan(new AbsoluteSizeSpan((int) decimalSize), dIndex, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            setText(span);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 ¥ 符号的颜色
     *
     * @param color
     */
    public void set$SizeColor(int color) {
        // Only read inside applySpans, so it must be set before setCustomizeText to take effect.
        this.textColor = color;
    }

    public void setCustomizeText(String text) {
        // Null goes to the else branch, and applySpans then returns early because the text is
        // empty.
        if (text != null && !text.contains("¥")) {

            setText(App.mContext.getString(2131689877, text));
        } else {
            setText(text);
        }
        applySpans();

    }
}
