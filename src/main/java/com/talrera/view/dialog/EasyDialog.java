/*
 * Wraps a platform Dialog built from a layout resource. Each constructor stores the context,
 * layout and flags, then setupDialog builds the window once: full width, wrap or full height, with
 * a transparent background and status bar. Callers fill views through the chainable text and image
 * setters, which find views through a per-instance cache, and then show, hide or toggle the dialog
 * by hand. showDialog and dismissDialog do nothing while the context Activity is finishing, and
 * exceptions from show, dismiss and toggle are caught.
 */
package com.talrera.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

public class EasyDialog {

    /**
     * Stays null when the context passed in was null, because setupDialog then returns before
     * building it.
     */
    protected Dialog dialog;
    protected Context context;
    protected int layoutId;
    /**
     * Read only when setupDialog builds the window; later changes go through setGravity, which
     * applies them to the live window.
     */
    protected int gravity = Gravity.CENTER;

    public int type;
    private DialogShowListener dialogShowListener;
    private boolean fullHeight = false;
    /**
     * When true, setupDialog builds the dialog with the R.style.ff theme instead of the default
     * dialog theme.
     */
    private boolean customTheme = false;//加 R.style.ff
    /**
     * Maps a view id to the view found in the dialog; entries are never removed, and a null stored
     * for a missing view is looked up again on the next call.
     */
    private SparseArray<View> viewCache;

    /**
     * <em>Simple dialog creation class</em>
     * You need to call showDialog() method manually.
     */
    public EasyDialog(Context context, int layoutId, boolean canceledOnTouchOutside) {
        this.context = context;
        viewCache = new SparseArray<>();
        this.layoutId = layoutId;
        // setupDialog must run last because it reads layoutId and, in the other constructors,
        // fullHeight and customTheme.
        setupDialog(canceledOnTouchOutside);
    }

    /**
     * fullHeight : 是否充满全屏
     */
    public EasyDialog(Context context, int layoutId, boolean canceledOnTouchOutside, boolean fullHeight) {
        this.context = context;
        viewCache = new SparseArray<>();
        this.layoutId = layoutId;
        this.fullHeight = fullHeight;
        setupDialog(canceledOnTouchOutside);
    }

    /**
     * fullHeight : 是否充满全屏
     */
    public EasyDialog(Context context, int layoutId, boolean canceledOnTouchOutside, boolean fullHeight, boolean customTheme) {
        this.context = context;
        viewCache = new SparseArray<>();
        this.layoutId = layoutId;
        this.fullHeight = fullHeight;
        this.customTheme = customTheme;
        setupDialog(canceledOnTouchOutside);
    }

    // android:id/titleDivider
    private void hideTitleDivider() {
        // The framework id is resolved by name at runtime; getIdentifier returns 0 when no such id
        // exists, and the null check below covers a view that is not found.
        int titleDividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = dialog.findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void setupDialog(boolean canceledOnTouchOutside) {
        if (context == null) {
            return;
        }

        if (customTheme) {
            dialog = new Dialog(context, R.style.ff);
        }else {
            dialog = new Dialog(context);
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The attributes object is fetched here, changed below, and written back with
        // setAttributes so the new size takes effect.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.setContentView(layoutId);
        dialog.getWindow().setGravity(gravity);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Width is always full; with fullHeight false the height is WRAP_CONTENT, so the window is
        // only as tall as the layout.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = fullHeight ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        hideTitleDivider();

        // Passing false sets LIGHT_STATUS_BAR, so status bar icons draw dark over the transparent
        // bar set below.
        setStatusBarWordColor(dialog.getWindow().getDecorView(), false);

        Window window = dialog.getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 手动关闭dialog
     */
    public void dismissDialog() {
        try {
            LogService.writeLog(context, getClass().toString() + "-dismissDialog");
            if (dialog != null && dialog.isShowing()) {
                // A context that is not an Activity fails this cast, and the empty catch swallows
                // the exception, so the dialog stays shown.
                Activity activity = (Activity) context;// 检查context是否已经失效
                if (activity != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 根据id获取view
     *
     * @param viewId
     * @return view
     */
    public <T extends View> T getView(int viewId) {
        // On a cache miss the view is looked up in the dialog and stored; when the dialog is null
        // nothing is cached and null is returned.
        View view = viewCache.get(viewId);
        if (view == null) {
            if (dialog != null) {
                view = dialog.findViewById(viewId);
                viewCache.put(viewId, view);
            }
        }
        // The cast to T is unchecked, so requesting the wrong view type fails with
        // ClassCastException in the caller, not here.
        return (T) view;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Set dialog animation style
     */
    public void setAnimations(int id) {
        dialog.getWindow().setWindowAnimations(id);
    }

    public void setDialogShowListener(DialogShowListener dialogShowListener) {
        this.dialogShowListener = dialogShowListener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        dialog.getWindow().setGravity(gravity);
    }

    public void setOnKeyDown(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
    }

    public EasyDialog setResImage(int viewId, int resId, int type) {
        ImageView iv = getView(viewId);
        // A type other than ROUND_IMAGE or SQUARE_IMAGE leaves the image untouched; setUrlImage
        // behaves the same way.
        if (type == ImageUtil.ROUND_IMAGE) {
            ImageUtil.loadRoundImg(iv, Integer.valueOf(resId));
        } else if (type == ImageUtil.SQUARE_IMAGE) {
            ImageUtil.loadImg(iv, Integer.valueOf(resId));
        }
        return this;
    }

    /**
     * 字体颜色
     * @param view
     * @param dark true 白色，false 黑色
     */
    public void setStatusBarWordColor(View view, boolean dark) {
        // Each branch replaces all system UI flags on the view rather than adding to them; true
        // keeps LAYOUT_STABLE and drops LIGHT_STATUS_BAR.
        if (dark) {//白色
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public EasyDialog setText(int viewId, String str) {
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(str);
        }
        return this;
    }

    public EasyDialog setUrlImage(int viewId, String url, int type) {
        ImageView iv = getView(viewId);
        if (type == ImageUtil.ROUND_IMAGE) {
            ImageUtil.loadRoundImg(iv, url);
        } else if (type == ImageUtil.SQUARE_IMAGE) {
            ImageUtil.loadImg(iv, url);
        }
        return this;
    }

    /**
     * 手动展示dialog
     */
    public void showDialog() {
        try {
            LogService.writeLog(context, getClass().toString() + "-showDialog");
            Activity activity = (Activity) context;// 检查context是否已经失效
            // A non-Activity context fails the cast, and that exception is only printed.
            if (dialog != null && activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {

            e.printStackTrace();

        }

    }


    /**
     * 切换状态
     */
    public void toggleDialog() {
        try {
            // Shows or hides according to the current state without the finishing check used by
            // showDialog and dismissDialog; only the hide branch calls dialogShowListener.
            if (dialog != null) {
                LogService.writeLog(context, getClass().toString() + "-toggleDialog-" + dialog.isShowing());
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    if (dialogShowListener != null) {
                        dialogShowListener.onDismiss();
                    }
                } else {
                    dialog.show();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    public EasyDialog setText(int viewId, int resId) {
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(resId);
        }
        return this;
    }

    public interface DialogShowListener {
        void onDismiss();
    }

}
