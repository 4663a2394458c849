/*
 * Declares the Retrofit calls for paying: placing coin, VIP and postage orders through Alipay or
 * WeChat Pay, placing H5 activity orders, reading the coin balance and checking whether an order
 * has been paid. Every call is a GET, so each order field, including the recipient's name, phone
 * and address, travels in the query string. The Alipay and WeChat order calls take the same
 * twenty-two parameters in the same order. A caller fills both the same way, and a change to one
 * list has to be made to the other.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PayEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.WxpayAndAliPayExposedEntity;
import com.talrera.module.dolls.dollsorder.OrderEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of purchases: placing coin, VIP, postage and H5 orders with Alipay or WeChat
 * Pay, and asking the server whether an order is paid.
 */
public interface IBuyCoinMVP {

    /**
     * queryOrder is the only call without its own sessionId; the shared OkHttp client from
     * AppConfig appends the signed-in session when there is one. The other calls keep their
     * explicit sessionId when it is non-empty and have an empty one filled in. Int parameters such
     * as addressId, beans, deposit, buyNum and tryPlay are always sent, since a primitive cannot
     * be null. A null String parameter is instead left out of the URL by Retrofit.
     */
    interface Model {

        /**
         * 查询盒子订单是否已支付
         */
        @GET("economy/pay/queryOrder")
        Call<QueryOrderBean> queryOrder(@Query("orderNo") String orderNo);

        /**
         * 查询充值订单，productType 为 coin、vip 或 postage
         */
        @GET("chargeController/queryProductOrder")
        Call<QueryProductOrderBean> queryProductOrder(@Query("sessionId") String sessionId,
                                                      @Query("orderNo") String orderNo,
                                                      @Query("productType") String productType);

        /**
         * 查询邮费订单
         */
        @GET("chargeController/queryOrderRmb")
        Call<BaseEntity<OrderEntity>> queryOrderRmb(@Query("sessionId") String sessionId,
                                                    @Query("orderNo") String orderNo);

        /**
         * 我的乐币
         */
        @GET("userController/myLeBi")
        Call<MyLeBiBean> getMyLeBi(@Query("sessionId") String sessionId);

        /**
         * 支付宝支付邮费
         */
        @GET("alipay/payExpress")
        Call<BaseEntity<PayEntity>> payExpressAli(@Query("sessionId") String sessionId,
                                                  @Query("productType") String productType,
                                                  @Query("productId") String productId,
                                                  @Query("orderId") String orderId,
                                                  @Query("addressId") int addressId);

        /**
         * 微信支付邮费
         */
        @GET("wx/payExpress")
        Call<WeiXinPayInfoBean> payExpressWx(@Query("sessionId") String sessionId,
                                             @Query("productType") String productType,
                                             @Query("productId") String productId,
                                             @Query("orderId") String orderId,
                                             @Query("addressId") int addressId);

        /**
         * 支付宝下单（乐币、VIP）
         */
        @GET("alipay/unifiedOrder")
        Call<AliPayBean> requestAliPayInfo(@Query("sessionId") String sessionId,
                                           @Query("goodsId") String goodsId,
                                           @Query("downloadUrl") String downloadUrl,
                                           @Query("platform") String platform,
                                           @Query("timestamp") String timestamp,
                                           @Query("body") String body,
                                           @Query("productType") String productType,
                                           @Query("couponId") String couponId,
                                           @Query("toname") String toname,
                                           @Query("phone") String phone,
                                           @Query("addr") String addr,
                                           @Query("town") String town,
                                           @Query("comment") String comment,
                                           @Query("beans") int beans,
                                           @Query("seriesId") String seriesId,
                                           @Query("price") String price,
                                           @Query("isFirstDiscount") String isFirstDiscount,
                                           @Query("actId") String actId,
                                           @Query("deposit") int deposit,
                                           @Query("depositOrderId") String depositOrderId,
                                           @Query("buyNum") int buyNum,
                                           @Query("tryPlay") int tryPlay);

        /**
         * 微信下单（乐币、VIP），参数同 requestAliPayInfo
         */
        @GET("wx/unifiedOrder")
        Call<WeiXinPayInfoBean> requestWXpayInfo(@Query("sessionId") String sessionId,
                                                 @Query("goodsId") String goodsId,
                                                 @Query("downloadUrl") String downloadUrl,
                                                 @Query("platform") String platform,
                                                 @Query("timestamp") String timestamp,
                                                 @Query("body") String body,
                                                 @Query("productType") String productType,
                                                 @Query("couponId") String couponId,
                                                 @Query("toname") String toname,
                                                 @Query("phone") String phone,
                                                 @Query("addr") String addr,
                                                 @Query("town") String town,
                                                 @Query("comment") String comment,
                                                 @Query("beans") int beans,
                                                 @Query("seriesId") String seriesId,
                                                 @Query("price") String price,
                                                 @Query("isFirstDiscount") String isFirstDiscount,
                                                 @Query("actId") String actId,
                                                 @Query("deposit") int deposit,
                                                 @Query("depositOrderId") String depositOrderId,
                                                 @Query("buyNum") int buyNum,
                                                 @Query("tryPlay") int tryPlay);

        /**
         * H5 活动下单；payType 选支付宝或微信，回复里带其中一种的支付参数
         */
        @GET("activity/followHeartMatch")
        Call<WxpayAndAliPayExposedEntity> followHeartMatch(@Query("actId") String actId,
                                                           @Query("actDesc") String actDesc,
                                                           @Query("goodsId") String goodsId,
                                                           @Query("couponId") String couponId,
                                                           @Query("discountAmount") String discountAmount,
                                                           @Query("rmb") String rmb,
                                                           @Query("sessionId") String sessionId,
                                                           @Query("payType") String payType);
    }
}
