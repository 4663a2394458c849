/*
 * Adapts Retrofit callbacks into a single onCallback(bean, flag) call. Network failures give a
 * null bean with ERROR, and non-200 HTTP codes give a null bean with the negated code. A 200
 * response is delivered as a BaseEntity, with a flag chosen from its data and code. When a
 * LifecycleOwner is given, both paths drop the result once that owner is below CREATED. Chainable
 * setters configure null-data acceptance, toasts and an extra object before the call is enqueued.
 */
package com.talrera.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class Tcallback<T> implements Callback<T> {
    public static final int HTTP_ERROR = -500; //HTTP代码异常
    public static final int DATA_ERROR = -2; //数据格式异常
    public static final int ERROR = -1; //未知异常

    public abstract void onCallback(T bean, int flag);

    private LifecycleOwner ctx;
    private boolean acceptNullData = false;

    private boolean showToast = true;

    public Object getExtra() {
        return extra;
    }

    public Object extra;

    private boolean lifeCycleable = true;


    public Tcallback() {
    }

    public Tcallback(LifecycleOwner ctx) {
        this.ctx = ctx;
    }

    public Tcallback<T> acceptNullData(boolean possible) {
        this.acceptNullData = possible;
        return this;
    }

    public Tcallback<T> showToast(boolean possible) {
        showToast = possible;
        return this;
    }

    public Tcallback<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Skips delivery when the owner's state is below CREATED, for example destroyed; with no
        // owner the result is always delivered.
        if (lifeCycleable && (ctx != null) && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        onCallback(null, ERROR);
        if (showToast) {
            ToastUtil.showToast(App.mContext, "当前网络异常，请检查网络！");
        }
        LogUtil.e(String.format("Tcallback 请求出现了异常：%s, 请求URL:%s", t.getMessage(), call.request().url().toString()));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (lifeCycleable && (ctx != null) && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }

        if (response.code() != 200) {
            // A 404 yields flag -404, so HTTP errors stay negative and never collide with the
            // success flag 200.
            onCallback(null, -Math.abs(response.code()));
            ToastUtil.showToast(App.mContext, "当前网络异常，请检查网络！");
            return;
        }

        // A null body also fails this check, so an empty 200 response arrives as flag -1 (ERROR).
        if (!(response.body() instanceof BaseEntity)) {
            onCallback(null, -1);
            LogUtil.e(this.getClass().getSimpleName() + "泛型T须是BaseEntity");
            return;
        }

        final BaseEntity entity = (BaseEntity) response.body();

        final BaseEntity finalEntity;
        if (entity == null) {
            finalEntity = new BaseEntity();
            finalEntity.code = DATA_ERROR;
            finalEntity.msg = "数据错误";
        } else {
            finalEntity = entity;
        }

        try {
            // Stamps the entity with the server's Date header; if reading it throws, the device's
            // current time is used instead.
            if (response != null && response.headers() != null) {
                if (response.headers().getDate("Date") != null)
                    finalEntity.date = response.headers().getDate("Date");
            }
        } catch (Exception e) {
            e.printStackTrace();
            finalEntity.date = new Date();
        }

        // Data present gives the HTTP code, which can only be 200 here. Null data gives 200 only
        // when acceptNullData is set and the entity code is 200, and DATA_ERROR (-2) otherwise.
        if (finalEntity.data == null) {
            if (acceptNullData && finalEntity.code == 200) {
                onCallback((T) finalEntity, 200);
            } else {
                onCallback((T) finalEntity, DATA_ERROR);
            }
        } else {
            onCallback((T) finalEntity, Math.abs(response.code()));
        }

        // Server messages are toasted only for entity codes other than 200 and 302.
        if (showToast && finalEntity.code != 200 && finalEntity.msg != null && finalEntity.code != 302) {
            ToastUtil.showToast(App.mContext, finalEntity.msg);
        }
    }
}
