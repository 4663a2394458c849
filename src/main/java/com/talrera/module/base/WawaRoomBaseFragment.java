/*
 * Abstract fragment base that builds the model and presenter by reflection in onCreate when the
 * subclass implements BaseView, and leaves view creation to the Fragment default. setMV receives a
 * null context here, so presenters created this way have no mContext. It records the attaching
 * activity and logs each destroy.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrera.module.app.App;
import com.talrera.util.InstanceUtil;
import com.talrera.util.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <p>
 * 综合抽象类
 */
public abstract class WawaRoomBaseFragment<M, P extends BasePresenter> extends Fragment {

    protected M        mModel;
    protected P        mPresenter;
    public    BaseActivity mActivity;
    protected Activity  fragmentActivity;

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
    private void initMVP() {
        if (this instanceof BaseView) {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] types = type.getActualTypeArguments();
            // Type index 0 must be an interface, because Retrofit's create rejects anything else.
            mModel = (M) App.retrofit.create((Class<?>) types[0]);
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            if (mPresenter != null) {
                // With a null context the presenter's mContext stays null, but the token is still
                // read from the account.
                mPresenter.setMV(null, mModel, this);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Model and presenter are built in onCreate, before any view exists, so they are ready
        // when onCreateView runs.
        initMVP();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The default Fragment.onCreateView returns null unless a layout id was given to the
        // constructor, so subclasses must supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs this instance each time it is destroyed, for tracing.
        LogUtil.e("--111--onDestroy--base--"+this.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
    }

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

}
