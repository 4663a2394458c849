/*
 * Retrofit service that requests one product's details by good id and box id, returning the result
 * wrapped in BaseEntity.
 */
package com.talrera.module.goods

import com.talrera.bean.BaseEntity
import com.talrera.bean.GodsDetailsEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IGoodsModule {

    @GET("business/box/productDetails")
    fun getProductDetails(@Query("goodId") goodId: Int, @Query("boxId") boxId: String): Call<BaseEntity<GodsDetailsEntity>>
}
