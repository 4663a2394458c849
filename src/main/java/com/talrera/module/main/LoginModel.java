/*
 * Retrofit service declaring the login-related HTTP GET endpoints, with every argument sent as a
 * URL query parameter. Each method returns an unexecuted Call, which the caller must execute or
 * enqueue. Retrofit leaves out any query parameter whose value is null, so callers can pass null
 * for fields that do not apply.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.module.account.Account;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoginModel {
  /**
   * Phone-code and third-party credentials share this one endpoint. The response body is
   * deserialised straight into Account rather than being wrapped in BaseEntity like the other
   * calls.
   */
  @GET("business/user/login")
  Call<Account> login(@Query("loginType") String loginType, @Query("loginToken") String loginToken,
                      @Query("verifyCode") String verifyCode, @Query("nickName") String nickName,
                      @Query("avatar") String avatar, @Query("pushToken") String pushToken,
                      @Query("channelName") String channelName, @Query("channelToken") String channelToken,
                      @Query("accessToken") String accessToken, @Query("openId") String openId,
                      @Query("thirdType") String thirdType, @Query("thirdToken") String thirdToken);

  @GET("business/user/logout")
  Call<BaseEntity<String>> outLogin(@Query("username") String username,
                                    @Query("imei") String imei);

  /**
   * Both phone and type are passed through unchanged; the result's payload is a string.
   */
  @GET("business/sys/sendPhoneSms")
  Call<BaseEntity<String>> code(@Query("phone") String phone,
                                @Query("type") String type);

  /**
   * Uses the raw BaseEntity type, so the payload's type is unchecked when read.
   */
  @GET("business/user/bindThirdAccount")
  Call<BaseEntity> goBindWeChat(@Query("phone") String phone,
                                @Query("thirdType") String thirdType,
                                @Query("thirdToken") String thirdToken,
                                @Query("accessToken") String accessToken,
                                @Query("openId") String openId,
                                @Query("nickName") String nickName,
                                @Query("avatar") String avatar
  );
}
