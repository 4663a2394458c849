/*
 * Declares the paged ranking request and the view callback that shows its result.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint plus the view and presenter contract of the ranking list.
 */
public interface IDollsRankingListMVP {

    /**
     * Retrofit interface for the ranking endpoint.
     */
    interface Model {
        /**
         * start and pageSize are ints and always go out, while a null sessionId drops out of the
         * URL.
         */
        @GET("roomController/rank")
        Call<BaseEntity<DollsRankingListEntity>> requestDollsRankingList(@Query("sessionId") String sessionId, @Query("start") int start, @Query("pageSize") int pageSize);
       }

    interface View extends BaseView {
        /**
         * Called only with a non-null entity.
         */
        public void showRankingList(DollsRankingListEntity listEntity);
    }

    /**
     * Contract that presenters of the ranking screen implement.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
       /**
        * The presenter takes only the paging values, so the implementation supplies the sessionId
        * that the model call needs.
        */
       public abstract void requestDollsRankingList(int start, int pageSize);
    }

}
