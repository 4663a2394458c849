/*
 * Adapts a retrofit Callback to the app's BaseCallBack, handing every outcome to onResult before
 * any toast or event. A failed call reports a null body with CLIENT_ERROR_CODE and shows a toast.
 * A completed call first copies the server's Date header onto BaseEntity bodies, then reports the
 * body with its HTTP status. If a BaseEntity body's code is 302 or 304, it is then posted as an
 * ErrorCode on the default EventBus.
 */
package com.talrera.net;

import com.google.gson.JsonSyntaxException;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.ErrorCode;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetCallback<T> implements Callback<T> {

    private BaseCallBack<T> baseCallback;

    public NetCallback(BaseCallBack<T> baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        baseCallback.onResult(null, NetRequest.CLIENT_ERROR_CODE);

        // A JsonSyntaxException means the reply arrived but could not be parsed, so it gets the
        // data-error toast rather than the network one.
        if (t instanceof JsonSyntaxException) {
            ToastUtil.showToast(App.mContext, "数据加载错误！！！");
        } else {
            ToastUtil.showToast(App.mContext, "当前网络异常，请检查网络！");
        }

        t.printStackTrace();

        LogUtil.e(String.format("NetCallback 请求出现了异常：%s, 请求URL:%s", t.getMessage(), call.request().url().toString()));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The date is set before the callback runs, so onResult already sees it; a missing header
        // leaves date null.
        Date date = response.headers().getDate("Date");
        if (response.body() instanceof BaseEntity) {
            ((BaseEntity) response.body()).date = date;
        }

        // For non-2xx statuses, retrofit's body() is null, so the callback gets null together with
        // the real status code.
        baseCallback.onResult(response.body(), response.code());

        if (response.body() != null) {
            T data = response.body();
            if (data instanceof BaseEntity) {
                BaseEntity baseBean = (BaseEntity) data;

                if (baseBean == null) {
                    return;
                }
                if (baseBean.code == NetRequest.ERROR_CODE_302 || baseBean.code == 304) {
                    EventBus.getDefault().post(new ErrorCode(baseBean.code));
                }
            }
        }
    }
}
