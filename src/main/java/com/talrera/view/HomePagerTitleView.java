/*
 * Builds a horizontal title cell for a pager indicator: a hidden ImageView followed by a
 * single-line, end-ellipsized TextView, both centered. As paging progresses the indicator calls
 * onEnter and onLeave with a fraction from 0 to 1; these blend the text color between normalColor
 * and selectedColor and scale the whole cell between minScale and 1. The getContent methods report
 * the text's drawn extent, centered on the TextView horizontally and on the cell vertically, so an
 * indicator can fit the text rather than the whole cell.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class HomePagerTitleView extends LinearLayout implements IMeasurablePagerTitleView {

    /**
     * Scale of a fully unselected cell; the default of 1 means no scaling until setManScale is
     * called.
     */
    private float minScale = 1.0f;

    private TextView textView;
    private ImageView imageView;

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public HomePagerTitleView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image starts GONE, so only the text takes space until a caller shows it through
        // getImageView.
        imageView.setVisibility(GONE);
        LayoutParams imageLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        addView(imageView, imageLayoutParams);
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        addView(textView, lp);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // A fraction of 0 gives normalColor and 1 gives selectedColor; the scale follows the same
        // way, e.g. minScale 0.8 at 0.5 gives 0.9.
        int c = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor);
        textView.setTextColor(c);
        // With boldText set, fake bold is turned on while entering and off while leaving.
        if (boldText) {
            textView.getPaint().setFakeBoldText(true);
        }
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int c = ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor);
        textView.setTextColor(c);
        if (boldText) {
            textView.getPaint().setFakeBoldText(false);
        }
        // Mirrors onEnter: scale is 1 at a fraction of 0 and minScale at 1.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // Glyph width is centered inside the TextView and shifted by both lefts into the parent's
        // coordinates, e.g. cell left 0, TextView left 10, width 100 and text 60 give 30.
        textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        // Height comes from font metrics rather than the actual glyphs and is centered on the
        // cell's own height, without adding getTop.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    /**
     * Both colors are 0 until their setters run, so they should be set before paging starts.
     */
    protected int normalColor;
    protected int selectedColor;
    private boolean boldText = true;

    public int getNormalColor() { return normalColor; }

    public int getSelectedColor() { return selectedColor; }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setTvBold(boolean boldText) {
        this.boldText = boldText;
    }

    public void setManScale(float minScale) {
        this.minScale = minScale;
    }

    public void setTvBoldText(boolean boldText) {
    }
}
