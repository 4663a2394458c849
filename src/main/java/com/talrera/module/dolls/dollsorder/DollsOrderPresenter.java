/*
 * Presenter for the dolls order screen. setCatchAddress sends the shipping address, order and
 * payment choices through mModule. When the response comes back, it hides the view's loading
 * state, stores the returned total in the shared account, and passes the order data to the view.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.util.ToastUtil;

public class DollsOrderPresenter extends IDollsOrderMVP.Presenter {
    @Override
    protected void initRequest() {

    }

    @Override
    public void queryOrderInfo(String orderNo) {
    }

    @Override
    public void setCatchAddress(String province, String city, String area, String address, String to_id, String to_name,
                                String phone, String orderNo, String deviceNo, String expressType, String coupon_id, int pay_by_lebi) {
        // The request is queued asynchronously, and its result arrives in onResult wrapped by
        // NetCallback.
        mModule.setCatchAddress(province, city, area, address, to_id, to_name, phone, orderNo, deviceNo, expressType, coupon_id, pay_by_lebi)
                .enqueue(new NetCallback<BaseEntity<OrderEntity>>(new BaseCallBack<BaseEntity<OrderEntity>>() {
                    @Override
                    public void onResult(BaseEntity<OrderEntity> obj, int code) {
                        // The loading view is hidden before any check, so it is cleared on failure
                        // and on success.
                        mView.hideLoadView();

                        if (obj == null) {
                            ToastUtil.showToast(App.mContext, "请求失败");
                            return;
                        }


                        // Only a transport code of 200 is handled. Any other code ends here with
                        // nothing shown after the loading view is hidden.
                        switch (code) {
                            case 200:

                                // The body carries its own code. Both it and the transport code
                                // must be 200 before the data is used. Otherwise the server
                                // message is shown as a toast.
                                if (obj.code == 200) {
                                    // The account balance is replaced with the returned
                                    // totalLebei, as a string, before the view is told, so screens
                                    // that read App.myAccount see the new amount.
                                    App.myAccount.data.amount = String.valueOf(obj.data.totalLebei);
                                    mView.handleSetAddress(obj.data);
                                } else {
                                    ToastUtil.showToast(App.mContext, obj.msg);
                                }
                                break;
                        }

                    }
                }));
    }
}
