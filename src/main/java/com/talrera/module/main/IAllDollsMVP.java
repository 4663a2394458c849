/*
 * Declares the paged all-dolls request, the doll type request and the view callbacks that take
 * their raw replies along with a code.
 */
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
        /**
         * A null dollType drops out of the URL, while start and pageSize always go out.
         */
        @GET("roomController/dollList")
        Call<BaseEntity<MainBaseDolls>> getWaWaData(@Query("sessionId") String sessionId, @Query("start") int start, @Query("pageSize") int pageSize, @Query("dollType") String dollType);

        /**
         * This sends no parameters, not even a sessionId, unlike the type call in IMainMVP, which
         * hits boxTypeConf.
         */
        @GET("roomController/dollTypeConf")
        Call<BaseEntity<DollTypeInfo>> getWaWaType();
    }

    interface View extends BaseView {
        void showWaWaData(BaseEntity<MainBaseDolls> baseEntity, int code);

        void showWaWaType(BaseEntity<DollTypeInfo> baseEntity, int code);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getWaWaData(String sessionId, int start, int pageSize, String dollType);

        public abstract void getWaWaType();
    }

}
