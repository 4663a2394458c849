/*
 * Groups the appeal feature's pieces. There are Retrofit calls to fetch the appeal for a game
 * record in a room, submit a new appeal and page through past feedback. There are also the view
 * callbacks the presenter uses to show those results, and a presenter base that binds Model and
 * View to BasePresenter's type parameters. Every call passes sessionId itself; the shared client
 * in AppConfig keeps a non-empty value and fills in an empty one.
 */
package com.talrera.module.appeal;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints plus the view and presenter contract of the appeal screen.
 */
public interface IAppealMVP {

    /**
     * Retrofit endpoints for appeals; every call sends the session token as sessionId.
     */
    interface Model {

        /**
         * The record and room ids are sent as given; a null String is left out of the query by
         * Retrofit.
         */
        @GET("userController/myAppeal")
        Call<BaseEntity<AppealEntity>> getMyAppeal(@Query("sessionId") String token, @Query("gameRecordId") String gameRecordId, @Query("roomId") String roomId);

        /**
         * Sent as a GET, so all appeal text, other_content included, travels in the query string.
         */
        @GET("userController/meToAppeal")
        Call<BaseEntity> sendAppeal(@Query("sessionId") String token, @Query("gameRecordId") String gameRecordId, @Query("problemName") String problemName, @Query("reasonId") String reasonId, @Query("other_content") String other_content);

        /**
         * Paged list; page and pageSize are passed through unchecked.
         */
        @GET("userController/getFeedbackList")
        Call<BaseEntity<AppealRecordEntity>> getFeedbackList(@Query("sessionId") String token, @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    }

    /**
     * Callbacks the appeal presenter uses to update the screen.
     */
    interface View extends BaseView {
        /**
         * Gets the whole reply with its code, so the view decides how to treat a failed or empty
         * answer.
         */
        void showMyAppeal(BaseEntity<AppealEntity> entity, int code);

        void showSendAppealResult(String error_msg);
    }

    /**
     * Binds the appeal model and view types for BasePresenter.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
    }

}
