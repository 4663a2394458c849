/*
 * Bottom sheet dialog that records its content view and, on each onStart, configures the
 * surrounding sheet's BottomSheetBehavior. The sheet opens expanded and hideable, is pinned to the
 * top centre, and gets a peek height of 0 or the content's measured height. A callback keeps the
 * latest slide offset and dismisses the dialog once a state change follows a drag at least 40
 * percent of the way towards hidden, or, when peekHeight is -2, on reaching the collapsed state.
 * Only the View overloads of setContentView record the content view; without one, setupBottomSheet
 * does nothing.
 */
package com.talrera.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrera.util.LogUtil;
import com.lykj.xichai.R;

/**
 * 设置高度自适应的BottomSheetDialog
 */

public class FixHeightBottomSheetDialog extends BottomSheetDialog {

    /**
     * Latest slideOffset from onSlide, read by onStateChanged; values run from 0 at the collapsed
     * position down to -1 when fully hidden.
     */
    private float currentMove;
    private View contentView;
    private int peekHeight;//-2 代表contentView自适应高度
    private Context context;

    public FixHeightBottomSheetDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public FixHeightBottomSheetDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /*
     * 配置contentView父布局的BottomSheetBehavior：展开、峰值高度、可隐藏及滑动关闭
     * */
    private void setupBottomSheet() {
        if (contentView == null)
            return;
        // The content view's parent is the sheet container that carries the BottomSheetBehavior;
        // BottomSheetBehavior.from throws if it does not.
        View parentView = (View) contentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // measure(0, 0) measures UNSPECIFIED in both directions, giving the content's natural
        // height; any peekHeight other than -2 is replaced by that height, e.g. 300 set by the
        // caller still yields a measured 480.
        contentView.measure(0, 0);
        //自适应传0
        behavior.setPeekHeight(peekHeight == -2 ? 0 : contentView.getMeasuredHeight());
        behavior.setHideable(true);
        behavior.setSaveFlags(BottomSheetBehavior.SAVE_SKIP_COLLAPSED);

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state change dismisses once the last offset is -0.4 or lower, e.g. -0.55
                // after dragging more than half way towards hidden.
                if (Math.abs(currentMove) >= 0.4 && currentMove < 0) {
                    dismiss();
                }
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        LogUtil.i("onStateChanged STATE_DRAGGING currentMove=" + currentMove);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        LogUtil.i("onStateChanged STATE_SETTLING currentMove=" + currentMove);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        LogUtil.i("onStateChanged STATE_EXPANDED currentMove=" + currentMove);
                        break;
                    // With peekHeight -2 the peek is 0, so collapsed means the sheet is out of
                    // sight, and the dialog is closed.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        LogUtil.i("onStateChanged STATE_COLLAPSED  currentMove=" + currentMove);
                        //当检测到dialog滑动到折叠高度时，即关闭dialog
                        if (peekHeight == -2) dismiss();
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        LogUtil.i("onStateChanged STATE_HIDDEN currentMove=" + currentMove);
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        LogUtil.i("onStateChanged STATE_HALF_EXPANDED currentMove=" + currentMove);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                currentMove = slideOffset;
            }
        });
        //改为顶部水平居中
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        parentView.setLayoutParams(params);
    }

    @Override
    protected void onStart() {
        super.onStart();

        setupBottomSheet();
        // On every start, after the sheet is configured, the view R.id.kz from the delegate is
        // recoloured.
        getDelegate().findViewById(R.id.kz).setBackgroundColor(context.getResources().getColor(R.color.l5));
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        this.contentView = contentView;
    }

    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        super.setContentView(contentView, params);
        this.contentView = contentView;
    }

    public void setPeekHeight(int peekHeight) {
        // Read only when onStart configures the sheet, so it must be set before the dialog is
        // shown.
        this.peekHeight = peekHeight;
    }
}
