package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints plus the view and presenter contract of the all-dolls list.
 */
public interface IAllDollsMVP {

    interface Model {
        @GET("roomController/dollList")
        Call<BaseEntity<MainBaseDolls>> getWaWaData(@Query("sessionId") String str, @Query("start") int i, @Query("pageSize") int i2, @Query("dollType") String str2);

        @GET("roomController/dollTypeConf")
        Call<BaseEntity<DollTypeInfo>> getWaWaType();
    }

    interface View extends BaseView {
        void showWaWaData(BaseEntity<MainBaseDolls> baseEntity, int i);

        void showWaWaType(BaseEntity<DollTypeInfo> baseEntity, int i);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getWaWaData(String str, int i, int i2, String str2);

        public abstract void getWaWaType();
    }

}
