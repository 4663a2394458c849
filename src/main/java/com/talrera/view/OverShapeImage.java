/*
 * Overlays the image with a fill-colored layer and cuts a shape out of it, so the image shows
 * through a rounded rectangle, an oval, or a shape with rounded top corners and square bottom
 * corners. The fill color stays visible at the corners. The constructor reads the fill color, the
 * radius and the shape from attributes. onSizeChanged sizes the bounds (and, for TopRound, the
 * bottom-half rect), and onDraw uses them. If the radius is changed after layout, the next draw
 * uses the new value.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.voicebroadcast.R;

/**
 * 绘制形状，镂空区域代替绘制
 */
public class OverShapeImage extends AppCompatImageView {

    private static final Shape[] SHAPES = { Shape.Round, Shape.Circle, Shape.TopRound };

    private enum Shape {
        Round,
        Circle,
        TopRound
    }

    private Paint paint = new Paint();
    /**
     * DST_OUT clears destination pixels wherever the source paints, so each shape drawn with it
     * punches a hole in the fill.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    private RectF bounds;
    private RectF topRect;
    private int fillColor;
    private Shape shape;
    private float radius;

    public OverShapeImage(Context context) {
        this(context, null);
    }

    public OverShapeImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverShapeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OverShapeImage);
        // getDimension returns pixels, so the fallback is a raw 3px, not 3dp.
        radius = typedArray.getDimension(1, 3);
        fillColor = typedArray.getColor(0, 0xffffffff);
        paint.setColor(fillColor);
        paint.setAntiAlias(true);
        int index = typedArray.getInt(2, 0);
        shape = SHAPES[index];
        typedArray.recycle();
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw has already put the image on the canvas. The fill and the hole live in this
        // separate layer, so the erase only removes fill, and restore composites what is left over
        // the image.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // The xfermode is set only after the full-size fill rect, so the fill itself paints
        // normally.
        paint.setXfermode(xfermode);
        if (shape == Shape.Round) {
            canvas.drawRoundRect(bounds, radius, radius, paint);
        } else if (shape == Shape.TopRound) {
            canvas.drawRoundRect(bounds, radius, radius, paint);
            // topRect is created in onSizeChanged and only for TopRound, so it is null before the
            // first layout.
            if (topRect != null) {
                canvas.drawRect(topRect, paint);
            }
        } else {
            canvas.drawOval(bounds, paint);
        }
        // Resetting the mode matters: otherwise the next onDraw would erase with its fill rect
        // instead of painting it, and no overlay would appear.
        paint.setXfermode(null);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        if (shape == Shape.TopRound) {
            if (topRect == null) {
                topRect = new RectF();
            }
            // Erasing the whole bottom half removes the lower rounded corners, so those corners
            // stay square. Integer division applies, e.g. h=101 gives a top of 50.
            topRect.set(0, h / 2, w, h);
        }
    }

    /**
     * Converts dp to px with the display density, e.g. density 3 and dp 4 give 12px. There is no
     * invalidate, so the change shows on the next redraw.
     */
    public void setmRadius(float dp) {
        this.radius = getContext().getResources().getDisplayMetrics().density * dp;
    }
}
