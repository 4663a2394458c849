/*
 * Draws a rounded bar along the bottom of a pager tab strip. The bar spans the middle half of the
 * current item's content and slides and recolors as the pager scrolls. The navigator hands item
 * geometry in through onPositionDataProvide. Each onPageScrolled call then blends the current and
 * next item's color and bar edges by the scroll fraction, stores them in the paint and
 * indicatorRect, and invalidates so onDraw paints that one rectangle. The bar has no useful place
 * until position data has arrived and a scroll callback has run.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 半指示器
 *
 * 圆角矩形指示器，宽度为对应item内容宽度的一半并居中于内容
 */
public class HalfIndicator extends View implements IPagerIndicator {

    /**
     * Distance the bar is lifted from the bottom edge; both its top and bottom subtract it.
     */
    private float yOffset;                                  // y轴偏移量
    /**
     * Extra inset on both the left and the right edge, so a positive value narrows the bar by
     * twice its value.
     */
    private float xOffset;                                  // x轴方向偏移量(默认为0)
    private float lineHeight;                               // 指示器的高度
    private float lineWidth;                                // 指示器的宽度
    /**
     * Defaults to 0, which gives square corners.
     */
    private float roundRadius;                              // 圆角半径
    private Paint paint;                                    // 画笔
    /**
     * Cycled by page position; null or empty leaves the paint color as it was.
     */
    private List<Integer> colors;                           // 颜色
    private List<PositionData> positionDataList;
    /**
     * Reused between frames; only onPageScrolled writes it and onDraw reads it.
     */
    private RectF indicatorRect = new RectF();              // 要绘制矩形的范围
    /**
     * Start drives the left edge and end drives the right, so different curves make the bar
     * stretch and shrink while it moves.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public HalfIndicator(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void initialize(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Defaults are converted from dp to pixels here, while the setters take raw pixels.
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(indicatorRect, roundRadius, roundRadius, paint);
    }

    /**
     * 根据滑动进度计算指示器的颜色和位置
     *
     * @param position             当前显示的position
     * @param positionOffset       滑动进度
     * @param positionOffsetPixels 偏移量
     */

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without geometry there is nothing to align to, so the rect keeps its last bounds.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }

        // 计算颜色
        if (colors != null && colors.size() > 0) {
            // abs and modulo keep the index in range for any position; e.g. with 3 colors,
            // position 4 blends colors[1] toward colors[2] as positionOffset goes from 0 to 1.
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors.size());
            int color = ArgbEvaluatorHolder.eval(positionOffset, currentColor, nextColor);
            paint.setColor(color);
        }

        // 计算指示器和对应item之间的位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        // The item at position + 1 is the target the bar moves toward as positionOffset rises.
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);

        // 指示器左边缘：内容左侧向内缩进内容宽度的四分之一
        float leftX = current.mContentLeft + xOffset + (current.mContentRight - current.mContentLeft) / 4;
        float nextLeftX = next.mContentLeft + xOffset + (next.mContentRight - next.mContentLeft) / 4;

        // 指示器右边缘：内容右侧向内缩进内容宽度的四分之一
        float rightX = current.mContentRight - xOffset - (current.mContentRight - current.mContentLeft) / 4;
        float nextRightX = next.mContentRight - xOffset - (next.mContentRight - next.mContentLeft) / 4;
        // Each edge is interpolated on its own; with the item above and a next item from 200 to
        // 260 (edges 215 and 245), linear interpolators at offset 0.5 give left 167.5 and right
        // 202.5.
        indicatorRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        indicatorRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        // Height is read at scroll time, so the bar's vertical place follows the view's current
        // size.
        indicatorRect.top = (getHeight() - lineHeight - yOffset);
        indicatorRect.bottom = getHeight() - yOffset;
        // invalidate schedules onDraw, which paints whatever rect and color were just stored.
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Kept by reference; onPageScrolled reads it on every call.
        positionDataList = dataList;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setColors(Integer... colors) {
        // The varargs become a fixed-size list backed by the passed array.
        this.colors = Arrays.asList(colors);
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        // A null argument falls back to linear, so onPageScrolled always has an interpolator to
        // call.
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        // Same null fallback as the end interpolator, for the left edge.
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
