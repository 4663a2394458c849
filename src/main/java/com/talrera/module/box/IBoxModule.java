/*
 * Retrofit service interface with three paged GET endpoints for box lists, the user's own boxes
 * and a box's goods. Page number and size go as query parameters. Each method returns a Call
 * wrapping BaseEntity around its payload, so callers create the interface from a Retrofit instance
 * and enqueue or execute the Call.
 */
package com.talrera.module.box;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.BoxGoodsListEntity;
import com.talrera.bean.BoxListInfo;
import com.talrera.bean.BoxMyListEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IBoxModule {
    @GET("business/box/boxList")
    Call<BaseEntity<BoxListInfo>> getBoxList(@Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize);

    @GET("business/user/myBox")
    Call<BaseEntity<BoxMyListEntity>> getMyBoxList(@Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize);

    /**获取盲盒商品列表*/
    @GET("business/box/getHomeBoxGoods")
    Call<BaseEntity<BoxGoodsListEntity>> getHomeBoxGoods(@Query("boxId") int boxId,
                                                      @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize);
}
