/*
 * Declares the app's remote calls as a Retrofit interface. Each method maps to an HTTP GET on a
 * path relative to the client's base URL, and each parameter becomes a query-string entry under
 * the name in its @Query annotation. Retrofit builds the implementation, and each method returns a
 * Call that must be executed or enqueued before any request is sent. Most responses are typed as
 * BaseEntity wrapping a payload bean, while a few return a bean or JSONObject directly, so the
 * converter on the Retrofit instance must be able to build each of these types. Some methods pass
 * a sessionId query parameter and others take none.
 */
package com.talrera.net;

import com.talrera.bean.AddCardInfo;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CommitGoods;
import com.talrera.bean.DefaultAvatar;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.ExchangePlan;
import com.talrera.bean.GetLotteryDialogInfo;
import com.talrera.bean.GiveFriendInfo;
import com.talrera.bean.HomeAcOrTopicInfoBean;
import com.talrera.bean.HomeCoupon;
import com.talrera.bean.HomeIcon;
import com.talrera.bean.LotteryDetailDataBean;
import com.talrera.bean.LotteryInfoBean;
import com.talrera.bean.MainActInfo;
import com.talrera.bean.MyBoxInfoBean;
import com.talrera.bean.NewMyInfo;
import com.talrera.bean.NewRegisterAwardInfo;
import com.talrera.bean.OrderDetailWrap;
import com.talrera.bean.OrderListBean;
import com.talrera.bean.PostageConfEntity;
import com.talrera.bean.RecentOrdersEntity;
import com.talrera.bean.RecommendBoxBean;
import com.talrera.bean.RrcommedDollEntity;
import com.talrera.bean.TownInfo;
import com.talrera.bean.UserRewardEntity;
import com.talrera.bean.ZeroLotteryListBean;
import com.talrera.bean.ZeroLotteryListInJoinBean;
import com.talrera.bean.address.RegionWrap;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.module.dolls.Announcement;
import com.talrera.module.dolls.dollsorder.AddressEntity;
import com.talrera.module.dolls.dollsorder.DefaultAddress;
import com.talrera.module.main.FloatInfo;
import com.talrera.module.order.OrderInfo;
import com.talrera.module.thematic.ThematicEntity;
import com.talrera.module.wawajiLive.EnterBoxData;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit leaves object parameters that are null out of the query string, but int parameters are
 * always sent. A value of 0 therefore reaches the server as an explicit entry, such as isFilter=0.
 */
public interface DollService {

    /**
     * All three values are strings. The last is sent under the all-lowercase key requestfrom,
     * exactly as written in the annotation.
     */
    @GET("sys/api/ad/float_icon")
    Call<BaseEntity<FloatInfo>> reqFloatButton(@Query("sessionId") String sessionId,
                                          @Query("version") String version,
                                          @Query("requestfrom") String requestfrom);

    /**
     * The only input is the int position, which is always sent.
     */
    @GET("business/sys/homePopup")
    Call<BaseEntity<MainActInfo>> reqWindowList(@Query("position") int position);

    /**
     * Paging here is by start offset plus pageSize, not by page number. The finished and condition
     * strings are dropped from the URL when null.
     */
    @GET("userController/myBoxList")
    Call<BaseEntity<MyBoxInfoBean>> reqUserDolls(@Query("sessionId") String sessionId,
                                                 @Query("start") int start,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("finished") String finished,
                                                 @Query("condition") String condition);

    /**
     * isExchange is an int, so it is sent even when it is 0.
     */
    @GET("business/user/getGoodsInfoByUse")
    Call<BaseEntity<CommitGoods>> getCanCommitGoods(@Query("isExchange") int isExchange);

    /**
     * Takes no parameters, so the request is the bare path.
     */
    @GET("economy/coupon/willExpiredCoupon")
    Call<BaseEntity<HomeCoupon>> reqHomeCoupon();

    /**
     * Selects the boxes by orderSn and the nums string. reqGiveFriend below selects goods by ids
     * instead, and both parse into GiveFriendInfo.
     */
    @GET("business/gift/giftByBox")
    Call<BaseEntity<GiveFriendInfo>> reqGiveBox(@Query("orderSn") String orderSn, @Query("nums") String nums, @Query("isFilter") int isFilter);

    /**
     * isFilter is always sent, matching the flag on reqGiveBox and commitGoods.
     */
    @GET("business/gift/giftByGood")
    Call<BaseEntity<GiveFriendInfo>> reqGiveFriend(@Query("ids") String ids, @Query("isFilter") int isFilter);

    /**
     * Returns a raw BaseEntity, so the caller gets the envelope with an untyped payload.
     */
    @GET("userController/collectDoll")
    Call<BaseEntity> collectDolls(@Query("sessionId") String sessionId, @Query("dollId") String dollId, @Query("collectType") String collectType);

    /**
     * The Java parameter ids goes out under the query name exchangeGoodVo, next to sessionId and
     * submitId.
     */
    @GET("order/exchangeGood")
    Call<BaseEntity<DollsExchangeInfo>> exchangeGoods(@Query("sessionId") String sessionId,
                                                      @Query("submitId") String submitId,
                                                      @Query("exchangeGoodVo") String ids);

    /**
     * The payload is parsed as an org.json JSONObject rather than a bean.
     */
    @GET("economy/score/goodsExchangeScore")
    Call<BaseEntity<JSONObject>> reqConvertCredit(@Query("ids") String ids);


    /**
     * Looks up one order by orderNo. confirmOrder below uses the same key.
     */
    @GET("economy/order/info")
    Call<BaseEntity<OrderDetailWrap>> getDetailInfo(@Query("orderNo") String orderNo);

    /**
     * updateType chooses what is changed and updateValue carries the new value as a string. The
     * payload is a plain String.
     */
    @GET("business/user/updateUserInfo")
    Call<BaseEntity<String>> changeHead(@Query("updateType") int updateType, @Query("updateValue") String updateValue);

    /**
     * The result is read as a JSONObject payload.
     */
    @GET("economy/order/confirmReceive")
    Call<BaseEntity<JSONObject>> confirmOrder(@Query("orderNo") String orderNo);

    /**
     * Paging here uses pageNo, while other list calls use start, page or pageNumber.
     */
    @GET("economy/order/userBoxOrderList")
    Call<BaseEntity<OrderListBean>> getAllOrderList(@Query("type") int type,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize);


    /**
     * Takes no parameters and returns the payload as a single String.
     */
    @GET("sys/allDollNicknames")
    Call<BaseEntity<String>> getAllWawaNickList();

    /**
     * Shares its path with the overload below. This form sends no page or pageSize entries at all.
     */
    @GET("userController/boxRecommend")
    Call<BaseEntity<RecommendBoxBean>> reqRecommendBox(@Query("sessionId") String sessionId,
                                                       @Query("type") int type,
                                                       @Query("actId") String actId);

    /**
     * Same path and result type as the overload above, with page and pageSize always present
     * because they are ints.
     */
    @GET("userController/boxRecommend")
    Call<BaseEntity<RecommendBoxBean>> reqRecommendBox(@Query("sessionId") String sessionId,
                                                       @Query("type") int type,
                                                       @Query("actId") String actId,
                                                       @Query("page") int pageNo,
                                                       @Query("pageSize") int pageSize);

    // 获取 商品默认地址
    @GET("business/user/userDefaultAddress")
    Call<BaseEntity<AddressEntity.DataBean.Address>> getDefaultAddr();

    /**
     * Only sessionId is sent. The result is parsed as CouponEntity.
     */
    @GET("userController/myBenas")
    Call<BaseEntity<CouponEntity>> getBean(@Query("sessionId") String sessionId);

    /**
     * num and cumulative are ints, so both are always included alongside sessionId and goodsId.
     */
    @GET("mall/addOrUpdateToShoppingCart")
    Call<BaseEntity<AddCardInfo>> addOrUpdateToShoppingCart(@Query("sessionId") String sessionId,
                                                            @Query("goodsId") String goodsId,
                                                            @Query("num") int num,
                                                            @Query("cumulative") int cumulative);

    // 发货接口
    @GET("economy/order/submitBoxOrder")
    Call<BaseEntity<JSONObject>> commitGoods(@Query("ids") String ids,
                                             @Query("addressId") String addressId,
                                             @Query("isFilter") int isFilter);

    /**
     * Only sessionId is sent.
     */
    @GET("userController/userRewardList")
    Call<BaseEntity<UserRewardEntity>> getUserRewardList(@Query("sessionId") String sessionId);

    /**
     * Only sessionId is sent, and the result parses into RecentOrdersEntity.
     */
    @GET("userController/tenRecentOrders")
    Call<BaseEntity<RecentOrdersEntity>> getRecentOrders(@Query("sessionId") String sessionId);

    /**
     * The payload is a list of TownInfo for the given areaCode.
     */
    @GET("business/user/areaAddress")
    Call<BaseEntity<List<TownInfo>>> reqTownList(@Query("areaCode") String areaCode);

    /**
     * The response is parsed directly into GetLotteryDialogInfo, without the BaseEntity wrapper.
     */
    @GET("activity/lotteryResult")
    Call<GetLotteryDialogInfo> getLotteryInfo(@Query("sessionId") String sessionId,
                                              @Query("lotteryId") String lotteryId);

    /**
     * Like collectDolls, this returns a raw BaseEntity with an untyped payload.
     */
    @GET("sys/shareCallback")
    Call<BaseEntity> getShareCallback(@Query("sessionId") String sessionId,
                                      @Query("type") String type,
                                      @Query("lotteryId") String lotteryId);


    /**
     * seriesId and type are strings and are omitted when null.
     */
    @GET("chargeController/couponNouseList")
    Call<BaseEntity<CouponEntity>> getCouponNouseList(@Query("sessionId") String sessionId,
                                                      @Query("type") String type,
                                                      @Query("seriesId") String  seriesId);

    /**
     * Uses a different path and result type from getDefaultAddr above, and takes a userid query
     * instead of no arguments.
     */
    @GET("userController/getDefaultAddr")
    Call<BaseEntity<DefaultAddress>> getDefaulAddr(@Query("userid") String userid);

    /**
     * goodsIds is sent as one string, and the result parses into PostageConfEntity.
     */
    @GET("order/getPostageConf")
    Call<BaseEntity<PostageConfEntity>> getPostageConf(@Query("sessionId") String sessionId,
                                                       @Query("goodsIds") String goodsIds);

    // 绑定支付宝
    Call<BaseEntity<JSONObject>> bindAlipay( @Query("sessionId") String sessionId,
                                             @Query("alipayacount") String account,
                                             @Query("alipayname") String name);

    // 游客进入房间
    @GET("roomController/touristEnterRoom")
    Call<BaseEntity<EnterBoxData>> guestEnterRoom(@Query("seriesId") String seriesId);

    /**
     * The result is HomeIcon itself, not wrapped. guest is a string while type is an always-sent
     * int.
     */
    @GET("userController/homeIcon")
    Call<HomeIcon> getHomeIcons(@Query("sessionId") String sessionId,
                                @Query("themeType") String themeType,
                                @Query("guest") String guest,
                                @Query("type") int type);

    /**
     * The response is read straight into HomeAcOrTopicInfoBean.
     */
    @GET("activity/homeTheme")
    Call<HomeAcOrTopicInfoBean> getAcOrTopicInfo(@Query("sessionId") String sessionId,
                                                 @Query("themeType") String themeType);

    // 换娃娃选择方案
    @GET("roomController/getExchangeDollPlan")
    Call<BaseEntity<ExchangePlan>> reqExchangePlan(@Query("userId") String userId,
                                                   @Query("dollId") String dollId,
                                                   @Query("orderId") String orderId);

    /**
     * Only the platform string is sent.
     */
    @GET("bulletin/bulletin_list")
    Call<BaseEntity<Announcement>> reqAnnounce(@Query("platform") String platform);

    /**
     * Takes no parameters.
     */
    @GET("business/user/newcomerAct")
    Call<BaseEntity<NewRegisterAwardInfo>> reqRegisterInfo();

    /**
     * Paging uses pageNumber and pageSize, both always sent.
     */
    @GET("thematic/thematicDollList")
    Call<BaseEntity<ThematicEntity>> reqThematicData(@Query("sessionId") String sessionId,
                                                     @Query("thematicTypeId") String thematicTypeId,
                                                     @Query("pageNumber") int pageNumber,
                                                     @Query("pageSize") int pageSize);

    /**
     * status, original, page and pageSize are all ints, so every request carries all four.
     */
    @GET("order/newOrderList")
    Call<BaseEntity<OrderInfo>> requestAllNewOrder(@Query("sessionId") String sessionId,
                                                   @Query("status") int status,
                                                   @Query("original") int original,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * Returns LotteryInfoBean unwrapped.
     */
    @GET("activity/freeLottery")
    Call<LotteryInfoBean> requestLottery(@Query("sessionId") String sessionId,
                                         @Query("lotteryId") String lotteryId);

    /**
     * Unlike the other list calls, start and pageSize are strings here, so a null value drops them
     * from the URL.
     */
    @GET("activity/lotteryActivityList")
    Call<ZeroLotteryListBean> requestZeroLotteryList(@Query("sessionId") String sessionId,
                                                     @Query("start") String start,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("type") String type);

    /**
     * Returns LotteryDetailDataBean directly.
     */
    @GET("activity/lotteryInfo")
    Call<LotteryDetailDataBean> requestLotteryDetail(@Query("sessionId") String sessionId,
                                                     @Query("lotteryId") String lotteryId);

    /**
     * The type string is omitted when null.
     */
    @GET("activity/joinLotteryList")
    Call<BaseEntity<ZeroLotteryListInJoinBean>> getJoinLotteryList(@Query("sessionId") String sessionId,
                                                                   @Query("type") String type);

    /**
     * Takes no parameters and returns NewMyInfo inside BaseEntity.
     */
    @GET("business/user/myHome")
    Call<BaseEntity<NewMyInfo>> reqNewMyInfo();

    @GET("roomController/recommendDollList")
    Call<BaseEntity<RrcommedDollEntity>> reqRecommend();

    @GET("business/sys/dictionary")
    Call<BaseEntity<DefaultAvatar>> reqDefaultAvatars();

    /**
     * checkLogout and newLogout both take no parameters and return a JSONObject payload.
     */
    @GET("business/user/logoutDetect")
    Call<BaseEntity<JSONObject>> checkLogout();

    @GET("business/user/indefiniteLogout")
    Call<BaseEntity<JSONObject>> newLogout();

    @GET("business/user/bindPhone")
    Call<BaseEntity<JSONObject>> reqBindPhone(@Query("phone") String phone, @Query("verifyType") String verifyType,
                                              @Query("verifyCode") String verifyCode);  // 绑定/解绑 手机

    /**
     * The Java parameter code is sent under the key exchangeCode.
     */
    @GET("business/gift/exchange")
    Call<BaseEntity<JSONObject>> exchangeCode(@Query("exchangeCode") String code);

    /**
     * Returns a bare JSONObject with no BaseEntity envelope. The user id goes under the snake_case
     * key user_id.
     */
    @GET("log/index")
    Call<JSONObject> reportLog(@Query("user_id") String userId,
                               @Query("app") String app,
                               @Query("os") String os,
                               @Query("fileid") String fileid);

    /**
     * Sends sessionId, roomId and forbiddenUserId together as three query entries.
     */
    @GET("roomController/playerForbiddenRoomUser")
    Call<BaseEntity<JSONObject>> banUser(@Query("sessionId") String sessionId,
                                         @Query("roomId") String roomId,
                                         @Query("forbiddenUserId") String forbiddenUserId);

    /**
     * The response type is LotteryCardPopConf itself, not a BaseEntity.
     */
    @GET("activity/lotteryCardPopConf")
    Call<LotteryCardPopConf> lotteryCardPopConf(@Query("sessionId") String sessionId);

    /**
     * Returns RegionWrap directly for the given level string.
     */
    @GET("business/sys/allAddressFile")
    Call<RegionWrap> region(@Query("level") String level);
}
