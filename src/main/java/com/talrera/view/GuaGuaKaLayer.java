/*
 * Keeps an off-screen bitmap filled with the coat colour and sized to the view, and draws it each
 * frame. Touch moves draw a wide round stroke with a CLEAR transfer mode into that bitmap, which
 * turns the covered pixels transparent.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Scratch-card layer: a grey coat over what lies beneath, rubbed away where the finger moves. */
public class GuaGuaKaLayer extends View {
    private static final int COAT_COLOR = 0xFFC0C0C0;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap coat;
    private Canvas coatCanvas;

    public GuaGuaKaLayer(Context context) {
        this(context, null);
    }

    public GuaGuaKaLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        // 24 dp wide; for example, 72 px at density 3.
        eraser.setStrokeWidth(24 * context.getResources().getDisplayMetrics().density);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // A new size makes a fresh, fully coated bitmap, so any rubbing done before is lost.
        coat = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coatCanvas = new Canvas(coat);
        coatCanvas.drawColor(COAT_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (coat != null) {
            canvas.drawBitmap(coat, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coatCanvas == null) {
            // Before the first size is known there is nothing to scratch, so touches pass through.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while the user rubs.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                // The path grows from ACTION_DOWN and is redrawn whole on each move; clearing
                // pixels that are already clear changes nothing.
                coatCanvas.drawPath(path, eraser);
                invalidate();
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE events coming after DOWN.
        return true;
    }
}
