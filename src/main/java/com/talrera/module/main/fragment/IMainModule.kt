package com.talrera.module.main.fragment

import com.talrera.bean.AliPayBean
import com.talrera.bean.BaseEntity
import com.talrera.bean.BoxDetailsEntity
import com.talrera.bean.BoxPump
import com.talrera.bean.ConfigEntity
import com.talrera.bean.CouponNumEntity
import com.talrera.bean.FreeBoxInfoEntity
import com.talrera.bean.HistoricalWindowEntity
import com.talrera.bean.HomeBoxListEntity
import com.talrera.module.coupon.bean.CouponEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints of the home tab, box details and box purchase; called by MainFragmentModule.
 */
interface IMainModule {

    /**
     * 历史中奖
     */
    @GET("business/box/historicalWindow")
    fun requestHistoricalWindow(): Call<BaseEntity<List<HistoricalWindowEntity>>>

    /**
     * 首页盒子列表
     */
    @GET("business/box/homeBoxList")
    fun getHomeBoxList(): Call<BaseEntity<ArrayList<HomeBoxListEntity>>>

    /**
     * 盒子详情
     */
    @GET("business/box/boxDetails")
    fun getBoxDetails(@Query("boxId") boxId: Int,
                      @Query("enterType") enterType: String,
                      @Query("isRandom") isRandom: String): Call<BaseEntity<BoxDetailsEntity>>

    /**
     * 可选的购买数量
     */
    @GET("business/box/boxPump")
    fun getBoxPump(@Query("boxId") boxId: Int): Call<BaseEntity<BoxPump>>

    /**
     * 本次购买可用的优惠券
     */
    @GET("economy/coupon/couponNouseList")
    fun getCouponNouseList(@Query("boxId") boxId: Int,
                           @Query("totalAmount") totalAmount: Double): Call<BaseEntity<CouponEntity>>

    /**
     * 分享有礼信息
     */
    @GET("business/share/freeBoxInfo")
    fun getFreeBoxInfo(): Call<BaseEntity<FreeBoxInfoEntity>>

    /**
     * 领取分享有礼奖励
     */
    @GET("business/share/getAward")
    fun getAward(@Query("actId") actId: String,
                 @Query("exchangeCode") exchangeCode: String): Call<BaseEntity<Any>>

    /**
     * 盒子下单；payType 2 为支付宝，回复里是交给支付宝的订单串和订单号
     */
    @GET("economy/pay/createBoxPayOrder")
    fun createBoxPayOrder(@Query("boxId") boxId: Int,
                          @Query("couponId") couponId: String,
                          @Query("continuous") continuous: Int,
                          @Query("payType") payType: Int,
                          @Query("buyNum") buyNum: Int): Call<BaseEntity<AliPayBean.DataBean>>

    /**
     * 客户端配置（玩法讲解视频）
     */
    @GET("business/sys/config")
    fun getConfig(): Call<BaseEntity<ConfigEntity>>

    /**
     * 可用优惠券数量
     */
    @GET("economy/coupon/couponCount")
    fun getHomeCouponCount(): Call<BaseEntity<CouponNumEntity>>
}
