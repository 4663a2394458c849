/*
 * Defines how the doll shipping order screen talks to the server and to its view. Model declares
 * two Retrofit GET calls. The first returns a paged list of dolls that can be shipped. The second
 * submits a delivery address for those dolls. A Presenter subclass fires setCatchAddress, and the
 * OrderEntity type of that reply matches what View.handleSetAddress takes, while hideLoadView ends
 * the loading state.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.MyBoxInfoBean;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints plus the view and presenter contract of the doll shipping order.
 */
public interface IDollsOrderMVP {

    /**
     * Both calls put every value in the query string. start, pageSize and expressId are ints and
     * always go out, even as 0. String values such as finished, comment or couponId drop out of
     * the URL when null.
     */
    interface Model {

        /**
         * 可发货的娃娃
         */
        @GET("userController/myBoxForOrder")
        Call<BaseEntity<MyBoxInfoBean>> reqMyBoxForOrder(@Query("sessionId") String sessionId,
                                                         @Query("start") int start,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("finished") String finished);

        /**
         * 提交发货地址；orderId 为逗号分隔的娃娃订单号
         */
        @GET("order/setCatchAddress")
        Call<BaseEntity<OrderEntity>> setCatchAddress(@Query("sessionId") String sessionId,
                                                      @Query("orderId") String orderId,
                                                      @Query("toname") String toname,
                                                      @Query("phone") String phone,
                                                      @Query("addr") String addr,
                                                      @Query("province") String province,
                                                      @Query("city") String city,
                                                      @Query("area") String area,
                                                      @Query("town") String town,
                                                      @Query("comment") String comment,
                                                      @Query("couponId") String couponId,
                                                      @Query("expressId") int expressId);
    }

    interface View extends BaseView {
        void handleSetAddress(OrderEntity entity);

        void hideLoadView();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void queryOrderInfo(String orderNo);

        /**
         * This mirrors Model.setCatchAddress value for value, with sessionId first and expressId
         * last, so an implementation can forward the twelve arguments in the order received.
         */
        public abstract void setCatchAddress(String sessionId, String orderId, String toname, String phone,
                                             String addr, String province, String city, String area,
                                             String town, String comment, String couponId, int expressId);
    }
}
