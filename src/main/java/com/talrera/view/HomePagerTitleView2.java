/*
 * Builds a horizontal pager-indicator title cell: a hidden ImageView followed by a single-line,
 * end-ellipsized TextView, both centered. Only the scale animates: onEnter and onLeave move the
 * whole cell between minScale and 1 as the indicator reports a fraction from 0 to 1. Text color
 * and boldness are never changed here, and the color setters store nothing. The getContent methods
 * report the text's drawn extent so an indicator can fit the text rather than the cell.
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

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class HomePagerTitleView2 extends LinearLayout implements IMeasurablePagerTitleView {

    /**
     * Scale of a fully unselected cell; 1 by default, so nothing scales until setManScale is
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

    public HomePagerTitleView2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Kept GONE so only the text takes space unless a caller shows it through getImageView.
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
        // An enter fraction of 0 gives minScale and 1 gives full size, e.g. minScale 0.6 at 0.5
        // gives 0.8.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirrors onEnter: full size at a leave fraction of 0 and minScale at 1.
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
        // Glyph width is centered inside the TextView, then shifted by both lefts into the
        // parent's coordinates.
        textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        // Height comes from font metrics top to bottom, centered on this cell's height and left in
        // the cell's own coordinates.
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

    public void setManScale(float minScale) {
        this.minScale = minScale;
    }

    public void setTvBoldText(boolean boldText) {
    }

    public void setNormalColor(int normalColor) {
    }

    public void setSelectedColor(int selectedColor) {
    }

}
