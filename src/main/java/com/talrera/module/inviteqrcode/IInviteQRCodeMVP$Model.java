package com.talrera.module.inviteqrcode;

import com.talrera.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit API for the invite feature; all three arguments are sent as query parameters.
 */
public interface IInviteQRCodeMVP$Model {
    @GET("userController/api/sms/others")
    Call<BaseEntity<String>> sms_others(@Query("sessionId") String sessionId, @Query("phone") String phoneNo,
                                        @Query("nick") String name);
}
