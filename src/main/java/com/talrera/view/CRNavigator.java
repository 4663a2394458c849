/*
 * Draws a MagicIndicator page indicator as a row of round dots in which the selected page appears
 * as a wider rounded bar. The page count comes from the CommonNavigatorAdapter through setAdapter
 * or notifyDataSetChanged. onMeasure sizes the view to fit the row, onLayout computes offsets that
 * centre it, and onDraw places each item from those offsets and the selected index. Only
 * onPageSelected reacts to paging, so the bar jumps between positions rather than sliding.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.talrera.util.APPUtils;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class CRNavigator extends View implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private float horizontalOffset;
    private float verticalOffset;
    private int selectedIndex;
    private float dotSize=10;
    private float selectedRadius=10;//气泡圆角
    private float selectedWidth=10;//气泡
    private float dotHeight=10;
    private float itemSpacing =10;//间距
    private int pageCount = 0;
    private RectF selectedRect = new RectF();
    private RectF dotRect = new RectF();
    private Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CRNavigator(Context context) {
        super(context);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(Color.WHITE);
        selectedPaint.setColor(0xFFFF66B2);
        // APPUtils.getWidth turns each factor into a size for this context. dotSize and dotHeight
        // use the same factor, so dots come out round.
        dotSize = APPUtils.getWidth(context,4.0f/3.0f);
        itemSpacing = APPUtils.getWidth(context,1.6f);
        selectedRadius = APPUtils.getWidth(context,1.6f/2);
        dotHeight = APPUtils.getWidth(context,4.0f/3.0f);
        selectedWidth = APPUtils.getWidth(context,3.8666666f);
        // Both rects are created at the origin and only moved with offsetTo in onDraw, so their
        // sizes stay as set here.
        dotRect.set(0, 0, dotSize, dotSize);
        selectedRect.set(0, 0, selectedWidth, dotHeight);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            int newPageCount = adapter.getCount();
            // A new count changes the measured width, so layout must run again; an unchanged count
            // only needs a redraw.
            if (pageCount != newPageCount) {
                pageCount = newPageCount;
                requestLayout();//如果页面数量变化，则重新布局
            } else {
                invalidate();//否则重绘
            }
        }
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }


    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            // When the parent leaves the size open, the height is the larger of dotSize and
            // dotHeight, rounded to the nearest pixel by adding 0.5 before truncating.
            result = (int)(Math.max(dotSize, dotHeight) + 0.5);
        } else {
            result = specSize;
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            if (pageCount == 0) {
                result = 0;
            } else {
                // The width fits one bar plus the other pageCount - 1 dots, each with its spacing.
                // For example, bar 39, dot 13, spacing 16 and 5 pages give 39 + 4 * 29 = 155.
                result = (int) (selectedWidth + (pageCount - 1) * (dotSize + itemSpacing) + 0.5);
            }
        } else {
            result = specSize;
        }
        return result;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        // Reads the count at once but does not request layout. adapter must not be null here.
        pageCount = adapter.getCount();
    }

    public void setColor(int normal, int select) {
        normalPaint.setColor(normal);
        selectedPaint.setColor(select);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount < 1) {
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            // Each item's left edge is the spacing times its index plus the widths of the items
            // before it. Dots before the selected index add dotSize each; items after it add the
            // bar width plus dotSize for the other i - 1 items. For example, with selected 1, bar
            // 39, dot 13 and spacing 16, item 2 sits at 32 + 39 + 13 = 84.
            float drawOffset = itemSpacing * i + horizontalOffset;
            if (selectedIndex == i) {
                drawOffset += dotSize * i;
                selectedRect.offsetTo(drawOffset, verticalOffset);
                canvas.drawRoundRect(selectedRect, selectedRadius, selectedRadius, selectedPaint);
            } else {
                if (i < selectedIndex) {
                    drawOffset += dotSize * i;
                } else {
                    drawOffset += selectedWidth + dotSize * (i - 1);
                }
                dotRect.offsetTo(drawOffset, verticalOffset);
                canvas.drawOval(dotRect, normalPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pageCount < 1) {
            return;
        }
        float allDotWidth = selectedWidth + (pageCount - 1) * (dotSize + itemSpacing);
        // Centres the row using the same total width as measureWidth. The vertical offset centres
        // an item of dotSize height.
        horizontalOffset = (getMeasuredWidth() - allDotWidth) / 2;
        verticalOffset = (getMeasuredHeight() - dotSize) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
