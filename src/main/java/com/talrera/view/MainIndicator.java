/*
 * Draws a MagicIndicator navigator's page marker as a rounded bar. The navigator first hands over
 * the titles' position data. On each scroll report, the bar's left and right edges are
 * interpolated between the current and the next title's content bounds, and then the view is
 * redrawn. The bar's height and its place at the bottom are set only at draw time, so the view's
 * height can change without breaking it.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** MagicIndicator marker: a rounded bar under the selected title's text, following the scroll. */
public class MainIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float lineHeight;
    private List<PositionData> positions;

    public MainIndicator(Context context) {
        super(context);
        paint.setColor(0xFF2C2C2C);
        // 3 dp in pixels: on a screen of density 2 the bar is 6 px tall and its corners are
        // rounded with a 3 px radius.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Top and bottom are set on every draw from the current view height, while left and right
        // keep the last values that onPageScrolled wrote.
        rect.top = getHeight() - lineHeight;
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last title, so on the last page current and next are the
        // same entry and the bar stays put. With no position data yet, scrolling changes nothing.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // Linear interpolation: a current left of 100, a next left of 300 and an offset of 0.25
        // give 100 + 200 × 0.25 = 150.
        rect.left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset;
        rect.right = current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset;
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
        positions = dataList;
    }
}
