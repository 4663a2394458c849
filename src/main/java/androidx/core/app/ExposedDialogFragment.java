/*
 * Wraps the support DialogFragment with optional enter and exit animations, cancelling on outside
 * taps, a close button, status bar and dim setup, and show methods that commit with state loss
 * allowed. The builder-style setters must run before the view exists. onViewCreated loads the
 * animations from the stored resource ids, and setupDialog reads the dim flag and the cancel
 * setting. The key listener turns a full Back or Escape press into onBackPressed, which plays the
 * exit animation on the animation target and dismisses once it ends.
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

import com.talrera.module.base.BaseActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.lykj.xichai.R;

public class ExposedDialogFragment extends DialogFragment {

    /**
     * Public copies of the show-state fields, written by showAllowingLoss.
     */
    public int mBackStackId;
    public boolean mDismissed;
    public boolean mShownByMe;
    public boolean mViewDestroyed;
    protected Animation mAnimationIn;
    protected Animation mAnimationOut;
    protected int mAnimInRes;
    protected int mAnimOutRes;
    /**
     * setupDialog copies this into mCanceledOnTouchOutside. It is false by default, so an outside
     * tap does nothing unless setMyCancelable(true) was called first.
     */
    protected boolean mCancel = false;
    /**
     * When true, the key listener consumes every key event and onBackPressed returns early, so
     * Back never closes the dialog.
     */
    protected boolean noBackExit = false;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * True while the exit animation runs, so a second Back cannot restart it.
     */
    private boolean inExit = false;

    /**
     * Set on a Back or Escape down event, so only the matching up event triggers the exit.
     */
    boolean isTraking;

    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Handles clicks on the root view that no child consumed. The dialog closes only when it is
     * cancelable and outside taps are enabled.
     */
    private void cancelOnOutsideClick(View view) {
        if (isCancelable() && mCanceledOnTouchOutside) {
            getDialog().cancel();
        }
    }

    private void dismissOnClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Picks the view to animate. A ViewGroup with exactly one child yields that child, and
     * anything else yields the view itself. For example, a root holding one content panel keeps
     * the root still while the panel moves, but a root with two children is animated as a whole.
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
     * Returns without acting if an exit is already running, back exit is disabled or no
     * out-animation was loaded. Otherwise dismissal waits for onAnimationEnd, which also clears
     * inExit so the dialog can exit again later.
     */
    private void onBackPressed() {
        if (inExit || noBackExit || mAnimationOut == null) {
            return;
        }

        View view = getAnimTarget(getView());

        mAnimationOut.setAnimationListener(new Animation.AnimationListener() {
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
        view.startAnimation(mAnimationOut);
        inExit = true;
    }

    public void dismissLoadingProgress() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissLoadingProgress();
    }

    public void hideView(View... views) {
        for (View view : views) view.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.writeLog(getContext(), getClass().toString() + "-onDestroy");
    }

    /**
     * Calls the listener from setOnDismissListening before the base class handles the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface di) {
        if (dismissListener != null) {
            dismissListener.onDismiss(di);
        }
        super.onDismiss(di);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A resource id of 0 means no animation, so setAnimationStyle must run before this for any
        // ids to be set.
        if (mAnimInRes != 0) mAnimationIn = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
        if (mAnimOutRes != 0) mAnimationOut = AnimationUtils.loadAnimation(getContext(), mAnimOutRes);

        // A separate Animation instance starts on the first layout change, once the target has its
        // size. The listener removes itself, so the enter animation plays only once.
        if (mAnimInRes != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
            getAnimTarget(view).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    v.startAnimation(animation);
                }
            });
        }


        // Root taps that no child handles go through the outside-tap check.
        view.setOnClickListener(v -> {
            cancelOnOutsideClick(v);
        });
        // An optional R.id.h4 view in the layout dismisses the dialog on click, with state loss
        // allowed.
        View cancel = view.findViewById(R.id.h4);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dismissOnClick(v);
            });
        }
        LogService.writeLog(getContext(), getClass().toString() + "-onViewCreated");
    }

    /**
     * Only Bottom sets resources. Top leaves both ids unchanged, which is 0 unless they were set
     * earlier, so no animation runs.
     */
    public ExposedDialogFragment setAnimationStyle(AnimStyle animStyle) {
        if(animStyle == AnimStyle.Bottom) {
            mAnimInRes = R.anim.ai;
            mAnimOutRes = R.anim.ah;
        }
        return this;
    }

    public ExposedDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Stores the flag only while the fragment is not yet added. setupDialog reads "dim" with a
     * default of true and clears FLAG_DIM_BEHIND only when it is false.
     */
    public void setDim(boolean flag) {
        if (!isAdded()) getArguments().putBoolean("dim", flag);
    }

    public ExposedDialogFragment setMyCancelable(boolean cancel) {
        mCancel = cancel;
        return this;
    }

    public ExposedDialogFragment setOnDismissListening(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void setViewVisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // Back/Escape runs the exit animation before the dialog is dismissed.
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        // With noBackExit every key is consumed. With no out-animation, false leaves Back to the
        // dialog's default handling. Otherwise Back is consumed on both down and up, so the
        // dialog's own cancel cannot close it before the animation finishes.
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (noBackExit) {
                return true;
            }

            if (mAnimationOut == null) {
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
     * mCancel replaces any value set earlier through setCanceledOnTouchOutside. When
     * APPUtils.sdk(23) is true the status bar colour is set transparent; otherwise StatusBarUtil
     * makes it translucent.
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
     * Works like DialogFragment.show on a transaction the caller supplies, but commits with
     * commitAllowingStateLoss, so it does not throw after the host saved its state. It returns the
     * commit id, which is negative unless the caller added the transaction to the back stack.
     */
    public int showAllowingLoss(FragmentTransaction transaction, String tag) {
        mDismissed = false;
        mShownByMe = true;
        transaction.add(this, tag);
        mViewDestroyed = false;
        mBackStackId = transaction.commitAllowingStateLoss();
        return mBackStackId;
    }

    public void showLoadingProgress() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoadingProgress();
    }

    public void showView(View... views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }

    /**
     * Removes this fragment in one transaction and then adds it under tag in a second one. Any
     * exception is printed and swallowed, which leaves the dialog unshown.
     */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();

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
     * Argument to setAnimationStyle; only Bottom maps to animation resources.
     */
    public enum AnimStyle{
        Top,Bottom
    }

}
