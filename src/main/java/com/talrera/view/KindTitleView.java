/*
 * Applies one of two styles to an inflated TextView on select and deselect, and blends colours
 * during pager scrolls when the gradient is on. It also reports the text's drawn extent, so the
 * indicator can size itself to the text rather than to the whole title.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * MagicIndicator title inflated from a layout holding a TextView with id "text". The selected
 * title takes the selected colour and size (and bold if asked); with the gradient on, the colour
 * blends while the pager scrolls.
 */
public class KindTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private final TextView textView;
    /**
     * Colours not set stay 0, a fully transparent colour.
     */
    private int normalColor;
    private int selectedColor;
    private float normalSize;
    private float selectedSize;
    private boolean useBold;
    private boolean useGradient;

    /** index is the title's position in its navigator. */
    public KindTitleView(Context context, int layoutId, int index) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        // The layout must contain a view with id text; otherwise textView is null and later calls
        // throw NullPointerException.
        textView = findViewById(R.id.text);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** Sizes in pixels. */
    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setUseBold(boolean useBold) {
        this.useBold = useBold;
    }

    public void setUseGrandient(boolean useGradient) {
        this.useGradient = useGradient;
    }

    private void apply(boolean selected) {
        textView.setTextColor(selected ? selectedColor : normalColor);
        float size = selected ? selectedSize : normalSize;
        // A size of 0, the default, leaves the current text size untouched.
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (useBold) {
            // Fake bold changes only the paint, so invalidate() is needed to redraw.
            textView.getPaint().setFakeBoldText(selected);
            textView.invalidate();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        apply(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (useGradient) {
            // leavePercent runs from 0 to 1 as this title is left: 0 gives the selected colour, 1
            // the normal one, and 0.5 a colour halfway between.
            textView.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor));
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (useGradient) {
            // enterPercent blends the other way, from the normal colour to the selected one.
            textView.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor));
        }
    }

    /**
     * Width of the text's drawn bounds at the paint's current size, not the TextView's width.
     */
    private int textWidth() {
        Rect bound = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }

    @Override
    public int getContentLeft() {
        // Centre of the text view in the parent's coordinates, minus half the text width. Example:
        // left 100, textView left 0 and width 80, and text 40 wide give 120; getContentRight then
        // gives 160.
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return textView.getTop();
    }

    @Override
    public int getContentRight() {
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return textView.getBottom();
    }
}
