/*
 * Retrofit callback for a weixin pay-info request: a 200 reply hands its data to
 * WebViewActivity.weiXinPay. A network failure, a missing body or any other code only shows a
 * toast.
 */
package com.talrera.module.main;

import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WebViewActivityWeiXinPayCallback implements Callback<WeiXinPayInfoBean> {
    WebViewActivity activity;

    public WebViewActivityWeiXinPayCallback(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onFailure(Call<WeiXinPayInfoBean> call, Throwable th) {
        // Loading progress is dismissed first on every path so the indicator never stays up.
        this.activity.dismissLoadingProgress();
        ToastUtil.showToast(this.activity, "请求失败");
    }

    @Override
    public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
        this.activity.dismissLoadingProgress();
        if (response == null || response.body() == null) {
            ToastUtil.showToast(this.activity, "请求失败");
        } else if (response.body().getCode() == 200) {
            this.activity.weiXinPay(response.body().getData());
        } else {
            ToastUtil.showToast(this.activity, response.body().getMsg());
        }
    }
}
