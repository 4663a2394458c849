/*
 * Declares the network and display contract of the home and shop screens. Model maps each server
 * path to a Retrofit GET method. A Presenter subclass calls those methods, fills in values its own
 * signatures leave out, such as sessionId, guest or signVer, and routes each reply to a View
 * callback. Most replies come wrapped in BaseEntity, but some are parsed straight into their own
 * type. Several paths are declared twice, so the method chosen decides how the same body is
 * parsed.
 */
package com.talrera.module.main;

import com.talrera.bean.ARewardEntity;
import com.talrera.bean.ARewardInfoEntity;
import com.talrera.bean.ARewardSaleInfoEntity;
import com.talrera.bean.ARewardScrapingRecordEntity;
import com.talrera.bean.ARewardScratchListEntity;
import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.BeanMallDataEntity;
import com.talrera.bean.BeanMallDetailsEntity;
import com.talrera.bean.BeanMallRecordEntity;
import com.talrera.bean.BeansEntity;
import com.talrera.bean.CatchHistory;
import com.talrera.bean.CheckInEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.FineSelectionEntity;
import com.talrera.bean.FosterReceiveEntity;
import com.talrera.bean.FreePlayEntity;
import com.talrera.bean.FreeShippingEntity;
import com.talrera.bean.HotIpEntity;
import com.talrera.bean.JiuGongGeEntity;
import com.talrera.bean.JumpEntity;
import com.talrera.bean.LimitTimeActEntity;
import com.talrera.bean.LimitTimeListEntity;
import com.talrera.bean.LuckBagEntity;
import com.talrera.bean.MallDetailsEntity;
import com.talrera.bean.MallTopicEntity;
import com.talrera.bean.MyRankingEntity;
import com.talrera.bean.NewBillsBean;
import com.talrera.bean.NewJiuGongGeEntity;
import com.talrera.bean.NewPeopleEntity;
import com.talrera.bean.PreSaleDescEntity;
import com.talrera.bean.PrizesEntity;
import com.talrera.bean.RankingEntity;
import com.talrera.bean.RankingHistoryEntity;
import com.talrera.bean.RecommendEnity;
import com.talrera.bean.RuleEntity;
import com.talrera.bean.SaleTopicInfoBean;
import com.talrera.bean.SaleTopicListEntity;
import com.talrera.bean.SensitiveWorldBean;
import com.talrera.bean.SingleStoryEntity;
import com.talrera.bean.SpikeEntity;
import com.talrera.bean.StoryEntity;
import com.talrera.bean.TheaterDescEntity;
import com.talrera.bean.TheaterEntity;
import com.talrera.bean.TheaterInfoEntity;
import com.talrera.bean.TuentablePoolEntity;
import com.talrera.bean.TuentableRecordEntity;
import com.talrera.bean.TurnDiscBarrageEntity;
import com.talrera.bean.TurnDiscChoiceEntity;
import com.talrera.bean.TurnDiscEntity;
import com.talrera.bean.TurnDiscInfoEntity;
import com.talrera.bean.UnlockTheaterEntity;
import com.talrera.bean.VipEntity;
import com.talrera.bean.VipTaskEntity;
import com.talrera.bean.WallsEndEntity;
import com.talrera.bean.WallsEntity;
import com.talrera.bean.WallsHistoryEntity;
import com.talrera.bean.WallsSelectedEntity;
import com.talrera.bean.WallsStatusEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.coupon.bean.CouponEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints plus the view and presenter contract of the home and shop screens.
 */
public interface IMainMVP {

    /**
     * Retrofit builds this interface into a client, and every method is a plain GET whose arguments
     * become URL query parameters. A returned Call does nothing until it is executed or enqueued, and
     * each Call can run only once; use clone() to repeat it. Null String arguments leave their
     * parameter out of the URL, while int, long and boolean arguments are always sent, so 0 or false
     * reach the server as real values.
     */
    interface Model {

        /**
         * ids is one query value, not a list, so several ids must already be joined into a single
         * string by the caller.
         */
        @GET("turntable/getWheelPrizes")
        Call<BaseEntity<List<PrizesEntity>>> turnDiscFixSelect(@Query("sessionId") String sessionId,
                                                               @Query("ids") String ids,
                                                               @Query("orderId") String orderId);

        /**
         * The path starts with activity/, so this hits the activity group, not the topic group used by
         * getTopicList.
         */
        @GET("activity/homeThemeDetails")
        Call<BaseEntity<SaleTopicInfoBean>> getSalTopicDataForHome(@Query("sessionId") String sessionId,
                                                                    @Query("topicId") String topicId,
                                                                    @Query("themeType") String themeType);

        /**
         * Only actId is sent. There is no sessionId here, so whatever identifies the user must travel
         * outside this query string.
         */
        @GET("turntable/freePlay")
        Call<BaseEntity<FreePlayEntity>> freePlay(@Query("actId") String actId);

        /**
         * The os value goes out exactly as given and picks the platform-specific home page the server
         * returns.
         */
        @GET("thematic/userThematic")
        Call<BaseEntity<HomePageEntity>> getHomePageData(@Query("sessionId") String sessionId,
                                                         @Query("os") String os);

        /**
         * This response is read straight into CatchHistory rather than a BaseEntity wrapper, so no
         * shared code/msg envelope is parsed for it.
         */
        @GET("roomController/homepageCatchHistory")
        Call<CatchHistory> getHomePageCatchHistory();

        /**
         * 轮播广告
         *
         * @param sessionId 会话ID
         * @param position  广告位置
         * @param guest     游客标识
         */
        @GET("userController/userbanner")
        Call<BaseEntity<BannerBaseInfo>> getBanner(@Query("sessionId") String sessionId,
                                                   @Query("position") String position,
                                                   @Query("guest") String guest);

        /**
         * 首页九宫格数据
         */
        @GET("topic/homeJiuGongGe")
        Call<BaseEntity<JiuGongGeEntity>> getJiuGongGe();

        /**
         * 新首页九宫格数据
         */
        @GET("topic/homeJiuGongGe")
        Call<BaseEntity<NewJiuGongGeEntity>> getNewJiuGongGe();


        /**
         * 合作运营dz
         */
        @GET("topic/recommendedAds")
        Call<BaseEntity<RecommendEnity>> getRecommendedBanner();

        /**
         * 热门IP
         *
         * @param sessionId 会话ID
         * @param limit     数量
         */
        @GET("roomController/hotIpList")
        Call<BaseEntity<List<HotIpEntity>>> getHotIp(@Query("sessionId") String sessionId,
                                                     @Query("limit") int limit,
                                                     @Query("guest") boolean guest);

        /**
         * 橱窗娃娃分类
         *
         * @param sessionId 会话ID
         * @param type      哪个界面
         * @param guest     游客标识
         */
        @GET("roomController/boxTypeConf")
        Call<BaseEntity<DollTypeInfo>> getWaWaType(@Query("sessionId") String sessionId,
                                                   @Query("type") int type,
                                                   @Query("guest") String guest);

        /**
         * 橱窗娃娃
         *
         * @param sessionId 会话ID
         * @param start     起始位置
         * @param pageSize  一页大小
         * @param guest     游客标识
         */
        @GET("roomController/homeBoxList")
        Call<BaseEntity<MainBaseDolls>> getWaWaData(@Query("sessionId") String sessionId,
                                                    @Query("start") int start,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("groupId") String groupId,
                                                    @Query("seriesType") String seriesType,
                                                    @Query("guest") String guest,
                                                    @Query("limit") int limit);

        /**
         * 我的热门ip返回跟商城是一样的
         *
         * @param hotIpId   热门ID
         * @param page      起始位置
         * @param pageSize  一页大小
         */
        @GET("roomController/hotIpInfo")
        Call<BaseEntity<MainBaseDolls>> getHotIpList(@Query("sessionId") String sessionId,
                                                     @Query("hotIpId") String hotIpId,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize);

        /**
         * 商城商品列表
         *
         * @param sessionId 会话ID
         * @param start     起始位置
         * @param pageSize  一页大小
         */
        @GET("roomController/homeMallList")
        Call<BaseEntity<MainBaseDolls>> getMallData(@Query("sessionId") String sessionId,
                                                    @Query("start") int start,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("groupId") String groupId,
                                                    @Query("limit") int limit);

        /**
         * 商城商品详情
         *
         * @param sessionId 会话ID
         * @param goodsId   商品Id
         */
        @GET("mall/mallGoodsDetail")
        Call<BaseEntity<MallDetailsEntity>> getMallDetailsData(@Query("sessionId") String sessionId,
                                                               @Query("goodsId") String goodsId);

        /**
         * 商城专题
         *
         */
        @GET("topic/mallTopic")
        Call<BaseEntity<MallTopicEntity>> getMallTopic();


        /**
         * 新人福利
         *
         */
        @GET("roomController/newUserBox/list")
        Call<BaseEntity<NewPeopleEntity>> getNewPeople();

        /**
         * 签到
         *
         * @param sessionId 会话id
         */
        @GET("userController/signInterface")
        Call<BaseEntity<CheckInEntity>> getSignData(@Query("sessionId") String sessionId);

        /**
         * 手游签到
         *
         * @param sessionId 会话id
         */
        @GET("userController/loginsign")
        Call<LoginSignBaseInfo> getLoginSignInfo(@Query("sessionId") String sessionId,
                                                 @Query("uuid") String uuid);


        /**
         * 新手游签到
         *
         * @param sessionId 会话id
         */
        @GET("userController/loginsignnew")
        Call<BaseEntity<NewLoginSignBean>> getNewLoginSignInfo(@Query("sessionId") String sessionId,
                                                               @Query("uuid") String uuid,
                                                               @Query("requestFrom") String requestFrom);

        // 优惠券提醒
        @GET("chargeController/couponReminder")
        Call<BaseEntity<CouponEntity>> getCouponReminder(@Query("sessionId") String sessionId,
                                                         @Query("type") String type);

        // 开始签到
        @GET("userController/signrewardnew")
        Call<BaseEntity<SignCompleteInfo>> signNewReward(@Query("sessionId") String sessionId,
                                                         @Query("uuid") String uuid,
                                                         @Query("signVer") String signVer,
                                                         @Query("signId") String signId);

        /**
         * 手游子签到数据
         *
         * @param sessionId 会话ID
         * @param signVer   签到类型
         */
        @GET("userController/signreward")
        Call<BaseEntity<LoginSignInfo>> signReward(@Query("sessionId") String sessionId,
                                                   @Query("uuid") String uuid,
                                                   @Query("signVer") String signVer);

        /**
         * 手游开启红包
         *
         * @param sessionId 会话id
         */
        @GET("chargeController/goToHongBao")
        Call<BaseEntity<String>> openRedPacket(@Query("sessionId") String sessionId);

        /**
         * 签到
         *
         * @param sessionId 会话id
         */
        @GET("userController/userSign")
        Call<BaseEntity> requestSign(@Query("sessionId") String sessionId);

        /**
         * 用户签到情况
         *
         * @param sessionId 会话id
         */
        @GET("userController/userSignInfoList")
        Call<BaseEntity<List<String>>> userSignInfoList(@Query("sessionId") String sessionId);

        /**
         * 商城中点击事件
         *
         * @param type 点击位置
         * @param id   点击对象ID
         */
        @GET("mall/clickOn")
        Call<BaseEntity> clickOn(@Query("position") int type,
                                 @Query("id") String id,
                                 @Query("userId") String userId);

        /**
         * 手游设置是否通知签到
         */
        @GET("userController/reserveSignRemind")
        Call<BaseEntity> requestSetSignRemind(@Query("sessionId") String sessionId,
                                              @Query("remind") int remind);

        /**
         * minAppSid is sent in place of sessionId. Passing the normal session id here only works if
         * the server accepts it under this name.
         */
        @GET("activity/vip_task_act/get_task")
        Call<BaseEntity<VipTaskEntity>> getVipTask(@Query("minAppSid") String minAppSid);

        /**
         * The Java name is id, but the value goes out as task_id.
         */
        @GET("activity/vip_task_act/click_take")
        Call<BaseEntity> getVipTaskReward(@Query("task_id") String id,
                                          @Query("minAppSid") String minAppSid);


        /**
         * The query key is spelled stroy_id, and the server matches keys exactly. Renaming only the
         * Java parameter is harmless, but changing the string breaks the request.
         */
        @GET("activity/vip_task_act/finished_task")
        Call<BaseEntity> vipTaskReport(@Query("task_id") String id,
                                       @Query("sign") String sign,
                                       @Query("stroy_id") String stroyId);

        /**
         * sign is passed through untouched, so the caller must compute it over exactly the values sent
         * in task_id and order_id.
         */
        @GET("activity/vip_task_act/get_complete_order")
        Call<BaseEntity> vipTaskOrderReport(@Query("task_id") String taskId,
                                            @Query("order_id") String orderId,
                                            @Query("sign") String sign);


        /**
         * 系列预售提醒
         */
        @GET("roomController/seriesSaleMsg")
        Call<BaseEntity> seriesSaleMsg(@Query("saleTime") long time,
                                       @Query("seriesId") String id,
                                       @Query("type") int click,
                                       @Query("msgType") int type);


        /**
         * 获取积分明细
         */
        @GET("economy/score/userScores")
        Call<BaseEntity<BeansEntity>> getBeansHistory(@Query("pageNo") int no,
                                                      @Query("pageSize") int pageSize);


        /**
         * 获取养成跳转信息
         */
        @GET("foster/jump")
        Call<BaseEntity<JumpEntity>> fosterJump(@Query("sessionId") String sessionId);


        /**
         * 获取剧场列表
         */
        @GET("foster/theater/list")
        Call<BaseEntity<List<TheaterEntity>>> theaterList(@Query("sessionId") String sessionId,
                                                          @Query("storyId") String storyId);


        /**
         * 故事列表
         */
        @GET("foster/story/list")
        Call<BaseEntity<List<StoryEntity>>> storyList(@Query("sessionId") String sessionId);

        /**
         * 故事完成
         */
        @GET("foster/complete/story")
        Call<BaseEntity> completeStory(@Query("sessionId") String sessionId,
                                       @Query("storyId") int storyId,
                                       @Query("lastTheaterId") int lastTheaterId);

        /**
         * This and useExperience take the same three values but call different paths, so swapping the
         * two method names changes which server action runs.
         */
        @GET("foster/receive/experience")
        Call<BaseEntity> receiveExperience(@Query("sessionId") String sessionId,
                                           @Query("storyId") int storyId,
                                           @Query("theaterId") int theaterId);

        /**
         * storyId and theaterId are ints, so 0 is always sent and can't stand for "not given" the way
         * a null String could.
         */
        @GET("foster/use/up/experience")
        Call<BaseEntity> useExperience(@Query("sessionId") String sessionId,
                                       @Query("storyId") int storyId,
                                       @Query("theaterId") int theaterId);

        /***
         * 故事描述
         */
        @GET("foster/story/desc")
        Call<BaseEntity<TheaterDescEntity>> theaterDesc(@Query("sessionId") String sessionId,
                                                        @Query("storyId") int storyId);

        /***
         * 剧场信息
         */
        @GET("foster/theater/info")
        Call<BaseEntity<TheaterInfoEntity>> theaterInfo(@Query("sessionId") String sessionId,
                                                        @Query("storyId") int storyId,
                                                        @Query("theaterId") int theaterId);


        /**
         * The Java parameter named theaterId is sent under the key type. Callers must pass the type
         * value the server expects there, not a theater id.
         */
        @GET("foster/goods/list")
        Call<BaseEntity<List<FosterReceiveEntity>>> fosterGoodsList(@Query("sessionId") String sessionId,
                                                                    @Query("storyId") int storyId,
                                                                    @Query("type") int theaterId);


        /**
         * This one returns a bare BaseEntity with no data type, so only the success code or message
         * can be read from the reply.
         */
        @GET("foster/selected/story")
        Call<BaseEntity> selectedStory(@Query("sessionId") String sessionId,
                                       @Query("storyId") int storyId);


        /**
         * The method is named selectedTheater, but it calls foster/unlock/theater and parses a
         * JumpEntity. Go by the path when tracing server behaviour.
         */
        @GET("foster/unlock/theater")
        Call<BaseEntity<JumpEntity>> selectedTheater(@Query("sessionId") String sessionId,
                                                     @Query("storyId") int storyId);

        /**
         * The method is named unlockTheater, but it calls foster/theater/desc. isRaiders is an int
         * flag and is always sent, even as 0.
         */
        @GET("foster/theater/desc")
        Call<BaseEntity<UnlockTheaterEntity>> unlockTheater(@Query("sessionId") String sessionId,
                                                            @Query("storyId") int storyId,
                                                            @Query("theaterId") int theaterId,
                                                            @Query("isRaiders") int isRaiders);


        /***
         *单集完成
         */
        @GET("foster/receive/theater/award")
        Call<BaseEntity<List<SingleStoryEntity>>> completeSingleStory(@Query("sessionId") String sessionId,
                                                                      @Query("storyId") int storyId,
                                                                      @Query("theaterId") int theaterId);

        /***

         *  保存排行榜设置
         */
        @GET("ranking/setUpRanking")
        Call<BaseEntity> setMyRanking(@Query("sessionId") String sessionId,
                                      @Query("type") int type);

        /***
         *获取历史排行榜
         */
        @GET("ranking/past/week")
        Call<BaseEntity<RankingHistoryEntity>> historyRanking(@Query("sessionId") String sessionId,
                                                              @Query("isLast") int isLast,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

        /***
         *获取橱窗周榜
         */
        @GET("ranking/week")
        Call<BaseEntity<RankingEntity>> boxWeekRanking(@Query("sessionId") String sessionId,
                                                       @Query("page") int no,
                                                       @Query("pageSize") int pageSize);

        /***
         *获取橱窗总榜
         */
        @GET("ranking/whole")
        Call<BaseEntity<RankingEntity>> boxTotalRanking(@Query("sessionId") String sessionId,
                                                        @Query("page") int no,
                                                        @Query("pageSize") int pageSize);

        /***
         *获取全民收娃总榜
         */
        @GET("ranking/collect/whole")
        Call<BaseEntity<RankingEntity>> collectTotalRanking(@Query("sessionId") String sessionId,
                                                            @Query("page") int no,
                                                            @Query("pageSize") int pageSize);

        /***
         *个人排名
         */
        @GET("ranking/myRanking")
        Call<BaseEntity<MyRankingEntity>> myRanking(@Query("sessionId") String sessionId,
                                                    @Query("type") int type);

        /**
         * orderId may be null, in which case the key is left out of the URL entirely.
         */
        @GET("roomController/lucky/list")
        Call<BaseEntity<LuckBagEntity>> luckBagList(@Query("sessionId") String sessionId,
                                                    @Query("orderId") String orderId);


        /**
         * No parameters are sent. The reply is a bare list of strings inside the BaseEntity envelope.
         */
        @GET("chat/chatWordList")
        Call<BaseEntity<List<String>>> getChatHotWord();


        /**
         * 新秒杀数据
         */
        @GET("kill/list")
        Call<BaseEntity<SpikeEntity>> getSpikeData();

        /**
         * 新秒杀提醒
         */
        @GET("kill/setUpRemind")
        Call<BaseEntity> setUnremind(@Query("isRemind") int remind,
                                     @Query("killId") String killId);


        /**
         * 敏感词
         */
        @GET("sys/sensitiveWord")
        Call<SensitiveWorldBean> getSensitiveWorld();

        /**
         * VIP信息
         */
        @GET("userController/vipInfo")
        Call<BaseEntity<VipEntity>> vipInfo(@Query("sessionId") String sessionId);


        /**
         * 获取专题列表
         */
        @GET("topic/topicList")
        Call<BaseEntity<SaleTopicListEntity>> getTopicList(@Query("topicId") String topicId);

        /**
         * This shares turntable/placeOrder with the method below. Only the declared return type
         * changes how the reply is parsed, so payType must match the parser picked here, or conversion
         * fails or fields come back empty.
         */
        @GET("turntable/placeOrder")
        Call<BaseEntity<WeiXinPayInfoBean.Data>> getTurntablePlaceWxOrder(@Query("payType") int payType,
                                                                          @Query("actId") String actId,
                                                                          @Query("couponId") String couponId);

        /**
         * The same endpoint as above, parsed as AliPayBean with no BaseEntity wrapper. Pass the
         * payType value that makes the server return this shape.
         */
        @GET("turntable/placeOrder")
        Call<AliPayBean> getTurntablePlaceAliOrder(@Query("payType") int payType,
                                                   @Query("actId") String actId,
                                                   @Query("couponId") String couponId);

        /**
         * Turntable endpoints identify the activity only by actId. Pool, personal record and global
         * record all take the same id.
         */
        @GET("turntable/windows")
        Call<BaseEntity<TuentablePoolEntity>> getTurntablePoolData(@Query("actId") String actId);

        /**
         * This pages with pageNo and pageSize, while the wall list and ranking calls use page. The key
         * names are not interchangeable.
         */
        @GET("turntable/myRecord")
        Call<BaseEntity<TuentableRecordEntity>> getTurntableMyRecord(@Query("actId") String actId,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

        /**
         * This takes the same three values as getTurntableMyRecord and returns the same
         * TuentableRecordEntity, so only the actRecord path separates the activity-wide record
         * from the user's own. Both paging values are ints and always reach the server. Whether
         * counting starts at 0 or 1 is settled by the server, not here. For example, with pageSize
         * 20, pageNo 2 asks for the second block of 20 if the server counts from 1. Keep callers
         * consistent with getTurntableMyRecord.
         */
        @GET("turntable/actRecord")
        Call<BaseEntity<TuentableRecordEntity>> getTurntableRecord(@Query("actId") String actId,
                                                                   @Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize);

        /**
         * Wall endpoints take actId as a String. The first/draw endpoints below take their ids as int.
         */
        @GET("wall/info")
        Call<BaseEntity<WallsEntity>> getWallsData(@Query("actId") String actId);

        /**
         * The reply is parsed into WallWindow directly, with no BaseEntity envelope.
         */
        @GET("wall/window")
        Call<WallWindow> wallWindow();

        /**
         * The reply is parsed into WallList directly, with no BaseEntity envelope. Paging here uses
         * the key page.
         */
        @GET("wall/list")
        Call<WallList> wallList(@Query("page") int page,@Query("pageSize") int pageSize);

        /**
         * Reads the end state of the same wall activity that getWallsData reads, keyed by the same
         * String actId. A null actId drops the key from the URL, so the request still goes out but
         * names no activity. The reply is WallsEndEntity inside the usual BaseEntity envelope.
         */
        @GET("wall/end/info")
        Call<BaseEntity<WallsEndEntity>> getWallsEndData(@Query("actId") String actId);

        /**
         * Reads the history of one wall activity, again keyed only by a String actId. wallList
         * pages with page and pageSize and has no envelope. This call sends no paging values, and
         * its WallsHistoryEntity comes inside BaseEntity, so the two replies are read differently.
         */
        @GET("wall/history")
        Call<BaseEntity<WallsHistoryEntity>> wallsHistory(@Query("actId") String actId);

        /**
         * serialNumber is the same kind of value later sent as wallSerialNumber to wall/placeOrder.
         * Only the key name differs.
         */
        @GET("wall/selected")
        Call<BaseEntity<WallsSelectedEntity>> wallsSelected(@Query("actId") String actId,
                                                            @Query("serialNumber") String serialNumber);

        /**
         * Reports leaving the wall activity named by actId. The reply declares no data type, so
         * the caller can read only the outcome fields of the envelope. Nothing else comes back to
         * update the screen with.
         */
        @GET("wall/goAway")
        Call<BaseEntity> goAwayWalls(@Query("actId") String actId);

        /**
         * Fetches the status of the wall activity as a WallsStatusEntity. Only actId is sent, with
         * no serialNumber, unlike wallsSelected and the two wall order calls that carry a wall
         * number.
         */
        @GET("wall/verification")
        Call<BaseEntity<WallsStatusEntity>> getWallsVerificationData(@Query("actId") String actId);

        /**
         * This shares wall/placeOrder with the method below. The reply type is chosen by which method
         * is called, so payType must agree with it.
         */
        @GET("wall/placeOrder")
        Call<BaseEntity<WeiXinPayInfoBean.Data>> getWallPlaceWxOrder(@Query("payType") int payType,
                                                                     @Query("actId") String actId,
                                                                     @Query("wallSerialNumber") String wallSerialNumber);

        /**
         * The Alipay variant of the same wall order call. The body is parsed as AliPayBean without a
         * wrapper.
         */
        @GET("wall/placeOrder")
        Call<AliPayBean> getWallPlaceAliOrder(@Query("payType") int payType,
                                              @Query("actId") String actId,
                                              @Query("wallSerialNumber") String wallSerialNumber);

        /**
         * The Java name is pageNo, but the value goes out under the key page.
         */
        @GET("first/draw/list")
        Call<BaseEntity<ARewardEntity>> firstRewardList(@Query("sessionId") String sessionId,
                                                        @Query("page") int pageNo,
                                                        @Query("pageSize") int pageSize);

        /**
         * Java pageNo is sent as page. id and suiteId are ints, so both are always present in the URL.
         */
        @GET("first/draw/record")
        Call<BaseEntity<ARewardScrapingRecordEntity>> firstRewardRecord(@Query("sessionId") String sessionId,
                                                                        @Query("id") int id,
                                                                        @Query("suiteId") int suiteId,
                                                                        @Query("page") int pageNo,
                                                                        @Query("pageSize") int pageSize);

        /**
         * This takes actId under its own key, while the other first/draw calls send the activity as
         * id.
         */
        @GET("first/draw/scratch/list")
        Call<BaseEntity<ARewardScratchListEntity>> firstRewardScratchList(@Query("sessionId") String sessionId,
                                                                          @Query("actId") int actId,
                                                                          @Query("suiteId") int suiteId);

        /**
         * This path lives under turntable/, not first/, and the id here is a String while the other
         * first/draw calls send int ids.
         */
        @GET("turntable/first/draw/open")
        Call<BaseEntity> firstRewardScratch(@Query("sessionId") String sessionId, @Query("id") String id);


        /**
         * The Java actId is sent under the key id. another is an int and is always sent.
         */
        @GET("first/draw/info")
        Call<BaseEntity<ARewardInfoEntity>> firstRewardInfo(@Query("sessionId") String sessionId,
                                                            @Query("id") int actId,
                                                            @Query("another") int another,
                                                            @Query("suiteId") int suiteId);

        /**
         * The Java actId is sent under the key id.
         */
        @GET("first/draw/rule")
        Call<BaseEntity<RuleEntity>> firstRewardRule(@Query("sessionId") String sessionId,
                                                     @Query("id") int actId);

        /**
         * This and firstRewardAliPay hit the same first/draw/buy path with identical parameters. The
         * return type decides parsing, so payType has to select the matching reply format. This
         * variant expects WeiXinPayInfoBean at the top level, not BaseEntity<WeiXinPayInfoBean.Data>
         * as in the placeOrder calls.
         */
        @GET("first/draw/buy")
        Call<WeiXinPayInfoBean> firstRewardPay(@Query("sessionId") String sessionId,
                                               @Query("id") int id,
                                               @Query("beans") int beans,
                                               @Query("suiteId") int suiteId,
                                               @Query("buyNum") int buyNum,
                                               @Query("payType") int payType);

        /**
         * This is the Alipay parse of first/draw/buy. All six values are ints or String, and the ints
         * are always sent, so beans and buyNum go out as 0 if left unset.
         */
        @GET("first/draw/buy")
        Call<AliPayBean> firstRewardAliPay(@Query("sessionId") String sessionId,
                                           @Query("id") int id,
                                           @Query("beans") int beans,
                                           @Query("suiteId") int suiteId,
                                           @Query("buyNum") int buyNum,
                                           @Query("payType") int payType);

        /**
         * No sessionId is sent. Only the activity id and suiteId are in the query.
         */
        @GET("first/draw/surplus/num")
        Call<BaseEntity<ARewardSaleInfoEntity>> firstRewardSurplusNum(@Query("id") int id,
                                                                      @Query("suiteId") int suiteId);

        /**
         * This returns a list of the same entity type that firstRewardSurplusNum returns singly.
         */
        @GET("first/draw/pre/info")
        Call<BaseEntity<List<ARewardSaleInfoEntity>>> firstRewardSaleInfo(@Query("sessionId") String sessionId,
                                                                          @Query("id") int id,
                                                                          @Query("suiteId") int suiteId);

        /**
         * orderId must be the id returned by a first/draw/buy order for the server to match it.
         */
        @GET("first/draw/cancel/buy")
        Call<BaseEntity> firstRewardCancelPay(@Query("sessionId") String sessionId,
                                              @Query("orderId") String orderId);

        /**
         * The path is under mall/, but the method is named for the first-draw screen. The reply is
         * PreSaleDescEntity.
         */
        @GET("mall/detail/pic")
        Call<BaseEntity<PreSaleDescEntity>> firstRewardItemDetail(@Query("sessionId") String sessionId,
                                                                  @Query("goodsId") String goodsId);

        /**
         * The Java goodsId is sent as goodsIds, so a caller can pass several ids joined into one
         * string. goodsNum is an int and is always sent.
         */
        @GET("mall/verifyGoods")
        Call<BaseEntity<MallDetailsEntity>> verifyGoods(@Query("sessionId") String sessionId,
                                                        @Query("goodsIds") String goodsId,
                                                        @Query("verifyType") String verifyType,
                                                        @Query("goodsNum") int goodsNum);


        /**
         * The Java type is sent as position and money as fenRmb. The amount is a String and goes out
         * as given, with no formatting applied here.
         */
        @GET("mall/orderStatistics")
        Call<BaseEntity> orderStatistics(@Query("position") int type, @Query("id") String id,
                                         @Query("userId") String userId, @Query("fenRmb") String money,
                                         @Query("orderId") String orderId);

        /**
         * The path is under turntable/, but it takes a foster storyId. The reply is parsed as a single
         * PrizesEntity.
         */
        @GET("turntable/foster/exchange")
        Call<BaseEntity<PrizesEntity>> fosterExchange(@Query("sessionId") String sessionId,
                                                      @Query("storyId") int storyId,
                                                      @Query("seriesId") String seriesId);

        /***
         *梦想币中心
         */
        @GET("mall/beans/list")
        Call<BaseEntity<BeanMallDataEntity>> beanMallData(@Query("sessionId") String sessionId);


        /***
         *我的梦想币 (梦想币中心-梦想币详情)
         */
        @GET("mall/beans/details")
        Call<BaseEntity<BeanMallDetailsEntity>> beanMallDetails(@Query("sessionId") String sessionId,
                                                                @Query("id") String id);


        /***
         * 梦想币兑换记录（梦想币中心-兑换记录）
         */
        @GET("mall/exchange/list")
        Call<BaseEntity<List<BeanMallRecordEntity>>> beanMallexchangeRecord(@Query("sessionId") String sessionId,
                                                                            @Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize);


        /**
         * limit is an int and is always sent, so 0 is passed to the server as a literal 0.
         */
        @GET("turntable/lottery/list")
        Call<BaseEntity<List<TurnDiscEntity>>> turnDiscList(@Query("limit") int limit);

        /**
         * Turntable lottery calls identify the activity by actId as a String. The pay calls below send
         * it under id.
         */
        @GET("turntable/lottery/info")
        Call<BaseEntity<TurnDiscInfoEntity>> turnDiscInfo(@Query("sessionId") String sessionId,
                                                          @Query("actId") String actId);

        /**
         * This takes the same sessionId and actId pair as turnDiscInfo and turnDiscPump. The data
         * is a List of TurnDiscBarrageEntity inside the envelope. Like any list reference it may
         * be null or empty, so check both before reading entries.
         */
        @GET("turntable/lottery/barrage")
        Call<BaseEntity<List<TurnDiscBarrageEntity>>> turnDiscBarrage(@Query("sessionId") String sessionId,
                                                                      @Query("actId") String actId);

        /**
         * orderNo is left out of the URL when null.
         */
        @GET("turntable/lottery/pump")
        Call<BaseEntity<TurnDiscChoiceEntity>> turnDiscPump(@Query("sessionId") String sessionId,
                                                            @Query("actId") String actId,
                                                            @Query("orderNo") String orderNo);

        /**
         * This shares turntable/lottery/pay with turnDiscWxPay, but the Wx variant also sends tryPlay.
         * Since ints are always sent, the Wx call carries tryPlay even when it is 0, and this one
         * never sends it.
         */
        @GET("turntable/lottery/pay")
        Call<AliPayBean> turnDiscAliPay(@Query("sessionId") String sessionId,
                                        @Query("id") String id,
                                        @Query("method") int method,
                                        @Query("payType") int payType);

        /**
         * This is parsed as WeiXinPayInfoBean at the top level. payType and method must request the
         * WeChat reply shape, or conversion fails.
         */
        @GET("turntable/lottery/pay")
        Call<WeiXinPayInfoBean> turnDiscWxPay(@Query("sessionId") String sessionId,
                                              @Query("id") String id,
                                              @Query("method") int method,
                                              @Query("payType") int payType,
                                              @Query("tryPlay") int tryPlay);


        /***
         * 免邮商品获取接口
         */
        @GET("roomController/freeShippingConfig")
        Call<BaseEntity<FreeShippingEntity>> freeShippingConfig(@Query("sessionId") String sessionId);

        /**
         * All seriesLimitAct/reduce calls take sessionId. The variants that also take a seriesId
         * return the same LimitTimeActEntity type.
         */
        @GET("seriesLimitAct/reduce/list")
        Call<BaseEntity<List<LimitTimeListEntity>>> getSeriesLimitList(@Query("sessionId") String sessionId);

        /**
         * The reply type is the same as the prompt and window calls. Only the path decides which
         * content comes back.
         */
        @GET("seriesLimitAct/reduce/icon")
        Call<BaseEntity<LimitTimeActEntity>> getSeriesLimitAct(@Query("sessionId") String sessionId);

        /**
         * This differs from getSeriesChooseLimitActPrompt only in the room/ segment of the path.
         */
        @GET("seriesLimitAct/reduce/prompt")
        Call<BaseEntity<LimitTimeActEntity>> getSeriesLimitActPrompt(@Query("sessionId") String sessionId,
                                                                     @Query("seriesId") String seriesId);

        /**
         * This returns the window content for one series, keyed by seriesId.
         */
        @GET("seriesLimitAct/reduce/window")
        Call<BaseEntity<LimitTimeActEntity>> getSeriesLimitActWindow(@Query("sessionId") String sessionId,
                                                                     @Query("seriesId") String seriesId);

        /**
         * This is the room-side prompt, on path reduce/room/prompt.
         */
        @GET("seriesLimitAct/reduce/room/prompt")
        Call<BaseEntity<LimitTimeActEntity>> getSeriesChooseLimitActPrompt(@Query("sessionId") String sessionId,
                                                                           @Query("seriesId") String seriesId);

        /***
         * 获取充值方案
         *
         * @param type    充值类型
         */
        @GET("mall/deposit/rule")
        Call<BaseEntity<RuleEntity>> getDepositRule(@Query("type") int type,
                                                    @Query("actId") String actId);

        /**
         * isGoodPlay is an int flag and is always sent. Paging uses pageNo, not page.
         */
        @GET("fineLottery/list")
        Call<BaseEntity<FineSelectionEntity>> fineLotteryList(@Query("sessionId") String sessionId,
                                                              @Query("isGoodPlay") int isGoodPlay,
                                                              @Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize);

        /**
         * 点击事件上报
         */
        @GET("business/analysis/click")
        Call<BaseEntity> userClick(@Query("userId") String userId,
                                   @Query("desc") String desc);

        /**
         * 消息与推送点击上报
         */
        @GET("analysis/touch")
        Call<BaseEntity> userClickMessageAndPush(@Query("userId") String userId,
                                                 @Query("desc") String desc,
                                                 @Query("touchId") String touchId,
                                                 @Query("msgType") String msgType);

        /**
         * 订单事件上报
         */
        @GET("business/analysis/order")
        Call<BaseEntity> userOrder(@Query("userId") String userId,
                                   @Query("desc") String desc,
                                   @Query("orderId") String orderId);

        /**
         * 使用时长上报
         */
        @GET("analysis/duration")
        Call<BaseEntity> userDuration(@Query("userId") String userId,
                                      @Query("startTime") String startTime,
                                      @Query("duration") String duration,
                                      @Query("imei") String imei);

        /**
         * 清除用户数据
         */
        @GET("user/clearUserData")
        Call<BaseEntity> logOut(@Query("sessionId") String userId);

        /**
         * 获取渠道的互动广告地址
         */
        @GET("login/marketIcon")
        Call<BaseEntity<MarketInfo>> getMarketIcon(@Query("version") String version,
                                                   @Query("platform") String platform);

        /**
         * 获取消费记录
         */
        @GET("economy/pay/bill/list")
        Call<BaseEntity<NewBillsBean>> getNewBills(@Query("pageNo") int page,
                                                   @Query("pageSize") int pageSize);
    }

    /**
     * The page int on most callbacks tells the receiver which screen the request came from, so one
     * view can route replies shared by several pages.
     */
    interface View extends BaseView {


        /**
         * This takes the JiuGongGeEntity form. The model also parses the same endpoint as
         * NewJiuGongGeEntity, which this view has no callback for.
         */
        void showJiuGongGe(BaseEntity<JiuGongGeEntity> baseEntity, int page);

        /**
         * The four banner callbacks share one payload type. Which one is called depends only on the
         * presenter, not on the banner data.
         */
        void showBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

        /**
         * This gets the same payload as showBanner. Model.getBanner carries one position value per
         * request, so a presenter that loads several banner slots makes one call per slot and
         * decides itself which callback receives each reply.
         */
        void showGoodsBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

        /**
         * Like the other banner callbacks, this receives the whole envelope rather than the
         * unwrapped BannerBaseInfo. The view has to check the result code itself before it reads
         * the data.
         */
        void showMidBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

        /**
         * The page int passes through unchanged from the presenter. The same banner callback can
         * serve requests from more than one screen as long as each sends its own page value.
         */
        void showSelfCenterBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

        /**
         * This receives the reply of Model.getWaWaType, the boxTypeConf call, whose int type is
         * always sent. The page value lets the view match this category list to the doll list it
         * belongs to.
         */
        void showWaWaType(BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int page);

        /**
         * MainBaseDolls is the reply type of getWaWaData, getHotIpList and getMallData alike, so
         * this one callback can carry any of those lists. Only the page value tells the view which
         * request the data answers.
         */
        void showWaWaData(BaseEntity<MainBaseDolls> mainBaseDollsBaseEntity, int page);

        /**
         * This receives an already unwrapped list, not a BaseEntity, so success or error codes are
         * handled before this is called.
         */
        void showThematicData(List<ThematicItemEntity> list);

        /**
         * Takes the raw envelope of Model.getMallTopic, which sends no sessionId or other
         * parameter. The page value is the only thing that separates replies meant for different
         * screens.
         */
        void showMallTopic(BaseEntity<MallTopicEntity> mallTopicEntityBaseEntity, int page);

        /**
         * This receives the unwrapped LoginSignBaseInfo, matching the model's reply that has no
         * BaseEntity wrapper.
         */
        void showLoginSignInfo(LoginSignBaseInfo loginSignBaseInfo, int page);

        /**
         * Unlike the other sign callbacks this has no page argument, so it can't tell which screen
         * asked.
         */
        void showNewLoginSignInfo(BaseEntity<NewLoginSignBean> loginSignBaseInfo);

        /**
         * Delivers the list from getHotIp, whose limit sets how many entries were asked for. The
         * list inside the envelope may be null or shorter than limit, so size the view from the
         * list, not from limit.
         */
        void showHotIP(BaseEntity<List<HotIpEntity>> baseEntity, int page);

        /**
         * Receives the reply of getRecommendedBanner. That call sends no session or guest value,
         * so the request is identical for guests and signed-in users.
         */
        void showRecommendedBanner(BaseEntity<RecommendEnity> baseEntity, int page);

        /**
         * Carries the LoginSignInfo envelope from Model.signReward. The presenter's signReward
         * takes no signVer, so the signVer behind this reply is chosen inside the implementation,
         * not by the caller that asked.
         */
        void showSignReward(BaseEntity<LoginSignInfo> loginSignBaseInfo);

        /**
         * Carries the SignCompleteInfo envelope from Model.signNewReward, on the signrewardnew
         * path. The sign-in state read from loginsignnew arrives separately through
         * showNewLoginSignInfo, so the two replies have different payload types and can't be
         * treated as one another.
         */
        void showNewSignReward(BaseEntity<SignCompleteInfo> loginSignBaseInfo);

        /**
         * Receives the String data of openRedPacket, which sends only sessionId. A null sessionId
         * drops the key, so the request goes out naming no user. Check the envelope before reading
         * the String.
         */
        void showOpenRedPacket(BaseEntity<String> baseEntity);
    }

    /**
     * This presenter works against IMainMVP.Model for requests and IMainMVP.View for display, through
     * the BasePresenter type parameters. Subclasses decide how each reply is routed to the view.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Takes the same two values in the same order as Model.getHomePageData, so they can be
         * forwarded as they are. The reply is a HomePageEntity inside BaseEntity.
         */
        public abstract void getHomePageData(String sessionId, String os);

        /**
         * Only position comes in here. Model.getBanner also needs sessionId and guest, both
         * Strings, so the implementation fills them in. Leaving either one null drops that key
         * from the URL rather than sending an empty value.
         */
        public abstract void getBanner(String position);

        /**
         * Neither Model.getJiuGongGe nor getNewJiuGongGe has a parameter, so position can't reach
         * the server through them. An implementation can use it only on the client side, for
         * example to choose the page value it passes on or which of the two parses to request.
         */
        public abstract void getJiuGongGe(String position);

        /**
         * Model.getWaWaType needs a sessionId and a String guest besides this int type, so both
         * come from the implementation. type is always sent, so 0 reaches the server as a value
         * rather than as an omission.
         */
        public abstract void getWaWaType(int type);

        /**
         * Here the page argument is named no. The model sends it under the key start, so subclasses
         * must pass the start index the server expects.
         */
        public abstract void getWaWaData(String sessionId, int no, int pageSize, String groupId);

        /**
         * This maps directly onto Model.getMallTopic, which has no parameters. Its envelope type
         * is the one showMallTopic takes.
         */
        public abstract void getMallTopic();

        /**
         * The two values match Model.getLoginSignInfo in order. That reply is LoginSignBaseInfo
         * with no envelope, so there is no BaseEntity code to check, and showLoginSignInfo takes
         * the type directly.
         */
        public abstract void getLoginSignInfo(String sessionId, String uuid);


        /**
         * Model.getNewLoginSignInfo also takes requestFrom, which this signature lacks, so the
         * implementation chooses it, and a null requestFrom is dropped from the URL. The reply
         * type matches showNewLoginSignInfo.
         */
        public abstract void getNewLoginSignInfo(String sessionId, String uuid);

        /**
         * Here guest is a boolean, as in Model.getHotIp, while the banner and doll type calls send
         * guest as a String. Retrofit writes the boolean as true or false, so false goes out as
         * guest=false rather than leaving the key out. limit is always sent as well.
         */
        public abstract void getHotIp(String sessionId, int limit, boolean guest);

        /**
         * Takes no arguments, matching Model.getRecommendedBanner. The reply type is the one
         * showRecommendedBanner takes.
         */
        public abstract void getRecommendedBanner();

        /**
         * The argument order here is uuid then sessionId, the reverse of IMainMVP.Model.signReward.
         * Implementations must swap them when forwarding.
         */
        public abstract void signReward(String uuid, String sessionId);


        /**
         * This also puts uuid first. Model.signNewReward expects sessionId, uuid, signVer, signId, so
         * signVer must be supplied by the implementation.
         */
        public abstract void signNewReward(String uuid, String sessionId, String signId);

        /**
         * This matches Model.openRedPacket, whose only value is sessionId. The BaseEntity<String>
         * reply fits showOpenRedPacket.
         */
        public abstract void openRedPacket(String sessionId);
    }

}
