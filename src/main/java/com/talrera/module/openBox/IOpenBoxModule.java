/*
 * Retrofit endpoint that opens boxes for an order through a GET with query parameters, returning a
 * Call that wraps OpenBoxInfoEntity.
 */
package com.talrera.module.openBox;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.OpenBoxInfoEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IOpenBoxModule {

    /**
     * Nothing is sent until the Call is executed or enqueued. nums goes out as a string and single
     * as an int.
     */
    @GET("business/box/openBoxV2")
    Call<BaseEntity<OpenBoxInfoEntity>> openBox(@Query("orderSn") String orderSn, //订单编号
                                                @Query("nums") String nums, //开启的箱子数量
                                                @Query("single") int single//是否逐箱查看开箱结果
    );
}
