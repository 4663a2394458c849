/*
 * Contract for the room list screen. Model declares the two Retrofit GET calls, View the two
 * callbacks the activity implements, and Presenter the two requests the activity makes.
 * getReserveData takes the row position, and showReserveResult receives a position with the reply
 * so it can update that row.
 */
package com.talrera.module.wawaList;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.main.ReserveBaseInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WaWaListMVP {

    interface Model {

        /**
         * The page number goes out as start, so the activity's second page sends start=2 with
         * pageSize=10.
         */
        @GET("roomController/dollRoomList")
        Call<BaseEntity<WaWaListBaseData>> getWaWaData(@Query("sessionId") String userId, @Query("start") int pageOffset,
                                                       @Query("pageSize") int limit, @Query("groupId") String dollId);

        @GET("roomController/reserve")
        Call<ReserveBaseInfo> getReserveData(@Query("sessionId") String sessionId, @Query("roomId") String roomId,
                                             @Query("isReserve") String isReserve);
    }

    interface View extends BaseView {
        void showWaWaData(BaseEntity<WaWaListBaseData> entity);

        void showReserveResult(ReserveBaseInfo rsp, int position);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getWaWaData(String userId, int pageOffset, int pageSize, String dollId);

        public abstract void getReserveData(String sessionid, String roomId, String isReserve, int position);

    }

}
