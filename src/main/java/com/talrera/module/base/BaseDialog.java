/*
 * Abstract dialog base that gives subclasses a transparent window anchored to the bottom at full
 * width. onCreate clears the window background and title divider, inflates the layout from
 * getContentView, binds ButterKnife views, sets the content, calls initData and logs the creation;
 * detaching from the window logs again. Every show re-applies bottom gravity, match-parent width
 * and wrap-content height once the window is up.
 */
package com.talrera.module.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.lykj.xichai.R;

/**
 * <p>
 * 业务标准基类
 */
public abstract class BaseDialog extends Dialog {

    private int                gravity;

    public BaseDialog(@NonNull Context context) {
        // The one-argument constructor applies the style resource R.style.g7; the other
        // constructors use the theme or cancel settings passed in.
        super(context, R.style.g7);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    // 取消弹窗默认的标题横线
    private void cancelDialogTitleLineColor() {
        // Looks up the platform title divider id by name at run time; when that id or view is
        // absent, no view is found and nothing changes.
        View v = findViewById(App.mContext.getResources().getIdentifier("android:id/titleDivider", null, null));
        if (v != null) {
            v.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    // 获得视图资源信息
    protected abstract int getContentView();

    // 初始化数据
    protected abstract void initData();

    // 初始化View
    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelDialogTitleLineColor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs before the content is inflated, so the transparent background and the
        // divider change are in place first.
        initView();
        View view = View.inflate(getContext(), getContentView(), null);
        // Views are bound before setContentView and initData, so initData can use the bound
        // fields.
        ButterKnife.bind(this, view);
        setContentView(view);
        initData();
        LogService.writeLog(App.mContext, getClass().toString() + "-onCreate");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogService.writeLog(App.mContext, getClass().toString() + "-onDetachedFromWindow");
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        getWindow().setGravity(gravity);
    }

    @Override
    public void show() {
        // The layout params are applied after super.show() and again on every show, so a gravity
        // passed to setGravity is replaced by BOTTOM here.
        super.show();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Zero decor padding lets the content reach both screen edges at full width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
    }

    /**
     * Dismisses when the dialog is showing and otherwise shows it, using the bottom layout from
     * show.
     */
    public void toggleDialog() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }
}
