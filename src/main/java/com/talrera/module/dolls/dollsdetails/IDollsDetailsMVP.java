/*
 * Groups three parts of the doll detail screen: Model is a Retrofit interface whose GET returns
 * the reply wrapped in BaseEntity, Presenter takes a doll id and requests its detail, and View
 * receives the resulting DollsDetailsEntity.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint plus the view and presenter contract of the doll details.
 */
public interface IDollsDetailsMVP {

    /**
     * 娃娃详情
     */
    interface Model {

        /**
         * Doll detail request; the id is sent as the query parameter dollid.
         */
        @GET("roomController/dollinfo")
        Call<BaseEntity<DollsDetailsEntity>> requestDollsDetails(@Query("dollid") String dollId);

    }

    /**
     * The screen side of the contract; showDollsDetails is the only method it adds to BaseView.
     */
    interface View extends BaseView{

        /**
         * Receives the doll detail; may be null when the response had no data.
         */
        void showDollsDetails(DollsDetailsEntity data);
    }

    /**
     * Presenter contract binding the doll detail model to its view.
     */
    abstract class Presenter extends BasePresenter<Model, View>{


        /**
         * 娃娃详情
         * @param dollId
         */
        public abstract void requestDollsDetails(String dollId);

    }

}
