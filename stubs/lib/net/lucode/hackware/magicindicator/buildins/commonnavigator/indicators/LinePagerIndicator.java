// Stand-in for MagicIndicator (not served): a line along the bottom that slides between titles with the pager.
// In MODE_EXACTLY it is lineWidth wide and centred on the title; in any other mode it spans the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mYOffset;
    private List<Integer> mColors;
    private List<PositionData> mPositions;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    /**
     * Only MODE_EXACTLY is told apart; any other mode spans the whole title, so the library's
     * MODE_WRAP_CONTENT (1), which fits the line to the title's content, acts here like
     * MODE_MATCH_EDGE (0).
     */
    private float left(PositionData p) {
        return mMode == MODE_EXACTLY ? (p.mLeft + p.mRight - mLineWidth) / 2f : p.mLeft;
    }

    private float right(PositionData p) {
        return mMode == MODE_EXACTLY ? (p.mLeft + p.mRight + mLineWidth) / 2f : p.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            int from = mColors.get(Math.abs(position) % mColors.size());
            int to = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor(ArgbEvaluatorHolder.eval(positionOffset, from, to));
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositions, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositions, position + 1);
        // Both ends move linearly; the library lets start and end interpolators shape this, and
        // they are linear by default.
        mRect.left = left(current) + (left(next) - left(current)) * positionOffset;
        mRect.right = right(current) + (right(next) - right(current)) * positionOffset;
        mRect.top = getHeight() - mLineHeight - mYOffset;
        mRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mRect, mPaint);
    }
}
