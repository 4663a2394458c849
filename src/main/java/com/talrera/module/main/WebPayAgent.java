/*
 * Drives recharge purchases started from a web page: pay() reads the goods id and type from a URL,
 * lets the user pick WeChat or Alipay, asks the server for signed order data and hands it to the
 * matching SDK. Results return through mHandler (the Alipay result as what 22) or through the
 * onEventMainThread handlers, which call queryOrder to confirm the order on the server. queryOrder
 * updates App.myAccount. When the order is unconfirmed or the request fails, it schedules message
 * 23 four seconds later, which requeries only while the recharging toast is set and showing.
 * mOrderId and goodsType are shared state: the payment paths write them and queryOrder reads them.
 */
package com.talrera.module.main;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.common.share.core.ShareManager;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FlavorHelper;
import com.talrera.util.ToastUtil;
import com.talrera.view.DkToast;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebPayAgent {

    /**
     * Default goods id; pay() replaces it when the URL carries goods_id.
     */
    private String goodsId = "1";

    /**
     * Sent with every order request and read by queryOrder to pick the account field to update
     * ("coin" or "vip"). Set by setGoodsType or pay().
     */
    private String goodsType = "coin";

    private BaseActivity activity;

    public WebPayAgent(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Order number of the latest payment, set from the Alipay response, the WeChat pay data or a
     * 2008/2009 MsgEvent, and sent by queryOrder.
     */
    public String mOrderId = "";

    private IWXAPI wxApi;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this agent. The
     * Alipay worker is given this handler and code 22 to report its result.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 22:
                    // 支付宝支付结果同步返回
                    PayResult payResult = null;//ali
                    try {
                        // msg.obj holds the Alipay result map.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // 判断resultStatus 为“9000”则代表支付成功
                        queryOrder();
                        ToastUtil.showToast(activity, "支付成功");
                        // Broadcasts what 2011 so other listeners learn the payment finished.
                        // showRecharging then sets the toast that message 23 checks before
                        // retrying.
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.what = 2011;
                        msgEvent.obj = "支付成功";
                        EventBus.getDefault().post(msgEvent);
                        showRecharging();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，

                        ToastUtil.showToast(activity, "支付取消");
                        // what 2010 is broadcast for any non-success status, cancellation
                        // included.
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.what = 2010;
                        msgEvent.obj = "支付取消";
                        EventBus.getDefault().post(msgEvent);

                    }
                    break;
                // Retry posted by queryOrder. It requeries only while a toast is set and DkToast
                // reports it showing, so retries stop once the toast is hidden or expires.
                case 23:
                    if (toast != null) {
                        if (DkToast.isDkToastShow) {
                            queryOrder();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 查询充值结果
     */
    public void queryOrder() {

        // Looks up the order by session id, mOrderId and goodsType; Retrofit delivers the
        // callbacks asynchronously.
        App.retrofit.create(IBuyCoinMVP.Model.class).queryProductOrder(App.myAccount.data.sessionId, mOrderId, goodsType).enqueue(new Callback<QueryProductOrderBean>() {
            @Override
            public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                ToastUtil.showToast(activity, "请求失败");
                // A network failure schedules a retry through message 23 after 4000 ms.
                mHandler.sendEmptyMessageDelayed(23, 4 * 1000);
            }

            @Override
            public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                if (response != null && response.body() != null) {
                    // Code 200 is taken as confirmed: "vip" refreshes the expiry time and "coin"
                    // refreshes the amount. Only "coin" posts the account on EventBus and toasts;
                    // other types change nothing.
                    if (response.body().getCode() == 200) {

                        if (goodsType.equals("vip")) {
                            App.myAccount.data.vip_expiry_time = response.body().getData().getExpiryTime();
                        } else if (goodsType.equals("coin")) {
                            App.myAccount.data.amount = response.body().getData().amount;
                            EventBus.getDefault().post(App.myAccount);
                            ToastUtil.showToast(activity, "充值成功！");
                        }
                    } else {
                        // Any other code is treated as not yet settled and retried in 4 s.
                        mHandler.sendEmptyMessageDelayed(23, 4 * 1000);
                    }
                } else {
                    ToastUtil.showToast(activity, "请求失败");
                    mHandler.sendEmptyMessageDelayed(23, 4 * 1000);
                }

            }
        });
    }

    /**
     * Recharging toast, created by showRecharging or injected by setDkToast. It must be non-null
     * for message 23 retries and for hideRecharging to act.
     */
    private DkToast toast;

    /**
     * 隐藏正在支付提示
     */
    public void hideRecharging() {
        if (toast != null) {
            // Hides through the static DkToast.hide rather than the stored instance.
            DkToast.hide();
        }
    }

    /**
     * 显示正在支付提示
     */
    public void showRecharging() {
        // Only a HomeActivity host creates and shows the 60-second toast; in other hosts toast
        // keeps whatever setDkToast gave it.
        if (activity instanceof HomeActivity) {
            toast = DkToast.makeDkToast(activity, "正在充值，请耐心等候", 60 * 1000);
            DkToast.show();
        }
    }

    /**
     * Shows progress and passes the product id to FlavorHelper according to goodsType; types other
     * than "coin" and "vip" make no payment call.
     */
    public void reqHuaweiPay(String productIdHuawei) {
        activity.showLoadingProgress();
        String ht = activity.getString(R.string.ht);
        if ("coin".equals(goodsType))
            FlavorHelper.payCoin(activity, productIdHuawei, ht, goodsType, "0");
        else if ("vip".equals(goodsType))
            FlavorHelper.payVip(activity, productIdHuawei, ht);
    }

    /**
     * 调起支付
     *
     * @param goodsId
     */
    public void requestAliPay(String goodsId, String note) {
        activity.showLoadingProgress();

        String ht = activity.getString(R.string.ht);

        // Passes the session, goods id, download URL, platform, the current time in ms as text,
        // the ht string, goodsType and note, with the other arguments fixed.
        App.retrofit.create(IBuyCoinMVP.Model.class).requestAliPayInfo(App.myAccount.data.sessionId, goodsId, App.downLoadUrl, App.platForm, System.currentTimeMillis() + "", ht, goodsType, "0", "", "", "", "", note, 0, "0", "0", "0", "", 0, "", 0, 0).enqueue(new Callback<AliPayBean>() {
            @Override
            public void onFailure(Call<AliPayBean> call, Throwable t) {
                activity.dismissLoadingProgress();
            }

            @Override
            public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                activity.dismissLoadingProgress();

                // When data is present, the out_trade_no is kept as mOrderId so later queries find
                // this order; otherwise the server message is shown.
                if (response.body().getData() != null) {
                    final String orderSign = response.body().getData().getOrdersign();
                    mOrderId = response.body().getData().getOut_trade_no();

                    // The SDK call runs off the main thread; its result comes back to mHandler as
                    // what 22.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            // Single quotes in the signed string become double quotes, e.g.
                            // {'k':'v'} becomes {"k":"v"}.
                            String orderInfo = orderSign.replace("'", "\"");
                            FlavorHelper.payByAli(activity, orderInfo, mHandler, 22);
                        }
                    };
                    thread.start();
                } else
                    ToastUtil.showToast(activity, response.body().getMsg());
            }
        });
    }

    private void launchWeChatPay(WeiXinPayInfoBean.Data data) {
        // The app id comes from the "wechat" share config and serves both to create the API and as
        // the request's appId.
        ShareCofig shareConfig = ShareManager.getInstance().getConfig("wechat");

        wxApi = WXAPIFactory.createWXAPI(activity, shareConfig.getAppid());
        System.out.println("---mWxApi-->>" + shareConfig.getAppid());
        if (wxApi != null) {
            PayReq request = new PayReq();
            request.appId = shareConfig.getAppid();
            request.partnerId = data.getPartnerid();
            request.prepayId = data.getPrepayid();
            // Stores the order number so a later WeiXinPaySuccess event queries the right order.
            mOrderId = data.getOrderNum();
            request.packageValue = data.getPackageValue();
            request.nonceStr = data.getNoncestr();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            wxApi.sendReq(request);
        }
    }

    public void onEventMainThread(EventTypes.WeiXinPaySuccess bean) {
        // Uses the application context, so the toast does not depend on the activity.
        ToastUtil.showToast(App.mContext, "支付成功");
        queryOrder();
    }

    public void onEventMainThread(EventTypes.ALPaySuccess bean) {
        queryOrder();
    }

    /**
     * 请求微信充值
     *
     * @param goodsId
     */
    public void requestWXpayInfo(String goodsId, String note) {
        activity.showLoadingProgress();
        String ht = activity.getString(R.string.ht);
        App.retrofit.create(IBuyCoinMVP.Model.class)
                .requestWXpayInfo(App.myAccount.data.sessionId, goodsId, App.downLoadUrl, App.platForm, System.currentTimeMillis() + "", ht, goodsType, "0", "", "", "", "", note, 0, "0", "0", "0", "", 0, "", 0, 0)
                .enqueue(new Callback<WeiXinPayInfoBean>() {
                    @Override
                    public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                        activity.dismissLoadingProgress();
                        ToastUtil.showToast(activity, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                        activity.dismissLoadingProgress();

                        // A missing body is reported as a failed request and nothing is launched.
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(activity, "请求失败");
                            return;
                        }

                        // Only code 200 carries pay data to launch; other codes show the server
                        // message.
                        if (response.body().getCode() == 200) {
                            launchWeChatPay(response.body().getData());
                        } else {
                            ToastUtil.showToast(activity, response.body().getMsg());
                        }
                    }
                });
    }

    public void setGoodsType(String type) {
        this.goodsType = type;
    }

    /**
     * Lazy groups stop at the first & or the end, e.g. "?goods_id=12&product_type=vip" gives
     * goodsId "12" and goodsType "vip". An absent key leaves the previous value.
     */
    public void pay(String url) {
        Pattern p = Pattern.compile("goods_id=(.*?)(&|$)");
        Matcher m = p.matcher(url);
        if (m.find()) {
            goodsId = m.group(1);
        }

        Pattern p1 = Pattern.compile("product_type=(.*?)(&|$)");
        Matcher m1 = p1.matcher(url);
        if (m1.find()) {
            goodsType = m1.group(1);
        }

        // Choice 0 is WeChat and runs only if it is installed; otherwise the dialog stays open.
        // Choice 1 is Alipay. isFastClick drops repeated taps.
        DialogUtils.showChoicePay(activity, true, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int which) {
                if (!APPUtils.isFastClick()) {
                    switch (which) {
                        case 0:
                            if (ShareHelper.isWechatInstalled(activity, true)) {
                                requestWXpayInfo(goodsId, "");
                                dialog.dismissDialog();
                            }
                            break;
                        case 1:
                            requestAliPay(goodsId, "");
                            dialog.dismissDialog();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Events 2008 and 2009 carry an order id string in obj, which replaces mOrderId before the
     * query.
     */
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2008:
            case 2009:
                mOrderId = (String) event.obj;
                queryOrder();//查询订单
                break;
        }
    }


    /**
     * Lets the host supply the toast that gates message 23 retries and hideRecharging.
     */
    public void setDkToast(DkToast mToast) {
        this.toast = mToast;
    }
}
