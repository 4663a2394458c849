/*
 * Abstract fragment base that builds its view, wires an MVP model and presenter by reflection, and
 * passes loading indicators on to a hosting BaseActivity. onCreateView takes the root from
 * getViewBing when a subclass supplies a binding, otherwise it inflates setContentView. It then
 * binds ButterKnife, runs initMVP and stores the view. onActivityCreated calls initData later, so
 * data setup sees a presenter that is already attached.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.talrera.module.app.App;
import com.talrera.util.InstanceUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<M, P extends BasePresenter> extends Fragment {

    public BaseActivity mActivity;
    public View         myView;
    protected M         mModel;
    protected P         mPresenter;
    /**
     * Activity captured in onAttach, which the lifecycle calls before onCreateView.
     */
    protected Activity  fragmentActivity;

    /**
     * Does nothing when the host is not a BaseActivity or the fragment is detached, since
     * getActivity is then null.
     */
    public void dismissLoadingProgress() {
        if (getActivity() instanceof BaseActivity) {

            ((BaseActivity) getActivity()).dismissLoadingProgress();
        }

    }

    public View getMyView() {

        return myView;
    }

    /**
     * 隐藏多个view
     *
     * @param v view list
     */
    protected void hide(View... v) {
        // Every argument must be non-null; a null element throws while looping.
        for (View f : v) {
            f.setVisibility(View.GONE);
        }
    }

    /**
     * 通过反射实例化mModel和mPresenter
     */
    protected void initMVP() {
        // Only fragments that implement BaseView get a model and presenter; all others leave both
        // null.
        if (this instanceof BaseView) {
            // Reads the generic arguments of the direct superclass, so the subclass must extend
            // BaseFragment with concrete types. Index 0 is the interface Retrofit builds, and
            // InstanceUtil is asked for the type at index 1.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] types = type.getActualTypeArguments();
            mModel = (M) App.retrofit.create((Class) types[0]);
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            // setMV gives the presenter the host activity as context, the model, and this fragment
            // as its view.
            if (mPresenter != null) {
                mPresenter.setMV(getActivity(), mModel, this);
            }
        }
    }

    protected abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = null;
        // A non-null binding takes precedence over the layout id, and setContentView is then not
        // consulted.
        if (getViewBing() != null) {
            contentView = getViewBing().getRoot();
        } else {
            contentView = inflater.inflate(setContentView(), container, false);
        }
        // ButterKnife binds before initMVP, so view fields exist by the time the presenter is
        // attached.
        ButterKnife.bind(this, contentView);
        initMVP();
        // Stored so getMyView can return the root after creation.
        myView = contentView;
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    protected ViewBinding getViewBing(){
        return null;
    }

    protected abstract int setContentView();

    /**
     * 显示多个View
     *
     * @param v view list
     */
    protected void show(View... v) {
        for (View f : v) {
            f.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingProgress();
        }
    }
}
