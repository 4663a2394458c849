/*
 * Retrofit endpoints for the mall: recommended goods for a goods id, hot search values for a
 * display position, and a combined goods-and-series search. Each reply is wrapped in a BaseEntity
 * envelope.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.RecommendGoodsEntity;
import com.talrera.bean.SearchData;
import com.talrera.bean.SearchHotEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MallModel {

    /**
     * 推荐商品接口
     *
     * @param sessionId sessionId 用户sid
     * @param goodsId 商品id
     * @param interfaceType 接口类型
     */
    @GET("mall/recommendGoods")
    Call<BaseEntity<List<RecommendGoodsEntity>>> getRecommendGoods(@Query(value = "sessionId") String sessionId, @Query(value = "goodsId") String goodsId, @Query(value = "interfaceType") int interfaceType);

    /**
     * @param sessionId sessionId 用户sid
     * @param position 展示位置
     */
    @GET("mall/searchHotValue")
    Call<BaseEntity<SearchHotEntity>> getSearchHotValue(@Query(value = "sessionId") String sessionId, @Query(value = "showPosition") int position);

    /**
     * Retrofit URL-encodes searchKey, and a null key leaves the parameter out. type is an int and
     * is always sent.
     */
    @GET("mall/searchGoodsAndSeries")
    Call<BaseEntity<SearchData>> searchGoodsAndSeries(@Query(value = "sessionId") String sessionId, @Query(value = "searchKey") String searchKey, @Query(value = "type") int type);

}
