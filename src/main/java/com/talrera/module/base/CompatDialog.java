/*
 * Abstract dialog fragment that inflates getLayoutResource, binds ButterKnife views to it, and
 * borrows the API service from a hosting BaseActivity in onCreate. Unbinding when the view is
 * destroyed is opt-in: a subclass calls setUnbindOndestroy to have its bound views released in
 * onDestroyView.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.net.DollService;

public abstract class CompatDialog extends ExposedDialogFragment {

    private DollService mDollService;

    private boolean unBindOndestroy;

    private Unbinder unbinder;

    /**
     * Returns null when the host is not a BaseActivity, or before onCreate has run.
     */
    public DollService getApi() {
        return mDollService;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            mDollService = ((BaseActivity) getActivity()).getApi();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutResource(), container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without the opt-in flag, bound fields keep pointing at the old views after the view is
        // destroyed.
        if (unBindOndestroy && unbinder != null) unbinder.unbind();
    }

    protected void setUnbindOndestroy() {
        this.unBindOndestroy = true;
    }
}
