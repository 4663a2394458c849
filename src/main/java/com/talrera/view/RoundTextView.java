/*
 * Builds a GradientDrawable background from XML attributes in the constructor. The solid color is
 * set first, then the gradient type decides whether corners, gradient colors or both are applied,
 * and a stroke is added last if it has a width. The drawable, the angle and the solid color are
 * kept in fields, so setGradient can later rebuild the colors with the same orientation and
 * fallback. Types other than 1, 2 and 3 get only the solid color and stroke.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrera.voicebroadcast.R;

/**
 * 渐变背景实体类
 * <p>
 * rtv_solidColor #0xffffffff
 * rtv_strokeWidth 3dp
 * rtv_strokeColor #0xffffffff
 * rtv_gradientType ：渐变类型 0：无 1：圆角 2：渐变色  3 圆角渐变
 * rtv_corner 10dp
 * rtv_cornerTL 10dp
 * rtv_cornerTR 10dp
 * rtv_cornerBOT 10dp
 * rtv_cornerBOB 10dp
 * rtv_gradient_startColor #  红  0
 * rtv_gradient_middleColor #  红  0
 * rtv_gradient_endColor #  红
 * rtv_gradient_angle  ： 方向
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * Kept as the fallback color that setGradient uses when the start or end color is transparent.
     */
    private int solidColor;
    private int gradientAngle;
    private GradientDrawable gradientDrawable;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        if (a != null) {
            //rtv_strokeWidth 3dp
            int strokeWidth = a.getDimensionPixelSize(2, 0);
            //rtv_strokeColor #0xffffffff
            int strokeColor = a.getColor(1, Color.TRANSPARENT);
            //rtv_gradientType 渐变类型 0：无 1：圆角 2：渐变色 3：渐变和圆角
            int gradientType = a.getInt(12, 1);
            //rtv_corner 10dp
            int corner = a.getDimensionPixelSize(3, 0);

            //四角的角度
            int cornerTL = a.getDimensionPixelSize(6, 0);
            // Per-corner values are only used when the uniform corner at index 3 is 0.
            int cornerTR = a.getDimensionPixelSize(7, 0);
            int cornerBOT = a.getDimensionPixelSize(5, 0);
            int cornerBOB = a.getDimensionPixelSize(4, 0);
            //rtv_gradient_startColor
            int gradientStartColor = a.getColor(11, Color.TRANSPARENT);
            //rtv_gradient_middleColor
            int gradientMiddleColor = a.getColor(9, Color.TRANSPARENT);
            //rtv_gradient_endColor
            int gradientEndColor = a.getColor(10, Color.TRANSPARENT);
            //rtv_gradient_angle
            gradientAngle = a.getInt(8, 0);

            // Defaults to opaque white.
            solidColor = a.getColor(0, 0xffffffff);
            a.recycle();

            gradientDrawable = new GradientDrawable();
            // Gradient types 2 and 3 may replace this with gradient colors.
            gradientDrawable.setColor(solidColor);
            if (gradientType == 1) {
                //圆角的实现
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                setCorners(corner, cornerTL, cornerTR, cornerBOT, cornerBOB, gradientDrawable);

            }
            if (gradientType == 2) {
                //渐变色的实现
                setGradientColors(gradientStartColor, gradientMiddleColor, gradientEndColor, gradientDrawable, gradientAngle, solidColor);
            }
            // Type 3 does not call setShape, but a new GradientDrawable is already a rectangle.
            if (gradientType == 3) {
                setCorners(corner, cornerTL, cornerTR, cornerBOT, cornerBOB, gradientDrawable);
                setGradientColors(gradientStartColor, gradientMiddleColor, gradientEndColor, gradientDrawable, gradientAngle, solidColor);
            }

            // Without a width no stroke is drawn, whatever strokeColor holds (its default is
            // transparent).
            if (strokeWidth > 0) {
                //描边的实现
                gradientDrawable.setStroke(strokeWidth, strokeColor);
            }
            // Set only when the attribute array is not null, so setBackgroungColor relies on this
            // having run.
            setBackground(gradientDrawable);
        }
    }

    private void setCorners(int corner, int cornerTL, int cornerTR, int cornerBOT, int cornerBOB, GradientDrawable gradientDrawable) {
        // A nonzero uniform radius overrides all four per-corner values, e.g. corner=10px ignores
        // cornerTL.
        if (corner != 0)
            gradientDrawable.setCornerRadius(corner);
        else {
            float cornerTLF = cornerTL;
            float cornerTRF = cornerTR;
            float cornerBOTF = cornerBOT;
            float cornerBOBF = cornerBOB;
            // setCornerRadii takes x/y pairs ordered top-left, top-right, bottom-right,
            // bottom-left. So cornerBOT (index 5) goes to the bottom-right corner and cornerBOB
            // (index 4) to the bottom-left.
            float[] radios = {
                    cornerTLF, cornerTLF
                    , cornerTRF, cornerTRF
                    , cornerBOTF, cornerBOTF
                    , cornerBOBF, cornerBOBF
            };
            gradientDrawable.setCornerRadii(radios);
        }
    }

    private void setGradientColors(int gradientStartColor,
                                   int gradientMiddleColor,
                                   int gradientEndColor,
                                   GradientDrawable gradientDrawable,
                                   int gradientAngle,
                                   int defaultColor) {
        int[] color = new int[]{gradientStartColor, gradientEndColor};
        // A transparent middle color means "no middle", so a real transparent midpoint cannot be
        // requested.
        if (gradientMiddleColor != Color.TRANSPARENT) {
            color = new int[]{gradientStartColor, gradientMiddleColor, gradientEndColor};
        }
        // Both ends must be non-transparent for a gradient. Otherwise the solid default color is
        // used instead.
        if (gradientStartColor != Color.TRANSPARENT && gradientEndColor != Color.TRANSPARENT)
            gradientDrawable.setColors(color);
        else
            gradientDrawable.setColor(defaultColor);
        // Angles follow the counterclockwise convention from left to right, e.g. 45 gives BL_TR
        // and 90 gives BOTTOM_TOP. Values not listed keep TOP_BOTTOM, the same as 270.
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        switch (gradientAngle) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        gradientDrawable.setOrientation(orientation);
    }

    public GradientDrawable getGd() {
        return gradientDrawable;
    }


    public int getRtvGradient_angle() {
        return this.gradientAngle;
    }

    /**
     *
     * 动态设置控件是背景
     * @param color
     */
    public void setBackgroungColor(@ColorInt int color){
        // The cast throws if the background has been replaced by another drawable type.
        GradientDrawable versionedBackground = (GradientDrawable) getBackground();
        versionedBackground.setColor(color);

    }

    public void setGradient(int startColor, int centerColor, int endColor) {
        // Passing a transparent start or end color resets the background to the solid color.
        setGradientColors(startColor, centerColor, endColor, this.gradientDrawable, this.gradientAngle, this.solidColor);

    }
}
