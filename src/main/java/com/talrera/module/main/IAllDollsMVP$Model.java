package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAllDollsMVP$Model {
    @GET("roomController/dollList")
    Call<BaseEntity<MainBaseDolls>> getWaWaData(@Query("sessionId") String str, @Query("start") int i, @Query("pageSize") int i2, @Query("dollType") String str2);

    @GET("roomController/dollTypeConf")
    Call<BaseEntity<DollTypeInfo>> getWaWaType();
}
