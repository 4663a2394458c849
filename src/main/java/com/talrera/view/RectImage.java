/*
 * Clips the image to a rounded rectangle inset by the padding. onDraw opens a layer and draws the
 * image into it, then draws the rounded path with DST_IN, which keeps image pixels only where the
 * path is opaque. onSizeChanged rebuilds that path and the layer bounds, so the clip follows the
 * view size. Every constructor calls initPaint, which creates the paint and path only once.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.module.app.App;
import com.talrera.voicebroadcast.R;

public class RectImage extends AppCompatImageView {
    private Paint paint;
    private RectF bounds;
    /**
     * The two- and three-argument constructors read the radius attribute; the one-argument
     * constructor keeps this 7dp default.
     */
    private int radius = App.dip2px(7);
    /**
     * Created in initPaint and rebuilt on each size change.
     */
    public Path mClipPath;


    public RectImage(Context context) {
        super(context);

        initPaint(context, null, 0);
    }

    private void initPaint(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (paint == null) {
            paint = new Paint();
            mClipPath = new Path();
            paint.setAntiAlias(true);
            // DST_IN uses only the source alpha, so only this color's opaque alpha matters, not
            // its RGB.
            paint.setColor(0xFFFFFF00);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //通过色块的混合设置圆角
        int saveCount = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        // Drawing the image inside the layer makes the following DST_IN trim only the image and
        // nothing already on the canvas.
        super.onDraw(canvas);
        canvas.drawPath(mClipPath, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, w, h);

        // Insetting by padding means any image drawn in the padding area is cleared as well.
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(), (getWidth() - getPaddingRight()), (getHeight() - getPaddingBottom()));
        mClipPath.reset();

        // The radius is in pixels and is used for both the x and y corner radii.
        mClipPath.addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }

    public RectImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectImage);
        // getDimension returns float pixels, and the cast truncates, e.g. 7.6 becomes 7.
        radius = (int) a.getDimension(0, App.dip2px(7));
        a.recycle();
        initPaint(context, attrs, 0);

    }

    public RectImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectImage);
        radius = (int) a.getDimension(0, App.dip2px(7));
        a.recycle();
        initPaint(context, attrs, defStyleAttr);

    }
}
