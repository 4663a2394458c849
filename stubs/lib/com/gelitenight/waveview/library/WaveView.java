// Stand-in for WaveView (gelitenight, not served): water filled up to a level with a sine wave on top. The
// ratio setters are the properties WaveHelper animates by name.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private boolean mShowWave;
    private float mWaveShiftRatio;
    private float mWaterLevelRatio = 0.5f;
    private float mAmplitudeRatio = 0.05f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paints one wave in one fixed color; the library draws a behind and a front wave, with
        // colors set through setWaveColor.
        mPaint.setColor(0x8040A0FF);
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        mWaveShiftRatio = ratio;
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        mWaterLevelRatio = ratio;
        invalidate();
    }

    public void setAmplitudeRatio(float ratio) {
        mAmplitudeRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (!mShowWave || w == 0) {
            return;
        }
        float level = h * (1 - mWaterLevelRatio);
        float amplitude = h * mAmplitudeRatio;
        mPath.reset();
        mPath.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * ((double) x / w + mWaveShiftRatio);
            mPath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        mPath.lineTo(w, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
