/*
 * Declares the Retrofit GET endpoints used for the activity centre and related account screens.
 * Each method maps its arguments to query parameters and returns a Call that the caller enqueues
 * or executes. ActCenterActivity, for example, obtains it through App.retrofit.create and enqueues
 * getActData. All but one of the responses are wrapped in BaseEntity, and getUserInfoData returns
 * MyInfo directly. Paging parameters are named page in some endpoints and pageNo in others, so
 * each call must use its own name.
 */
package com.talrera.module.myinfo.act;

import com.talrera.bean.ActInfo;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.BirthdayEntity;
import com.talrera.bean.GiveRecordBean;
import com.talrera.bean.GoodsData;
import com.talrera.bean.ItemCardEntity;
import com.talrera.bean.MyVipData;
import com.talrera.bean.NewCouponInfo;
import com.talrera.bean.NewcomerRewardEntity;
import com.talrera.bean.NewcomerRewardGuestEntity;
import com.talrera.bean.TryPlayData;
import com.talrera.bean.WelfareWxNumber;
import com.talrera.module.myinfo.bean.MyInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Some calls carry no sessionId query at all, for example setBirthday, getCouponListData and
 * getGiveRecordData. getPropCard sends its isExpired argument under the query name propType.
 */
public interface IActCenterModel {

    /**
     * 获取活动中心列表
     */
    @GET("userController/activity_list")
    Call<BaseEntity<List<ActInfo>>> getActData(@Query("sessionId") String sessionId,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query("version") String version,
                                               @Query("os") String os,
                                               @Query("downfrom") String downfrom);

    /**
     * 访客窗口
     */
    @GET("Window/visitorWindow")
    Call<BaseEntity<NewcomerRewardGuestEntity>> getGuestVisitorWindow();

    /**
     * 新人窗口
     */
    @GET("userController/newcomerReward")
    Call<BaseEntity<NewcomerRewardEntity>> getNewcomerReward(@Query("sessionId") String sessionId);

    /**
     * 领取新人窗口
     */
    @GET("userController/receiveNewcomerReward")
    Call<BaseEntity<NewcomerRewardEntity>> getReceiveNewcomerReward(@Query("sessionId") String sessionId);

    /**
     * 福利群
     */
    @GET("userController/window_welfare")
    Call<BaseEntity<WelfareWxNumber>> getWindow_welfare(@Query("sessionId") String sessionId);


    /**
     * 红点提示
     */
    @GET("userController/redDotPrompt")
    Call<BaseEntity<List<String>>> getRedDotPrompt(@Query("sessionId") String sessionId);


    /**
     * 清除红点提示
     */
    @GET("userController/clearRedDotPrompt")
    Call<BaseEntity> clearRedDotPrompt(@Query("sessionId") String sessionId, @Query("promptType")String promptType);

    /**
     * Sends state, pageNo and pageSize with no sessionId argument. The goods page number is named
     * pageNo, unlike the page used by getActData.
     */
    @GET("business/user/myGoods")
    Call<BaseEntity<GoodsData>> getGoodsListData(@Query("state") int state, @Query("pageNo") int pageNo, @Query("pageSize")int pageSize);
    /**
     * 用户生日
    */
    @GET("userController/birthday")
    Call<BaseEntity<BirthdayEntity>> getBirthday(@Query("sessionId")String sessionId);
    /**
     * 设置生日
     */
    @GET("userController/setBirthday")
    Call<BaseEntity> setBirthday(@Query("birthday")long birthday);

    /**
     * 获取优惠券列表
     */
    @GET("economy/coupon/userCoupons")
    Call<BaseEntity<NewCouponInfo>> getCouponListData(@Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize")int pageSize);

    /**
     * 获取点数卡数量
     * @param sessionId token id
     */
    @GET("prop/count")
    Call<BaseEntity<ItemCardEntity>> getCardNum(@Query("sessionId") String sessionId);

    /**
     * 获取点数卡列表
     * @param sessionId token id
     * @param isExpired 是否过期，0：未过期；1：过期
     * @param page 当前页面
     * @param pageSize 一页条数
     */
    @GET("prop/list")
    Call<BaseEntity<ItemCardEntity>> getPropCard(@Query("sessionId") String sessionId, @Query("propType") int isExpired, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 用户会员等级信息
     */
    @GET("userController/myPersonalCenter")
    Call<MyInfo> getUserInfoData(@Query("sessionId") String sessionId);


    /**
     * 试玩标签
     */
    @GET("amountController/tryProductOrder")
    Call<BaseEntity<TryPlayData>> getTryProductOrder(@Query("sessionId") String sessionId);


    /**
     * 当前登录用户会员等级信息
     */
    @GET("userController/userVipInfo")
    Call<BaseEntity<MyVipData>> getUserVipData(@Query("sessionId") String sessionId);

    /**
     * 查询赠送记录
     */
    @GET("business/gift/giveRecord")
    Call<BaseEntity<GiveRecordBean>> getGiveRecordData(@Query("state") int state, @Query("pageNo") int pageNo,@Query("pageSize")int pageSize);
}
