package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the ranking endpoint.
 */
public interface IDollsRankingListMVP$Model {
    @GET("roomController/rank")
    Call<BaseEntity<DollsRankingListEntity>> requestDollsRankingList(@Query("sessionId") String sessionId, @Query("start") int start, @Query("pageSize") int pageSize);
   }
