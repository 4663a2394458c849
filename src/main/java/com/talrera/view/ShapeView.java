/*
 * Draws one configurable shape with a single paint: a rectangle or rounded rectangle, an oval, a
 * horizontal line, or a rectangle rounded only on its top or bottom corners. The three-argument
 * constructor reads the style, colour, corner radius, stroke width, shape and an optional
 * comma-separated gradient from the ShapeView styleable. onSizeChanged derives the bounds, the
 * corner path and a horizontal LinearGradient from these, and onDraw paints the chosen shape.
 * setGradientColor can replace the gradient after construction.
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
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.talrera.voicebroadcast.R;

/**
 * A view that draws a configurable shape: rectangle, rounded rectangle, oval,
 * line, or a rectangle rounded only at the top or bottom.
 */
public class ShapeView extends View {
    /**
     * Indexed by the shape attribute value, so 0 is Round and 4 is BotRound.
     */
    private static final Shape[] shapes = new Shape[]{Shape.Round, Shape.Circle,
            Shape.Line, Shape.TopRound, Shape.BotRound};

    private Paint paint = new Paint();

    private int solidColor;
    private int[] gradientColors;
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
     * Creates a new ShapeView.
     */
    public ShapeView(Context context) {
        this(context, null);
    }

    /**
     * Creates a new ShapeView from the given AttributeSet.
     */
    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a new ShapeView without reading the shape attributes.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // This constructor reads no attributes, so shape stays null and onDraw draws nothing.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 style, 1 solid colour, 2 gradient string, 3 corner
        // radius, 4 shape, 5 stroke width (default 3 pixels).
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        cornerRadius = attrsArray.getDimension(3, 0);
        solidColor = attrsArray.getColor(1, Color.WHITE);
        strokeWidth = attrsArray.getDimension(5, 3f);
        paint.setColor(solidColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        Paint.Style[] styles = new Paint.Style[]{Paint.Style.STROKE, Paint.Style.FILL, Paint.Style.FILL_AND_STROKE};
        // Style index 0 strokes, 1 fills, and 2 fills and strokes with the same paint and colour.
        paint.setStyle(styles[attrsArray.getInt(0,0)]);
        shape = shapes[attrsArray.getInt(4, 0)];

        boolean isGradient = false;
        String gradientStr = attrsArray.getString(2);
        // Needs at least two comma-separated colours; a single colour gives no gradient, and any
        // entry that Color.parseColor rejects drops the whole gradient.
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
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shape == null) return;
        switch (shape) {
            case Round:
                if (cornerRadius == 0) {
                    canvas.drawRect(bounds, paint);
                } else {
                    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
                }
                break;
            case Circle:
                canvas.drawOval(bounds, paint);
                break;
            case Line:
                // The line runs from x 0 to the right edge of bounds, along their vertical centre.
                canvas.drawLine(0, bounds.centerY(), bounds.right, bounds.centerY(), paint);
                break;
            case BotRound:
            case TopRound:
                canvas.drawPath(path, paint);
                break;
            default:break;
        }
    }

    Path path = new Path();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
       super.onSizeChanged(w, h, oldw, oldh);
        if (bounds == null) bounds = new RectF();
        // Any style other than FILL is inset by half the stroke so the outline stays inside the
        // view; for example, stroke 3 in a 60x60 view gives bounds from 1.5 to 58.5.
        if (paint.getStyle() == Paint.Style.FILL) {
            bounds.set(0, 0, w, h);
        } else {
            bounds.set(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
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
            // Stops are spaced evenly across the bounds; for example, four colours give 0, 1/3,
            // 2/3 and 1.
            float gap = gradientColors.length - 1;
            for (int i = 0; i < gradientColors.length; i++) {
                positions[i] = i / gap;
            }
            LinearGradient linearGradient = new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), gradientColors, positions, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
        }
    }

    /**
     * Replaces the gradient at runtime; a string with fewer than two colours keeps the earlier
     * gradient. Before the first layout, bounds is empty, so the shader spans zero width until
     * onSizeChanged rebuilds it. The view is invalidated only when a gradient is applied.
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
            paint.setShader(linearGradient);
            if (invalidate) invalidate();
        }
    }
}
