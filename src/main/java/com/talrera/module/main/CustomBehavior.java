/*
 * An AppBarLayout behaviour that replaces the scroller field it inherits with an OverScroller it
 * owns. Before the normal nested pre-scroll handling, it stops any fling still running on that
 * scroller. The swap happens once, by reflection, only in the attribute-set constructor; with the
 * no-argument constructor scroller stays null and the abort step is skipped. A failed lookup is
 * only logged.
 */
package com.talrera.module.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.util.LogUtil;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller scroller;

    public CustomBehavior() {
        super();
    }

    // 用自己的 OverScroller 替换父类的 scroller，便于中止惯性滑动
    private void injectParentScroller(Context context) {
        LogUtil.i("CustomBehavior: getParentScroller");
        if (scroller != null) {
            return;
        }

        scroller = new OverScroller(context);
        // Walks three levels up from the runtime class, so a subclass of this class would change
        // which class is searched.
        Class clazz = getClass().getSuperclass().getSuperclass().getSuperclass();
        try {
            Field fieldScroller = clazz.getDeclaredField("scroller");
            LogUtil.i("CustomBehavior: getParentScroller" + "  fieldScroller：" + fieldScroller.toString());
            fieldScroller.setAccessible(true);
            fieldScroller.set(this, scroller);
        } catch (Exception e) {
            LogUtil.i("CustomBehavior: getParentScroller" + "  Exception：" + e.getMessage());
        }
    }

    public CustomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectParentScroller(context);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while a fling runs on the injected scroller. Aborting
        // it here stops that fling before the new drag is applied.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        int action = ev.getActionMasked();

        return super.onTouchEvent(parent, child, ev);
    }
}
