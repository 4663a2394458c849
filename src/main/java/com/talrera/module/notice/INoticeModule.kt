/*
 * Retrofit endpoint declaring a GET on business/message/offline, whose body is offline messages
 * wrapped in BaseEntity.
 */
package com.talrera.module.notice

import com.talrera.bean.BaseEntity
import com.talrera.bean.OfflineMessageEntity
import retrofit2.Call
import retrofit2.http.GET

interface INoticeModule {

    /**
     * 获取离线消息
     */
    @GET("business/message/offline")
    fun offlineMessage(): Call<BaseEntity<OfflineMessageEntity>>
}
