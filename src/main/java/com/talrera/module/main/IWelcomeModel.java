/*
 * Retrofit endpoints for the welcome flow: one activates the user and one fetches the start-up
 * cover ad, each returned as an unexecuted Call.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IWelcomeModel {
    @GET("client/activateuser/index")
    Call<BaseBean> activateUser();

    @GET("admin/startUpCover")
    Call<BaseEntity<ADWelcomeBean>> requestWelcomeAD();
}
