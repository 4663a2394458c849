/*
 * Works out item spacing for RecyclerView lists and grids. getItemOffsets picks a helper by layout
 * manager and orientation. The list helpers put the outer padding on the first and last items and
 * the spacing between neighbours. The vertical grid helper shares the horizontal space across
 * columns so every column loses the same width. A BaseQuickAdapter header at position 0 gets no
 * offset and later positions are shifted down by one. Staggered grids get no offsets.
 */
package com.talrera.module.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing; // 横向间隔
    private int verticalSpacing; // 纵向间隔

    private int left;
    private int top;
    private int right;
    private int bottom;

    /**
     * The two-argument form uses zero outer padding; the three-argument form uses the same padding
     * on all four sides.
     */
    public CommonItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this(horizontalSpacing, verticalSpacing, 0);
    }

    public CommonItemDecoration(int horizontalSpacing, int verticalSpacing, int padding) {
        this(horizontalSpacing, verticalSpacing, padding, padding, padding, padding);
    }

    public CommonItemDecoration(int horizontalSpacing, int verticalSpacing, int left, int top, int right, int bottom) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);

        int adapterCount = parent.getAdapter().getItemCount();
        int spanCount;

        // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be checked first or
        // grids would take the list path.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            spanCount = gridLayoutManager.getSpanCount();//列数

            if (parent.getAdapter() instanceof BaseQuickAdapter) {
                if (((BaseQuickAdapter) parent.getAdapter()).getHeaderLayout() != null) {
                    if (pos == 0) {
                        return;
                    }
                    pos = pos - 1;
                }

            }

            // 1 is the vertical orientation constant; a one-column grid is spaced like a vertical
            // list.
            if (1 == gridLayoutManager.getOrientation()) { //竖向滑动
                //列数为1的时候为线性布局
                if (spanCount == 1) {
                    setVerticalListOffsets(outRect, pos, adapterCount);
                } else {
                    setVerticalGridOffsets(outRect, pos, adapterCount, spanCount);
                }

            } else if (gridLayoutManager.getOrientation() == OrientationHelper.HORIZONTAL) { //横向滑动
                //列数为1的时候为线性布局
                if (spanCount == 1) {
                    setHorizontalListOffsets(outRect, pos, adapterCount);
                } else {
                    setHorizontalGridOffsets(outRect, pos, adapterCount, spanCount);
                }
            }

        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

            if (1 == linearLayoutManager.getOrientation()) { //竖向滑动
                setVerticalListOffsets(outRect, pos, adapterCount);
            } else if (linearLayoutManager.getOrientation() == OrientationHelper.HORIZONTAL) { //横向滑动
                setHorizontalListOffsets(outRect, pos, adapterCount);
            }

        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            //瀑布流布局不设置间隔

        }


    }

    /**
     * 设置纵向（竖向）线性布局的间隔
     *
     * @param outRect      需要设置间隔的控件参数
     * @param pos          当前item的position（位置）
     * @param adapterCount adapter的大小
     */
    private void setVerticalListOffsets(Rect outRect, int pos, int adapterCount) {
        // Each item after the first gets verticalSpacing above it, so there is exactly one gap
        // between neighbours. A single item matches pos 0 and gets no bottom padding.
        if (pos == 0) {
            outRect.set(left, top, right, 0);
        } else if (pos == adapterCount - 1) {
            outRect.set(left, verticalSpacing, right, bottom);
        } else {
            outRect.set(left, verticalSpacing, right, 0);
        }
    }

    /**
     * 设置纵向（竖向）网格布局的间隔
     *
     * @param outRect      需要设置间隔的控件参数
     * @param pos          当前item的position（位置）
     * @param adapterCount adapter的大小
     */
    private void setVerticalGridOffsets(Rect outRect, int pos, int adapterCount, int spanCount) {

        // Each item gets the same total horizontal offset. With 3 columns, spacing 10 and no outer
        // padding, the total is 20 and each item gets 20/3 = 6 in integer terms. The step is 6/2 =
        // 3, so the columns get left/right 0/6, 3/3 and 6/0, which leaves a gap of 9 between
        // neighbours.
        int horizontalSpaceTotal = (spanCount - 1) * horizontalSpacing + left + right;
        int horizontalSpaceForEachItem = horizontalSpaceTotal / spanCount;

        // This is the row count rounded up, so 7 items in 3 columns make 3 rows.
        int rowCount = adapterCount / spanCount + (adapterCount % spanCount == 0 ? 0 : 1);
        int rowNum = pos / spanCount;
        int columnNum = (pos % spanCount + 1);


        int perSpaceIncrement = (horizontalSpaceForEachItem - right - left) / (spanCount - 1);
        int currentSpaceIncrement = (columnNum - 1) * perSpaceIncrement;

        int leftSpace = left + currentSpaceIncrement;
        int rightSpace = horizontalSpaceForEachItem - leftSpace;

        // The first row gets the top padding, the last row gets the bottom padding, and every row
        // except the last gets verticalSpacing below it; a single-row grid takes the first branch.
        if (rowNum == 0) {
            outRect.set(leftSpace, top, rightSpace, verticalSpacing);
        } else if (rowNum == rowCount - 1) {
            outRect.set(leftSpace, 0, rightSpace, bottom);
        } else {
            outRect.set(leftSpace, 0, rightSpace, verticalSpacing);
        }
    }


    /**
     * 设置横向（水平）线性布局的间隔
     *
     * @param outRect      需要设置间隔的控件参数
     * @param pos          当前item的position（位置）
     * @param adapterCount adapter的大小
     */
    private void setHorizontalListOffsets(Rect outRect, int pos, int adapterCount) {
        // Inner edges each get half the spacing, so two neighbours together make
        // horizontalSpacing; with an odd spacing such as 9, each side gets 4 and the gap is 8.
        if (pos == 0) {
            outRect.set(left, top, horizontalSpacing / 2, bottom);
        } else if (pos == adapterCount - 1) {
            outRect.set(horizontalSpacing / 2, top, right, bottom);
        } else {
            outRect.set(horizontalSpacing / 2, top, horizontalSpacing / 2, bottom);
        }
    }


    /**
     * 设置横向（水平）网格布局的间隔
     *
     * @param outRect              需要设置间隔的控件参数
     * @param pos                  当前item的position（位置）
     * @param adapterCount         adapter的大小
     * @param verticalGridSpanSize 横向网格的行数
     */
    private void setHorizontalGridOffsets(Rect outRect, int pos, int adapterCount, int verticalGridSpanSize) {
        // Items fill each column top to bottom. rowNum is the 1-based column index and columnNum
        // is the 1-based slot within it, with 0 meaning the last slot. With 3 slots per column,
        // position 4 gives column 2, slot 2 (middle), and position 5 gives slot 0 (bottom).
        int totalCount = adapterCount;
        int rowNum = pos / verticalGridSpanSize + 1;
        int columnNum = (pos + 1) % verticalGridSpanSize;

        // This is the column count rounded up; the first column takes the left padding and the
        // last column takes the right padding.
        int totalColumn = totalCount / verticalGridSpanSize + (totalCount % verticalGridSpanSize == 0 ? 0 : 1);//总列数

        if (columnNum == 1) {//首行
            outRect.set(rowNum == 1 ? left : horizontalSpacing / 2, top, rowNum == totalColumn ? right : horizontalSpacing / 2, 0);
        } else if (columnNum == 0) {//末行
            outRect.set(rowNum == 1 ? left : horizontalSpacing / 2, verticalSpacing, rowNum == totalColumn ? right : horizontalSpacing / 2, bottom);
        } else {//中间行
            outRect.set(rowNum == 1 ? left : horizontalSpacing / 2, verticalSpacing, rowNum == totalColumn ? right : horizontalSpacing / 2, 0);
        }
    }


}
