/*
 * Draws an animated gauge with a 240-degree background arc, a gap at the bottom, and a progress
 * arc over it whose length, gradient and end bitmap depend on a value from 1 to 100. setProgress
 * stores the target and builds fresh listeners, a handler and a 0-to-1 ValueAnimator, then starts
 * the animator. Each animation frame scales the target into progressValue, picks the stage bitmap
 * and invalidates the view. onDraw recomputes the geometry from the view size, paints the
 * background and then the progress into an offscreen bitmap, and copies that bitmap to the screen.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lykj.xichai.R;

public class SemicircleProgressBar extends View {
    /**
     * Scale for the stage thresholds, compared against values from 0 to 100: PERIOD / 3 is 20 in
     * integer division, PERIOD is 60 and PERIOD * 1.5 is 90.
     */
    private static final int PERIOD = 60;

    private Paint progressPaint;
    private Paint backgroundPaint;
    private Paint dotPaint;

    private Bitmap canvasBitmap;
    private Bitmap bitmapLow;
    private Bitmap bitmapMid;
    private Bitmap bitmapHigh;
    private Bitmap bitmapFull;

    private Bitmap currentBitmap;

    private Canvas canvasBuffer;

    private Matrix matrix;

    private float progressStrokeWidth;
    private float backgroundStrokeWidth;
    private float[] position;
    private float[] tangent;
    private RectF arcRect;
    private float radius;
    private float innerMargin;
    private float outerMargin;

    private int width;
    private int height;
    /**
     * gapAngle sets how far the background arc runs past each horizontal end: it starts at 180 -
     * 30 = 150 degrees and sweeps 180 + 60 = 240 degrees. baseAngle scales the progress sweep, so
     * 100 maps to 180 + 45 = 225 degrees before the stage correction in drawProgress.
     */
    private double gapAngle = 30.0;
    private double baseAngle = 22.5;
    /**
     * progressValue is the animated value for the current frame and percent is the target given to
     * setProgress; drawProgress takes its sweep from the first and its stage from the second.
     */
    private double progressValue;
    private double percent;

    private int initialColor;
    private int backgroundColor;
    private int progressColor;
    private int stageColorMid;
    private int stageColorHigh;
    private int stageColorFull;

    private int animationDuration;
    private int centerY;

    private Animator.AnimatorListener animatorListener;
    private ValueAnimator.AnimatorUpdateListener updateListener;
    private ValueAnimator animator;

    @SuppressLint("HandlerLeak")
    private Handler handler;


    public SemicircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    public SemicircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    public SemicircleProgressBar(Context context) {
        super(context);
        initResources(context);
    }

    /**
     * Strokes the arc with progressPaint. If the sweep is not zero, it then rebuilds the same arc
     * as a Path, finds its end point and draws bitmap centred there through matrix. arcRect is
     * rebuilt on every call from the width, centerY and radius that onDraw has just set.
     */
    private void drawProgressArc(float startAngle, float sweepAngle, Canvas canvas, Bitmap bitmap, int color) {
        /*  start：进度条(环形)开始的角度
         *  sweepAngle：扫过的角度
         *  useCenter：为true，是扇形，为false，是弧线
         *  paint：画笔，为了加弧度，线帽的样式
         * */
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(arcRect = new RectF(width / 2 - radius, centerY - radius, width / 2 + radius, centerY + radius), startAngle, sweepAngle, false, progressPaint);
        if (sweepAngle == 0) {
            return;
        }
        Path path = new Path();
        path.addArc(arcRect, startAngle, sweepAngle);
        PathMeasure pMeasure = new PathMeasure(path, false);
        // Asking for the point at the full path length gives the arc's end point, and position
        // receives its x and y.
        pMeasure.getPosTan(pMeasure.getLength() * 1, position, tangent);
        matrix.reset();
        // Shifting by half the bitmap size centres the bitmap on the end point; for example, a
        // 40x40 bitmap at (300, 120) is drawn from (280, 100).
        matrix.postTranslate(position[0] - bitmap.getWidth() / 2, position[1] - bitmap.getHeight() / 2);
        canvas.drawPath(path, progressPaint);
        dotPaint.setColor(color);
        canvas.drawCircle(position[0], position[1], 0, dotPaint);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    private void setupAnimator() {
        // Animates a fraction from 0 to 1, which the update listener multiplies by percent, so the
        // arc grows from zero to the target.
        animator = ValueAnimator.ofFloat(0f, 1.0f).setDuration(animationDuration);
        // Both listeners must already exist, which is why setProgress calls initListeners before
        // this method.
        animator.addUpdateListener(updateListener);

        animator.addListener(animatorListener);
    }

    private void initHandler() {
        // new Handler() binds to the looper of the thread that calls setProgress. Message 0 comes
        // from onAnimationEnd and detaches every listener from the finished animator.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        ((ValueAnimator) msg.obj).removeAllUpdateListeners();
                        ((ValueAnimator) msg.obj).removeAllListeners();
                        break;

                    case 1:
                        invalidate();
                        break;

                    default:
                        break;
                }
            }
        };
    }

    private void initListeners() {


        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, percent 80 at fraction 0.5 gives 40, which is over 20 and at most
                // 60, so bitmapMid is selected; at the end of the animation the value 80 selects
                // bitmapHigh.
                progressValue = percent * ((float) animation.getAnimatedValue());
                if (progressValue >= 0 && progressValue <= PERIOD / 3) {
                    dotPaint.setColor(progressColor);
                    currentBitmap = bitmapLow;
                } else if (progressValue > PERIOD / 3 && progressValue <= PERIOD) {
                    dotPaint.setColor(stageColorMid);
                    currentBitmap = bitmapMid;
                } else if (progressValue > PERIOD && progressValue <= PERIOD * 1.5) {
                    dotPaint.setColor(stageColorHigh);
                    currentBitmap = bitmapHigh;
                } else {
                    dotPaint.setColor(stageColorFull);
                    currentBitmap = bitmapFull;
                }
                invalidate();
            }
        };

        animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Posting defers the listener removal until this callback has returned, instead of
                // changing the listener lists while the animator is still notifying them.
                handler.obtainMessage(0, animation).sendToTarget();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    /**
     * Creates the paints and matrix, reads stroke widths, margins and colours from resources, and
     * decodes the four stage bitmaps; every constructor runs this, so these fields are set before
     * any drawing.
     */
    private void initResources(Context context) {
        progressPaint = new Paint();
        Paint bounds = new Paint();
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.RED);
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        //布局参数
        backgroundStrokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.ow);
        progressStrokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.uz);
        innerMargin = context.getResources().getDimensionPixelOffset(R.dimen.mh);
        outerMargin = context.getResources().getDimensionPixelOffset(R.dimen.u8);
        int boundsStrokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.vn);
        backgroundColor = context.getResources().getColor(R.color.l7);
        progressColor = context.getResources().getColor(R.color.l2);
        stageColorMid = context.getResources().getColor(R.color.l1);
        stageColorHigh = context.getResources().getColor(R.color.l1);
        stageColorFull = context.getResources().getColor(R.color.l1);
        initialColor = context.getResources().getColor(R.color.l7);
        // Reused output arrays for PathMeasure.getPosTan in drawProgressArc.
        position = new float[2];
        tangent = new float[2];
        bitmapFull = BitmapFactory.decodeResource(context.getResources(), R.drawable.a08);
        bitmapHigh = BitmapFactory.decodeResource(context.getResources(), R.drawable.a08);
        bitmapMid = BitmapFactory.decodeResource(context.getResources(), R.drawable.a08);
        bitmapLow = BitmapFactory.decodeResource(context.getResources(), R.drawable.a08);
        matrix = new Matrix();
    }

    private void drawProgress(double animatorValue, double percent, Canvas canvas) {
        // The sweep grows linearly; for example, an animated value of 50 gives 50 * 0.01 * 225 =
        // 112.5 degrees.
        double sweepAngle = animatorValue * 0.01 * (180 + 2 * baseAngle);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 画笔笔帽
        progressPaint.setAntiAlias(true);
        // SRC_ATOP keeps the destination alpha, so in the transparent buffer the progress stroke
        // only appears where the background arc is already painted.
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        // In the lowest stage the shader is cleared, so only the plain progress colour is used.
        if (percent >= 0 && percent <= PERIOD / 3) {
            progressPaint.setShader(null);
        } else if (percent > PERIOD / 3 && percent <= PERIOD) {
            int[] sweepColor = {progressColor, stageColorMid};
            SweepGradient shader = new SweepGradient(width / 2, centerY, sweepColor, new float[]{0.5f, 0.7f});
            progressPaint.setShader(shader);
        } else if (percent > PERIOD && percent <= 1.5 * PERIOD) {
            int[] sweepColor = {stageColorHigh, progressColor, progressColor, stageColorMid, stageColorHigh};
            SweepGradient shader = new SweepGradient(width / 2, centerY, sweepColor, new float[]{0.25f, 0.35f, 0.5f, 0.7f, 0.8f});
            progressPaint.setShader(shader);
        } else if (percent > 1.5 * PERIOD) {
            int[] sweepColor = {stageColorFull, progressColor, progressColor, stageColorMid, stageColorHigh, stageColorFull};
            SweepGradient shader = new SweepGradient(width / 2, centerY, sweepColor, new float[]{0.2f, 0.4f, 0.5f, 0.7f, 0.9f, 1});
            progressPaint.setShader(shader);
        }
        // Stage correction on the sweep: baseAngle - gapAngle is -7.5, so the two middle stages
        // add 7.5 degrees and the last stage adds 15. At 100 this gives 225 + 15 = 240, the full
        // background sweep, and at 50 it gives 112.5 + 7.5 = 120.
        if (percent <= 10) {
            drawProgressArc((float) (180 - gapAngle), (float) sweepAngle, canvas, currentBitmap, progressColor);
        } else if (percent > 10 && percent <= PERIOD / 3) {
            drawProgressArc((float) (180 - gapAngle), (float) sweepAngle, canvas, currentBitmap, progressColor);
        } else if (percent > PERIOD / 3 && percent <= PERIOD) {
            drawProgressArc((float) (180 - gapAngle), (float) (sweepAngle - (baseAngle - gapAngle)), canvas, currentBitmap, stageColorMid);
        } else if (percent > PERIOD && percent <= 1.5 * PERIOD) {
            drawProgressArc((float) (180 - gapAngle), (float) (sweepAngle - (baseAngle - gapAngle)), canvas, currentBitmap, stageColorHigh);
        } else {
            drawProgressArc((float) (180 - gapAngle), (float) (sweepAngle - 2 * (baseAngle - gapAngle)), canvas, currentBitmap, stageColorFull);
        }

    }

    /**
     * The later setters win, so the arc is stroked with backgroundColor at progressStrokeWidth,
     * the same width as the progress stroke. It spans 150 to 390 degrees, leaving a 120-degree gap
     * at the bottom.
     */
    private void drawBackground(Canvas canvas) {
        backgroundPaint.setColor(initialColor);
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(progressStrokeWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(width / 2 - radius, centerY - radius, width / 2 + radius, centerY + radius);
        canvas.drawArc(rectF, (float) (180 - gapAngle), (float) (180 + 2 * gapAngle), false, backgroundPaint);  // 开始角度、扫过进度

    }

    private int count = 0;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("PercentVIew", "开始绘制" + count);
        long start = System.currentTimeMillis();
        count++;
        width = getWidth();
        height = getHeight();
        // A new ARGB_8888 buffer is created every frame and starts fully transparent, which the
        // SRC_ATOP progress stroke relies on.
        canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvasBuffer = new Canvas(canvasBitmap);
        // The centre sits 20 pixels below the middle of the view, and the radius reaches up to the
        // margins; for example, height 400 with margins 30 and 10 gives centerY 220 and radius
        // 180.
        centerY = height / 2 + 20;
        radius = centerY - outerMargin - innerMargin;
        Log.e("aaa", "最外园半径" + centerY + "\n高度为" + height);
        drawBackground(canvasBuffer);
        // The background must be drawn before the progress, so that the SRC_ATOP stroke has pixels
        // to land on.
        drawProgress(progressValue, percent, canvasBuffer);
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        Log.i("PercentVIew", "绘制结束" + (System.currentTimeMillis() - start));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Inputs below 1 become 1 and inputs above 99 become 100, so 0.5 draws as 1 and 99.5 as 100.
     * Listeners, handler and animator are rebuilt on every call, in this order because
     * setupAnimator attaches the listeners and onAnimationEnd posts to the handler.
     */
    public void setProgress(double value) {
        if (value < 1) {
            value = 1;
        } else if (value > 99) {
            value = 100;
        }
        this.percent = value;
        initListeners();
        initHandler();
        setupAnimator();
        animator.start();
    }
}
