/*
 * Drives Alipay and WeChat payments from server order responses and refreshes the account after
 * payment. alPlay hands the signed order string to the Alipay flavor call on a worker thread and
 * posts its result map to payHandler, which reports success or failure on the EventBus. wxPay
 * checks the server code and builds a WeChat PayReq. Both flows store the order number in the
 * static mOrderId, which queryOrder later reads, so queryOrder sends nothing until one of them has
 * run.
 */
package com.talrera.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.service.LogService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayHelper {

    /**
     * 支付宝支付
     */
    public static final int SDK_PAY_FLAG = 21;
    /**
     * Last order number from either payment flow, shared by all callers and overwritten by each
     * new payment.
     */
    public static String mOrderId;
    private static IWXAPI wxApi;

    /**
     * Created at class initialisation with the no-argument constructor, so it is bound to the
     * Looper of the thread that first uses PayHelper, and the result handling runs there.
     */
    private static Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    LogService.writeLog(App.mContext, "支付宝 消息回调");
                    @SuppressWarnings("unchecked")
                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success goes out as an ALPaySuccess event with a toast; any other status
                        // is posted as message 2010 with no toast.
                        EventBus.getDefault().post(new EventTypes.ALPaySuccess());
                        ToastUtil.showToast(App.mContext, "支付成功");

                    }
                    else {
                        // 支付失败
                        EventBus.getDefault().post(MsgEvent.obtain(2010));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝充值
     *  @param activity fragment不能直接调用getAcvitity
     * @param response 充值结果
     */
    public static void alPlay(final Activity activity,Response<AliPayBean> response) {

        // 支付宝充值回调
        if (response.body().getData() != null) {
            // 获取支付宝handleCharge后台返回的签名
            final String orderSign= response.body().getData().getOrdersign();
            // Recorded before the payment starts so queryOrder can look up this order afterwards;
            // when data is null the server msg is toasted instead and no payment runs.
            mOrderId = response.body().getData().getOut_trade_no();
            Thread payThread = new Thread() {
                @Override
                public void run() {
                    // Single quotes in the signed string become double quotes before it reaches
                    // the Alipay call; this runs on its own thread, and the result map goes back
                    // through payHandler instead of being handled here.
                    String ss = orderSign.replace("\'", "\"");
                    Map<String, String> result = FlavorHelper.playByAL(activity, ss);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            payThread.start();

        }
        else {
            ToastUtil.showToast(App.mContext,response.body().getMsg());
        }
    }

    /**
     * 请求微信支付
     * @param info
     */
    private static void sendWxPayRequest(WeiXinPayInfoBean.Data info) {

        // The app id comes from the share configuration under the wechat key and is used both to
        // create the API and as req.appId; every other PayReq field is copied from the server's
        // prepay data.
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        wxApi = WXAPIFactory.createWXAPI(App.mContext,config.getAppid());
        System.out.println("---mWxApi-->>" + config.getAppid());

        if (wxApi != null) {
            PayReq req = new PayReq();
            req.appId = config.getAppid();
            req.partnerId = info.getPartnerid();
            mOrderId = info.getOrderNum();
            req.prepayId = info.getPrepayid();
            req.packageValue = info.getPackageValue();
            req.nonceStr =info.getNoncestr();
            req.timeStamp = info.getTimestamp();
            req.sign = info.getSign();

            wxApi.sendReq(req);
        }
    }

    /**
     *  查询订单结果
     *  type string false vip会员，coin爸机币
     */
    public static void queryOrder(final String type) {

        // Returns without a request when no payment has set mOrderId.
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }

        App.retrofit.create(IBuyCoinMVP.Model.class)
                .queryProductOrder(App.myAccount.data.sessionId, mOrderId, type)
                .enqueue(new Callback<QueryProductOrderBean>() {
                    @Override
                    public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                        ToastUtil.showToast(App.mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }

                        // On code 200 the type picks the field to refresh: vip copies the expiry
                        // time, coin copies the amount, and any other type changes nothing; other
                        // codes are only logged.
                        if (response.body().getCode() == 200) {
                            if (type.equals("vip")) {
                                App.myAccount.data.vip_expiry_time = response.body().getData().getExpiryTime();
                            } else if (type.equals("coin")) {
                                App.myAccount.data.amount = response.body().getData().amount;
                            }
                        } else {
                            LogUtil.d(response.message());
                        }
                    }
                });
    }

    /**
     * 微信支付
     * @param response
     */
    public static void wxPay(Response<WeiXinPayInfoBean> response) {

        // A null response or body toasts a failure, a non-200 code toasts the server message, and
        // only code 200 starts the WeChat request.
        if (response == null || response.body() == null) {
            ToastUtil.showToast(App.mContext, "请求失败");
            return;
        }

        if (response.body().getCode() == 200) {
            sendWxPayRequest(response.body().getData());
        } else {
            ToastUtil.showToast(App.mContext, response.body().getMsg());
        }
    }
}
