/*
 * Defines the contract for the room screen in three parts. Model lists the Retrofit HTTP
 * endpoints, View lists the callbacks that deliver results to the screen, and Presenter lists the
 * operations the screen may start. A Presenter implementation calls a Model method, enqueues the
 * returned Call, and passes the parsed response to the matching View method, often together with
 * the int request type from the network callback. Most endpoints are GET requests whose arguments
 * travel as query parameters, usually starting with the user's sessionId. Most replies are parsed
 * into a BaseEntity envelope around a typed payload.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.AppletSharingEntity;
import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.BeansExchangeEntity;
import com.talrera.bean.BlindBoxDictionaryEntity;
import com.talrera.bean.BoxGameInfoEntity;
import com.talrera.bean.BoxHouseEntity;
import com.talrera.bean.BoxHouseItemEntity;
import com.talrera.bean.EndBoxEntity;
import com.talrera.bean.LikeEntity;
import com.talrera.bean.MiniCommonShareConf;
import com.talrera.bean.MyPropEntity;
import com.talrera.bean.PriceComparison;
import com.talrera.bean.RedPackageEntity;
import com.talrera.bean.SelectBoxData;
import com.talrera.bean.ShakeOrCutPropmtEntity;
import com.talrera.bean.WallBoxEntity;
import com.talrera.bean.WxConfigurationEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.main.ReserveBaseInfo;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IWawaMVP {

    interface Model {
        /**
         * The payload is StartGameData, which carries the reserve count and the flow string.
         */
        @GET("roomController/startGame")
        Call<BaseEntity<StartGameData>> startGame(@Query(value = "sessionId") String sessionId, @Query(value = "boxId") String boxId);

        /**
         * Unlike the other endpoints, this one is a POST. It sends the caller-built RequestBody as
         * the raw body and passes access_token as a query value. It returns the unparsed OkHttp
         * ResponseBody, which the caller must read and close itself.
         */
        @POST("wxa/getwxacodeunlimit")
        Call<ResponseBody> requestNimiCode(@Query("access_token") String access_token, @Body RequestBody body);

        /**
         * Declared with a raw BaseEntity and no payload type, so the caller can use only the
         * envelope fields.
         */
        @GET("roomController/game/uncheck")
        Call<BaseEntity> unCheck(@Query(value = "sessionId") String sessionId);

        /**
         * The payload YuyueInfo holds the caller's rank and the user list as strings.
         */
        @GET("userController/reserveRank")
        Call<BaseEntity<YuyueInfo>> getRankPeople(@Query(value = "sessionId") String sessionId, @Query(value = "boxId") String boxId);

        /**
         * isReplace is sent as text and omitted when null. isNewMode is an int, so it is always
         * sent.
         */
        @GET("roomController/enterRoom")
        Call<BaseEntity<EnterBoxData>> enterRoom(@Query(value = "sessionId") String sessionId, @Query(value = "seriesId") String seriesId, @Query(value = "boxId") String boxId, @Query(value = "isReplace") String isReplace, @Query(value = "isNewMode") int isNewMode);

        @GET("roomController/selectBox")
        Call<BaseEntity<SelectBoxData>> selectBox(@Query(value = "sessionId") String sessionId, @Query(value = "flow") String flow, @Query(value = "boxId") String boxId, @Query(value = "cellId") String cellId, @Query(value = "isNewMode") int isNewMode);

        /**
         * Returns the same SelectBoxData as selectBox, but takes the same arguments in a different
         * order (isNewMode before cellId and boxId). Check the order when switching between the
         * two.
         */
        @GET("roomController/changeGoods")
        Call<BaseEntity<SelectBoxData>> changeGoods(@Query(value = "sessionId") String sessionId, @Query(value = "flow") String flow, @Query(value = "isNewMode") int isNewMode, @Query(value = "cellId") String cellId, @Query(value = "boxId") String boxId);

        /**
         * The Java parameter named seriesId is sent under the goodsId key.
         */
        @GET("userController/isLike")
        Call<BaseEntity<LikeEntity>> isLike(@Query(value = "sessionId") String sessionId, @Query(value = "goodsId") String seriesId, @Query(value = "goodsType") String goodsType);

        /**
         * Uses the same keys as isLike plus an int status, and the parameter named seriesId again
         * fills goodsId. Only the envelope comes back.
         */
        @GET("userController/userLikeGoods")
        Call<BaseEntity> likeAndUnlick(@Query(value = "sessionId") String sessionId, @Query(value = "goodsId") String seriesId, @Query(value = "goodsType") String goodsType, @Query(value = "status") int status);


        /**
         * 打开娃娃盒
         *
         * @param sessionId sid
         * @param orderId   订单
         */
        @GET("roomController/openBox")
        Call<BaseEntity<OpenBoxData>> openBox(@Query(value = "sessionId") String sessionId, @Query(value = "orderId") String orderId, @Query(value = "isFreePlay") int isFreePlay);

        /**
         * The payload type is EndBoxEntity, looked up by session and seriesId only.
         */
        @GET("roomController/giftBoxInfo")
        Call<BaseEntity<EndBoxEntity>> getGiftBoxInfo(@Query("sessionId") String sessionId,
                                                      @Query("seriesId") String seriesId);

        /**
         * 上传用户选中的格子
         *
         * @param sessionId sid
         * @param cellId    抓中的cellId
         * @param boxId     boxId
         */
        @GET("roomController/selectBoxGame")
        Call<BaseEntity<ShakeOrCutPropmtEntity>> getShakeOrCutPropmt(@Query(value = "sessionId") String sessionId, @Query(value = "boxId") String boxId, @Query(value = "cellId") String cellId, @Query(value = "propId") String propId, @Query(value = "seriesId") String seriesId);

        /**
         * Sends the same boxId, cellId and seriesId keys as selectBoxGame above, but no propId.
         */
        @GET("roomController/boxGameInfo")
        Call<BaseEntity<BoxGameInfoEntity>> getBoxGameInfo(@Query(value = "sessionId") String sessionId, @Query(value = "boxId") String boxId, @Query(value = "cellId") String cellId, @Query(value = "seriesId") String seriesId);

        /**
         * The parameter named boxId is sent under the seriesId key.
         */
        @GET("roomController/myCollect")
        Call<BaseEntity<MyCollectData>> myCollect(@Query(value = "sessionId") String sessionId, @Query(value = "seriesId") String boxId);

        /**
         * The body is parsed straight into BoxHouse with no BaseEntity envelope, unlike
         * myCollectListNew below, which wraps BoxHouseEntity.
         */
        @GET("roomController/myCollectList")
        Call<BoxHouse> myCollectList(@Query(value = "sessionId") String sessionId);

        @GET("roomController/myCollectListNew")
        Call<BaseEntity<BoxHouseEntity>> myCollectListNew(@Query(value = "sessionId") String sessionId);

        /**
         * The payload is a list of BoxHouseItemEntity for one series, inside the envelope.
         */
        @GET("roomController/myCollectInfo")
        Call<BaseEntity<List<BoxHouseItemEntity>>> myCollectInfo(@Query(value = "sessionId") String sessionId,
                                                                 @Query(value = "seriesId") String seriesId);

        /**
         * Needs only the roomId; no session is sent.
         */
        @GET("roomController/audienceList")
        Call<BaseEntity<AudienceBaseInfo>> getAudienceList(@Query(value = "roomId") String roomId);

        /**
         * Only the envelope comes back; catchId is sent as text.
         */
        @GET("roomController/lightUpOrder")
        Call<BaseEntity> lightUpOrder(@Query(value = "sessionId") String sessionId, @Query(value = "catchId") String catchId);

        /**
         * The parameter named machineId is sent under the roomId key, and the reply is parsed as
         * BaseBean rather than BaseEntity.
         */
        @GET("roomController/outRoom")
        Call<BaseBean> outRoom(@Query(value = "sessionId") String sessionId, @Query(value = "roomId") String machineId);

        @GET("userController/dislikeDoll")
        Call<BaseBean> requestInterest(@Query(value = "sessionId") String sessionId, @Query(value = "dollId") String dollId);

        /**
         * Like requestInterest, this replies with BaseBean; collectType is passed through as text.
         */
        @GET("userController/collectDoll")
        Call<BaseBean> requestFavorite(@Query(value = "sessionId") String sessionId, @Query(value = "dollId") String dollId, @Query(value = "collectType") String collectType);

        /**
         * 用户选择和放弃娃娃机请求接口
         *
         * @param sessionId 用户sessionId
         * @param machineId 娃娃机id
         */
        @GET("game/giveupKeep")
        Call<BaseEntity<GiveUpKeepEntity>> giveUpKeep(@Query("sessionId") String sessionId, @Query("machineId") String machineId);

        /**
         * Shares GiveUpKeepEntity with giveUpKeep, but the machine id goes under roomId here,
         * while giveUpKeep sends it as machineId.
         */
        @GET("game/refuse")
        Call<BaseEntity<GiveUpKeepEntity>> giveUpGame(@Query("sessionId") String sessionId, @Query("roomId") String machineId);

        /**
         * Only the envelope comes back.
         */
        @GET("roomController/checkSeries")
        Call<BaseEntity> checkSeries(@Query("sessionId") String sessionId,
                                     @Query("seriesId") String seriesId);

        /**
         * The reply is parsed as ReserveBaseInfo without a BaseEntity wrapper. isReserve is a
         * string passed through unchanged.
         */
        @GET("roomController/reserve")
        Call<ReserveBaseInfo> getReserveData(@Query("sessionId") String sessionId,
                                             @Query("boxId") String boxId,
                                             @Query("isReserve") String isReserve);

        /**
         * configType is sent as text; the payload is WxConfigurationEntity.
         */
        @GET("sys/wxConfiguration")
        Call<BaseEntity<WxConfigurationEntity>> requestWxConfiguration(@Query("sessionId") String sessionId,
                                                                       @Query("configType") String configType);

        /**
         * The path is appletSharingdata and the payload is AppletSharingEntity. isEffective is
         * sent as a string.
         */
        @GET("userController/appletSharingdata")
        Call<BaseEntity<AppletSharingEntity>> requestAccess_token(@Query("sessionId") String sessionId,
                                                                  @Query("seriesId") String seriesId,
                                                                  @Query("isEffective") String isEffective);

        /**
         * The first argument is productId rather than the session. num and isFreePlay are ints, so
         * both are always sent.
         */
        @GET("amountController/priceComparison")
        Call<BaseEntity<PriceComparison>> requestPriceComparison(@Query("productId") String productId,
                                                                 @Query("seriesId") String seriesId,
                                                                 @Query("sessionId") String sessionId,
                                                                 @Query("num") int num,
                                                                 @Query("isFreePlay") int isFreePlay);

        /**
         * type is an int and always sent; boxId and cellId are dropped from the URL when null.
         */
        @GET("amountController/beansExchange")
        Call<BaseEntity<BeansExchangeEntity>> requestBeansExchange(@Query("sessionId") String sessionId,
                                                                   @Query("type") int type,
                                                                   @Query("boxId") String boxId,
                                                                   @Query("cellId") String cellId);


        /**
         * The payload MyPropEntity is fetched with the session alone.
         */
        @GET("prop/myProp")
        Call<BaseEntity<MyPropEntity>> requestMyProp(@Query("sessionId") String sessionId);

        /**
         * Returns the same BeansExchangeEntity as requestBeansExchange. The Java parameter named
         * type is sent under the propType key.
         */
        @GET("prop/useProp")
        Call<BaseEntity<BeansExchangeEntity>> useProp(@Query("sessionId") String sessionId,
                                                      @Query("propId") String propId,
                                                      @Query("propType") String type,
                                                      @Query("boxId") String boxId,
                                                      @Query("cellId") String cellId);

        /**
         * Takes no arguments, so no session is sent.
         */
        @GET("amountController/blindboxDictionary")
        Call<BaseEntity<BlindBoxDictionaryEntity>> requestBlindBoxDictionary();

        /**
         * The int type is always sent alongside the session.
         */
        @GET("activity/miniCommonShareConf")
        Call<BaseEntity<MiniCommonShareConf>> getMiniCommonShareConf(
                @Query("sessionId") String sessionId, @Query("type") int type);

        /**
         * The payload is a bare string inside the envelope.
         */
        @GET("userController/shareActMaxReward")
        Call<BaseEntity<String>> getRedEnvelopeData(@Query("sessionId") String sessionId, @Query("actId") String actId, @Query("flow") String flow);

        /**
         * The screen does not supply downfrom and os; WawaPresenter fills them in.
         */
        @GET("userController/getRecordTitle")
        Call<BaseEntity<RecordTitleInfo>> getRecordTitle(@Query("sessionId") String sessionId, @Query("downfrom") String downfrom, @Query("os") String os);

        /**
         * Served under the wall/ path and takes only seriesId, with no session.
         */
        @GET("wall/room/info")
        Call<BaseEntity<WallBoxEntity>> getWallBoxInfo(@Query(value = "seriesId") String seriesId);

        /**
         * 获取分享红包
         *
         * @param sessionId    用户Id
         * @param baseId       订单Id
         * @param showPosition 红包类型
         * @param redId        红包ID
         * @param isFreeRed    是否免费红包
         */
        @GET("activity/shareRedPackage")
        Call<BaseEntity<RedPackageEntity>> getRedPackage(@Query(value = "sessionId") String sessionId, @Query(value = "orderId") String baseId, @Query(value = "redType") int showPosition,
                                                         @Query(value = "redId") String redId, @Query(value = "isFreeRed") int isFreeRed);


    }

    /**
     * In WawaPresenter each callback runs from the network callback with the response as parsed.
     * The int argument carries that callback's request type, except in showRecordTitle, where it
     * is the isDialog value the screen passed in.
     */
    interface View extends BaseView {
        /**
         * 显示直播间观众列表
         *
         * @param entity 请求结果entity
         * @param type   请求类型
         */
        void showAudienceList(BaseEntity<AudienceBaseInfo> entity, int type);

        /**
         * 进入直播间路由
         *
         * @param entity entity
         * @param type   请求类型
         */
        void showEnterRoom(BaseEntity<EnterRoomBaseInfo> entity, int type);

        /**
         * 开始游戏
         *
         * @param entity entity
         */
        void showStartGame(BaseEntity<FlowInfo> entity, int type);

        /**
         * isRequest receives the request type from the callback.
         */
        void showReserveResult(ReserveBaseInfo entity, int isRequest);

        /**
         * 处理继续游戏返回的数据
         *
         * @param baseEntity base实体类
         */
        void handleComeAgain(BaseEntity<GiveUpKeepEntity> baseEntity, int isRequest);


        /**
         * The second argument is the callback's request type.
         */
        void showRankInfo(BaseEntity<YuyueInfo> yuyueInfoBaseEntity, int isRequest);

        /**
         * Receives only the response; no request type is passed.
         */
        void showRedEnvelopeData(BaseEntity<String> baseEntity);

        /**
         * isDialog is echoed unchanged from the getRecordTitle call.
         */
        void showRecordTitle(BaseEntity<RecordTitleInfo> baseEntity, int isDialog);

    }

    /**
     * Binds the Model and View types through BasePresenter. Every method returns void, so results
     * can reach the screen only through View callbacks.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 开始游戏
         *
         * @param sid   sid
         * @param boxId boxId
         */
        public abstract void startGame(String sid, String boxId);

        /**
         * In WawaPresenter the reply reaches handleComeAgain only when it is non-null with code
         * 200.
         */
        public abstract void giveUpKeep(String sessionId, String machineId);

        /**
         * Reports through the same handleComeAgain callback as giveUpKeep.
         */
        public abstract void giveUpGame(String sid, String machineId);

        /**
         * 进入直播间路由
         *
         * @param sessionId sid
         * @param boxId     boxId
         */
        public abstract void enterRoom(String sessionId, String boxId);


        /**
         * Takes only the room id and reports through showAudienceList.
         */
        public abstract void getAudienceList(String roomId);

        /**
         * The implementation sends the request and ignores the reply.
         */
        public abstract void outRoom(String sessionId, String machineId);

        /**
         * isRerserve is sent as the isReserve query value.
         */
        public abstract void getReserveData(String sessionId, String boxId, String isRerserve);

        /**
         * Reports through showRankInfo.
         */
        public abstract void getRankPeople(String sessionId, String boxId);

        /**
         * Reports through showRedEnvelopeData.
         */
        public abstract void getRedEnvelopeData(String sessionId, String actId, String flow);

        /**
         * Takes only the session and isDialog; the implementation supplies downfrom and os itself.
         */
        public abstract void getRecordTitle(String sessionId, int isDialog);
    }
}
