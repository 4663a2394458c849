/*
 * Paints a shape behind a TextView's text: a rectangle or rounded rectangle, an oval, a horizontal
 * line, or a rectangle rounded only on its top or bottom corners. The constructor reads the style,
 * colours, corner radius, shape and an optional comma-separated gradient from the ShapeText
 * styleable. onSizeChanged turns these into bounds, a corner path and a horizontal LinearGradient.
 * onDraw paints the shape and then lets the TextView draw its text on top. With the
 * fill-and-stroke style, a second paint fills the shape and the main paint outlines it.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lykj.xichai.R;

/**
 * A text view that draws a configurable shape (rectangle, rounded rectangle,
 * oval, line, or a rectangle rounded only at the top or bottom) behind its text.
 */
public class ShapeText extends AppCompatTextView {
    /**
     * Indexed by the shape attribute value, so 0 is Round and 4 is BotRound; Round with a zero
     * corner radius draws a plain rectangle.
     */
    private static final Shape[] shapes = new Shape[]{Shape.Round,
            Shape.Circle, Shape.Line,Shape.TopRound,Shape.BotRound};

    private Paint fillPaint = new Paint();
    /**
     * Created only for the fill-and-stroke style, where it fills with secondaryColor; otherwise it
     * stays null and onDraw skips it.
     */
    private Paint secondaryPaint;
    //当前paint
    private Paint currentPaint;
    //内填充色
    private int solidColor;
    //第二色
    private int secondaryColor;
    private int[] gradientColors;
    //圆角半径
    private float cornerRadius;
    //3. 画笔粗细
    private float strokeWidth;
    //矩形框
    private RectF bounds = new RectF();
    //形状
    private Shape shape;

    private enum Shape{
        Round, Circle, Line,TopRound,BotRound
    }

    /**
     * Creates a new ShapeText.
     */
    public ShapeText(Context context) {
        this(context, null);
    }

    /**
     * Sets the main paint's colour and switches it to FILL. bounds keep the inset computed in
     * onSizeChanged for the earlier style until the size changes again. A gradient shader, if one
     * is set, is drawn in place of this colour.
     */
    public void setSvColor(int color) {
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        invalidate();
    }

    /**
     * Creates a new ShapeText from the given AttributeSet.
     */
    public ShapeText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Creates a new ShapeText from a given AttributeSet and base style.
     */
    public ShapeText(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index: 0 style, 1 solid colour, 2 gradient string, 3 corner
        // radius, 4 shape, 5 secondary colour, 6 stroke width.
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R.styleable.ShapeText);
        cornerRadius = attrsArray.getDimension(3, 0);
        solidColor = attrsArray.getColor(1, Color.WHITE);
        secondaryColor = attrsArray.getColor(5, Color.WHITE);
        strokeWidth = attrsArray.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.lu));

        fillPaint.setColor(solidColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(strokeWidth);
        Paint.Style[] styles = new Paint.Style[]{Paint.Style.STROKE, Paint.Style.FILL, Paint.Style.FILL_AND_STROKE};
        int styleIndex = attrsArray.getInt(0, 0);
        // Fill-and-stroke is split across two paints: the main paint becomes an outline and
        // secondaryPaint fills with secondaryColor, so the fill and the outline can have different
        // colours.
        if (styles[styleIndex] == Paint.Style.FILL_AND_STROKE) {
            fillPaint.setStyle(Paint.Style.STROKE);
            secondaryPaint = new Paint();
            secondaryPaint.setStyle(Paint.Style.FILL);
            secondaryPaint.setColor(secondaryColor);
        }else {
            fillPaint.setStyle(styles[styleIndex]);
        }
        shape = shapes[attrsArray.getInt(4, 0)];

        boolean isGradient = false;
        // Needs at least two comma-separated colours, such as "#FF0000,#0000FF". A single colour
        // gives no gradient, and any entry that Color.parseColor rejects drops the whole gradient.
        String gradientStr = attrsArray.getString(2);
        if (!TextUtils.isEmpty(gradientStr)) {
            String[] temp = gradientStr.split(",");
            if (temp.length > 1) {
                isGradient = true;
            }
            if (isGradient) {
                gradientColors = new int[temp.length];
                try {
                    for (int i = 0; i < temp.length; i++) {
                        gradientColors[i] = Color.parseColor(temp[i]);
                    }
                } catch (Exception e) {
                    gradientColors = null;
                    e.printStackTrace();
                }
            }
        }

        attrsArray.recycle();
        setIncludeFontPadding(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape != null) {
            // Pass 0 uses secondaryPaint and pass 1 the main paint, so the fill lies under the
            // outline; a null paint is skipped.
            for (int i = 0; i < 2; i++) {
                currentPaint = i == 0 ? secondaryPaint : fillPaint;
                if (currentPaint == null) continue;
                switch (shape) {
                    case Round:
                        if (cornerRadius == 0) {
                            canvas.drawRect(bounds, currentPaint);
                        } else {
                            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, currentPaint);
                        }
                        break;
                    case Circle:
                        canvas.drawOval(bounds, currentPaint);
                        break;
                    case Line:
                        // The line runs from x 0 to the right edge of bounds, along their vertical
                        // centre.
                        canvas.drawLine(0, bounds.centerY(), bounds.right, bounds.centerY(), currentPaint);
                        break;
                    case BotRound:
                    case TopRound:
                        canvas.drawPath(path, currentPaint);
                        break;
                    default:break;
                }
            }

        }
        // Called after the shape is painted, so the text is drawn over it.
        super.onDraw(canvas);
    }

    Path path = new Path();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
       super.onSizeChanged(w, h, oldw, oldh);
        if (bounds == null) bounds = new RectF();
        // Stroked shapes are inset by half the stroke so the outline stays inside the view; for
        // example, stroke 4 in a 100x40 view gives bounds from (2, 2) to (98, 38).
        float rectHalf = strokeWidth / 2;
        if (fillPaint.getStyle() == Paint.Style.FILL) {
            bounds.set(0, 0, w, h);
        } else {
            bounds.set(rectHalf, rectHalf, w - rectHalf, h - rectHalf);
        }
        if (path != null) {
            path.reset();
            if (shape == Shape.TopRound) {
                // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left,
                // so TopRound rounds the first two corners and BotRound the last two.
                path.addRoundRect(bounds, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CCW);
            } else if (shape == Shape.BotRound){
                path.addRoundRect(bounds, new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CCW);
            }
        }
        if (gradientColors != null) {
            float[] positions = new float[gradientColors.length];
            // Stops are spaced evenly across the bounds; for example, three colours give 0, 0.5
            // and 1.
            float gap = gradientColors.length - 1;
            for (int i = 0; i < gradientColors.length; i++) {
                positions[i] = i / gap;
            }
            LinearGradient linearGradient = new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), gradientColors, positions, Shader.TileMode.CLAMP);
            // Only the main paint gets the gradient, so secondaryPaint keeps its solid colour.
            fillPaint.setShader(linearGradient);
        }
    }

    /**
     * Replaces the gradient at runtime, parsing the string the same way as the constructor; a
     * string with fewer than two colours keeps the earlier gradient. Before the first layout,
     * bounds is empty, so the shader spans zero width until onSizeChanged rebuilds it from
     * gradientColors. The view is invalidated only when a gradient is applied.
     */
    public void setGradientColor(String colorStr, boolean invalidate) {
        boolean isGradient = false;
        if (!TextUtils.isEmpty(colorStr)) {
            String[] temp = colorStr.split(",");
            if (temp.length > 1) {
                isGradient = true;
            }
            if (isGradient) {
                gradientColors = new int[temp.length];
                try {
                    for (int i = 0; i < temp.length; i++) {
                        gradientColors[i] = Color.parseColor(temp[i]);
                    }
                } catch (Exception e) {
                    gradientColors = null;
                    e.printStackTrace();
                }
            }
        }
        if (gradientColors != null && bounds != null) {
            float[] positions = new float[gradientColors.length];
            float gap = gradientColors.length - 1;
            for (int i = 0; i < gradientColors.length; i++) {
                positions[i] = i / gap;
            }
            LinearGradient linearGradient = new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), gradientColors, positions, Shader.TileMode.CLAMP);
            fillPaint.setShader(linearGradient);
            if (invalidate) invalidate();
        }
    }
}
