/*
 * Declares one invite request, sent with a session, a phone number and a nickname, and the view
 * callback for invite results.
 */
package com.talrera.module.inviteqrcode;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint and view contract of the invite feature.
 */
public interface IInviteQRCodeMVP {

    /**
     * Retrofit API for the invite feature; all three arguments are sent as query parameters.
     */
    interface Model {
        /**
         * The reply data here is a String, while showInvite takes BaseEntity<InviteBean>, so the
         * two payloads differ in type.
         */
        @GET("userController/api/sms/others")
        Call<BaseEntity<String>> sms_others(@Query("sessionId") String sessionId, @Query("phone") String phoneNo,
                                            @Query("nick") String name);
    }

    interface View extends BaseView{

        /**
         * The type argument is passed through as-is for the implementer to tell callers apart.
         */
        void showInvite(final BaseEntity<InviteBean> entity,int type);
    }

}
