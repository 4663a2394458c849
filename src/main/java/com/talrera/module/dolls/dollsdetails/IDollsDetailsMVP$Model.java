package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 娃娃详情
 */
public interface IDollsDetailsMVP$Model {

    /**
     * Doll detail request; the id is sent as the query parameter dollid.
     */
    @GET("roomController/dollinfo")
    Call<BaseEntity<DollsDetailsEntity>> requestDollsDetails(@Query("dollid") String dollId);

}
