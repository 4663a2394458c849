/*
 * Runs the same disc-and-wedge countdown as CircleClock with a different wedge colour, but its
 * text layout holds a single space, so no seconds figure appears. Callers set max and leftSecs,
 * then call start. start animates progress linearly from leftSecs to 0 over leftSecs seconds and
 * redraws only when the whole second changes. onDraw maps progress against max to the wedge angle
 * inside the square that onSizeChanged computes.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talrera.voicebroadcast.R;

public class CircleClockByBlind extends View {

    private int max;
    private Paint arcPaint = new Paint();
    private TextPaint textPaint;
    private Paint fillPaint = new Paint();
    private int lastSecond = 0;

    private float progress;

    private RectF arcRect = new RectF();
    private AbsoluteSizeSpan textSizeSpan;
    private DynamicLayout textLayout;
    private ValueAnimator animator;

    private boolean counting = false;
    private int leftSecs;

    public CircleClockByBlind(Context context) {
        this(context,null,0);
    }

    public CircleClockByBlind(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleClockByBlind(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Renders this view into a software layer rather than a hardware one.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        arcPaint.setColor(Color.parseColor("#AEECFF"));
        arcPaint.setAntiAlias(true);

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#ffffff"));
        fillPaint.setStyle(Paint.Style.FILL);

        // Reuses the CircleClock styleable indices for text size, text colour and unit size. The
        // defaults apply when attrs is null or an attribute is missing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleClock);
        // 0: 文字大小, 1: 文字颜色, 2: 单位文字大小
        textPaint.setTextSize(a.getDimension(0, 13));
        textPaint.setColor(a.getColor(1, Color.parseColor("#AEECFF")));
        textSizeSpan = new AbsoluteSizeSpan(a.getDimensionPixelSize(2, 10));
        a.recycle();
    }

    public void cancel() {
        if(animator != null)
            animator.cancel();
    }

    private void updateTextLayout() {

        // Waits for a width, because the layout wraps to getWidth; onDraw retries while textLayout
        // is null.
        if (getWidth() == 0) return;
        SpannableString ss = new SpannableString(" ");
        // The span covers the single space, so the layout's height follows the unit text size
        // while nothing readable is drawn.
        ss.setSpan(textSizeSpan, ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textLayout = new DynamicLayout(ss,
                textPaint,
                getWidth(),
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false);
    }

    public int getMax() {
        return max;
    }

    public boolean isCounting() {
        return counting;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null)
            animator.cancel();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode()) {
            // In the layout editor it draws with fixed values: progress 20 of max 50 gives a 144
            // degree wedge.
            max = 50;
            leftSecs = 20;
            progress = 20;
            lastSecond = 10;
        }

        // Degrees for the remaining share; for example, progress 30 of max 120 gives 90.
        float sweep = progress * 360f / max;
        RectF oval = new RectF(arcRect);
        // Insets by the fill paint's stroke width, which stays at Paint's default of 0 since
        // nothing here sets it.
        oval.left += fillPaint.getStrokeWidth();
        oval.top += fillPaint.getStrokeWidth();
        oval.right -= fillPaint.getStrokeWidth();
        oval.bottom -= fillPaint.getStrokeWidth();

        // The full-circle arc fills the white disc. The wedge ends at 270 degrees, the top, and
        // spans sweep degrees before it, so its free edge moves clockwise to the top as time runs
        // out.
        canvas.drawArc(oval, 360, 360, true, fillPaint);
        canvas.drawArc(oval, 270 - sweep, sweep, true, arcPaint);

        if (textLayout == null)
            updateTextLayout();

        // Skips text at zero progress. Otherwise the layout is translated to the vertical centre
        // and aligned horizontally by ALIGN_CENTER.
        if (progress != 0) {
            int count = canvas.save();
            canvas.translate(0, (getHeight() - textLayout.getHeight()) / 2);
            textLayout.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Fits the largest centred square. For example, 200 wide by 320 high gives diff 60 and a
        // rect from y 60 to 260 over the full width.
        int diff = Math.abs(w - h) / 2;
        if (w >= h) {
            arcRect.set(diff, 0, w - diff, h);
        } else {
            arcRect.set(0, diff, w, h - diff);
        }
    }

    public void setLeftSecs(int secs) {
        this.leftSecs = secs;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void start() {
        if (animator != null)
            animator.cancel();

        // Zero or negative seconds shows an empty wedge immediately and starts no animator.
        if(leftSecs <= 0) {
            progress = 0;
            invalidate();
            return;
        }

        progress = leftSecs;

        animator = ValueAnimator.ofFloat(leftSecs, 0);
        animator.setInterpolator(new LinearInterpolator());
        // One second per unit of progress; for example, leftSecs 8 animates from 8 to 0 over 8000
        // ms.
        animator.setDuration(leftSecs * 1000L);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                int psec = (int) progress;
                // Acts only when the truncated second changes or progress hits 0, which also
                // forces the final empty frame.
                if (psec != lastSecond || progress == 0) {
                    lastSecond = psec;
                    updateTextLayout();
                    invalidate();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Animator.cancel also dispatches onAnimationEnd, so cancel and detach both clear
                // counting.
                counting = false;
            }
        });
        // Reset so the first update at leftSecs counts as a change and triggers a redraw.
        lastSecond = 0;
        animator.start();
        counting = true;
    }
}
