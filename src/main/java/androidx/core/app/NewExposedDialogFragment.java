/*
 * A dialog fragment that plays optional enter and exit animations, sets up the status bar and dim
 * flag, and shows itself through commits that allow state loss. The builder setters store resource
 * ids and flags that onViewCreated and setupDialog read later, so they must be called before
 * showing. Back or Escape is tracked from key down to key up, and then onBackPressed animates out
 * and dismisses. The root view has no outside-tap handler, the R.id.h4 view cancels, and the root
 * view is hidden between onPause and onResume.
 */
package androidx.core.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.forward.androids.utils.StatusBarUtil;

import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.lykj.xichai.R;

public class NewExposedDialogFragment extends DialogFragment {

    public int mBackStackId;
    public boolean mDismissed;
    public boolean mShownByMe;
    public boolean mViewDestroyed;
    /**
     * Loaded from animOutRes in onViewCreated. When it is null, Back falls through to the dialog's
     * default handling.
     */
    protected Animation animationOut;
    protected int animInRes;
    protected int animOutRes;
    protected boolean mCancel = false;
    boolean isTraking;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Guards onBackPressed against restarting the exit animation while it runs.
     */
    private boolean inExit = false;

    /**
     * Cancels rather than dismisses, so the dialog's cancel path runs before it closes.
     */
    private void cancelOnClick(View view) {
        getDialog().cancel();
    }


    /**
     * A ViewGroup with exactly one child yields that child. Zero or several children, or a plain
     * View, yield the view itself.
     */
    private View getAnimTarget(View view) {
        View target = view;
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            if (container.getChildCount() == 1) {
                target = container.getChildAt(0);
            }
        }
        return target;
    }

    /**
     * Does nothing while an exit is running or when no out-animation exists. Otherwise dismissal
     * waits for onAnimationEnd, which also clears inExit.
     */
    private void onBackPressed() {
        if (inExit) {
            return;
        }

        if (animationOut != null) {
            View view = getAnimTarget(getView());
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    inExit = false;
                    dismiss();
                }
            });
            view.startAnimation(animationOut);
            inExit = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.writeLog(getContext(), getClass().toString() + "-onDestroy");
    }

    /**
     * Forwards to the listener set through setOnDismissListening first, then to the base class.
     */
    @Override
    public void onDismiss(DialogInterface di) {
        if (dismissListener != null) {
            dismissListener.onDismiss(di);
        }
        super.onDismiss(di);
    }


    /**
     * Hides the root view while paused, and onResume makes it visible again.
     */
    @Override
    public void onPause() {
        super.onPause();
        getView().setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (animInRes != 0) AnimationUtils.loadAnimation(getContext(), animInRes);
        if (animOutRes != 0) animationOut = AnimationUtils.loadAnimation(getContext(), animOutRes);

        // Starts on the first layout pass, once the target is measured. The listener removes
        // itself so the animation plays only once.
        if (animInRes != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), animInRes);
            getAnimTarget(view).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    v.startAnimation(animation);
                }
            });
        }

        // An optional R.id.h4 view cancels the dialog on click.
        View cancel = view.findViewById(R.id.h4);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                cancelOnClick(v);
            });
        }
        LogService.writeLog(getContext(), getClass().toString() + "-onViewCreated");
    }

    /**
     * Top sets nothing, so both ids stay 0 and no animation loads unless Bottom was chosen
     * earlier.
     */
    public NewExposedDialogFragment setAnimationStyle(AnimStyle animStyle) {
        if(animStyle == AnimStyle.Bottom) {
            animInRes = R.anim.ai;
            animOutRes = R.anim.ah;
        }
        return this;
    }

    // Has no effect in this class.
    public NewExposedDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        return this;
    }

    /**
     * Takes effect only before the fragment is added. setupDialog treats a missing "dim" as true
     * and clears the dim-behind flag only when it is false.
     */
    public void setDim(boolean flag) {
        if (!isAdded()) getArguments().putBoolean("dim", flag);
    }

    public NewExposedDialogFragment setMyCancelable(boolean cancel) {
        mCancel = cancel;
        return this;
    }

    public NewExposedDialogFragment setOnDismissListening(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    // Back/Escape runs the exit animation before the dialog is dismissed.
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        // A Back or Escape down is consumed and remembered, and the matching up starts the exit
        // animation. Consuming both events stops the dialog's default cancel from closing it
        // before the animation ends.
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (animationOut == null) {
                return false;
            }

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    isTraking = true;
                    return true;
                }
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (isTraking) {
                        onBackPressed();
                        isTraking = false;
                        return true;
                    }
                }
            }
            return false;
        }
    };


    /**
     * Attaches the key listener. The status bar is made transparent when APPUtils.sdk(23) is true,
     * and translucent through StatusBarUtil otherwise.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        setCanceledOnTouchOutside(mCancel);
        dialog.setOnKeyListener(keyListener);
        Window window = getDialog().getWindow();
        if (APPUtils.sdk(23)) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            StatusBarUtil.setStatusBarTranslucent(window, true, false);

        }
        if (!getArguments().getBoolean("dim", true))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Like DialogFragment.show, but committed with state loss allowed. It returns the commit id,
     * which is negative unless the transaction was added to the back stack.
     */
    public int showAllowingLoss(FragmentTransaction transaction, String tag) {
        mDismissed = false;
        mShownByMe = true;
        transaction.add(this, tag);
        mViewDestroyed = false;
        mBackStackId = transaction.commitAllowingStateLoss();
        return mBackStackId;
    }

    /**
     * Unlike the transaction overload, this leaves mViewDestroyed and mBackStackId unchanged. Any
     * failure is printed, and the dialog stays unshown.
     */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        try {
            mDismissed = false;
            mShownByMe = true;

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Argument to setAnimationStyle; only Bottom sets animation resources.
     */
    public enum AnimStyle{
        Top,Bottom
    }

}
