package com.talrera.net;

import com.talrera.bean.AddCardInfo;
import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.IntelligenceOneEntity;
import com.talrera.bean.PaySuccessRewardEntity;
import com.talrera.bean.TryPlayData;
import com.talrera.bean.TurntableEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.WxpayAndAliPayEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints. Every call is a GET, so all parameters travel in the query string, including
 * addresses, phone numbers and names in the order calls.
 */
public interface ServerApi {

    /**
     * 加购物车
     *
     * @param sessionId
     * @param goodsId
     * @param num
     * @return
     */
    @GET("mall/addOrUpdateToShoppingCart")
    Call<BaseEntity<AddCardInfo>> addOrUpdateToShoppingCart(
            @Query("sessionId") String sessionId,
            @Query("goodsId") String goodsId,
            @Query("num") String num
    );

    /**
     * 代付
     *
     * @return
     */
    @GET("alipay/replace/pay")
    Call<BaseEntity> replacePay(
            @Query("sessionId") String sessionId,
            @Query("orderId") String orderId,
            @Query("payType") int payType,
            @Query("isNewPay") int isNewPay
    );

    /**
     * 清空购物车
     *
     * @param sessionId
     * @param cartId    需要删除的id，如果不传删除所有
     * @return
     */
    @GET("mall/clearShoppingCart")
    Call<BaseEntity> clearShoppingCart(
            @Query("sessionId") String sessionId,
            @Query("cartIds") String cartId
    );

    /**
     * 砍价的接口
     *
     * @param sessionId
     * @param seriesId
     * @return
     */
    @GET("roomController/roomBargain")
    Call<RoomBargain> roomBargain(
            @Query("sessionId") String sessionId,
            @Query("seriesId") int seriesId
    );

    /**
     * 提交推荐码
     *
     * @param bargainId
     * @param seriesId
     * @return
     */
    @GET("roomController/examineBargain")
    Call<BaseBean> examineBargain(
            @Query("bargainId") String bargainId,
            @Query("seriesId") int seriesId
    );

    /**
     * 开始砍价
     *
     * @param sessionId
     * @param seriesId
     * @return
     */
    @GET("roomController/startBargain")
    Call<StartBargain> startBargain(
            @Query("sessionId") String sessionId,
            @Query("seriesId") String seriesId
    );

    /**
     * 抽奖商品信息
     *
     * @param sessionId
     * @param lotteryId
     * @return
     */
    @GET("roomController/lotteryGoodsInfo")
    Call<LotteryGoodsInfo> lotteryGoodsInfo(
            @Query("sessionId") String sessionId,
            @Query("lotteryId") String lotteryId
    );

    /**
     * 获取砍价历史
     *
     * @param sessionId
     * @param activityId
     * @return
     */
    @GET("group/bargaining/info/recentRecord")
    Call<RecentRecord> recentRecord(
            @Query("sessionId") String sessionId,
            @Query("activityId") String activityId
    );

    /**
     * 获取砍价信息
     *
     * @param sessionId
     * @param activityId
     * @return
     */
    @GET("group/bargaining/info/entrance")
    Call<Entrance> entrance(
            @Query("sessionId") String sessionId,
            @Query("activityId") String activityId
    );

    /**
     * 砍价awards
     *
     * @param activityId
     * @return
     */
    @GET("group/bargaining/info/listType")
    Call<ListType> listType(
            @Query("activityId") String activityId
    );

    /**
     * 获取碎片兑换列表
     *
     * @param sessionId
     * @param seriesId
     * @return
     */
    @GET("chargeController/couponExchangeList")
    Call<CouponExchangeList> couponExchangeList(
            @Query("sessionId") String sessionId,
            @Query("seriesId") String seriesId
    );

    /**
     * 第三方支付的下单接口
     *
     * @param sessionId
     * @param orderId
     * @param payType
     * @return
     */
    @GET("order/thirdPartyPlaceAnOrder")
    Call<WxpayAndAliPayEntity> thirdPartyPlaceAnOrder(
            @Query("sessionId") String sessionId,
            @Query("orderId") String orderId,
            @Query("payType") int payType
    );

    /**
     * wxpay的礼品下单
     *
     * @return
     */
    @GET("wx/giftUnifiedOrder")
    Call<WeiXinPayInfoBean> mallGiftUnifiedOrder(
            @Query("sessionId") String sessionId,
            @Query("addr") String addr,
            @Query("phone") String phone,
            @Query("toname") String toname,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("comment") String comment,
            @Query("couponId") String couponId,
            @Query("town") String town,
            @Query("beans") String beans,
            @Query("seriesId") String seriesId,
            @Query("price") String price,
            @Query("isFirstDiscount") String isFirstDiscount
    );

    /**
     * alipay的礼品下单
     *
     * @return
     */
    @GET("alipay/giftUnifiedOrder")
    Call<AliPayBean> mallGiftUnifiedOrderAlipay(
            @Query("sessionId") String sessionId,
            @Query("addr") String addr,
            @Query("phone") String phone,
            @Query("toname") String toname,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("comment") String comment,
            @Query("couponId") String couponId,
            @Query("town") String town,
            @Query("beans") String beans,
            @Query("seriesId") String seriesId,
            @Query("price") String price,
            @Query("isFirstDiscount") String isFirstDiscount
    );

    /**
     * wxpay的下盲盒单
     *
     * @param sessionId          用户
     * @param addr               收货地址
     * @param phone              手机号
     * @param toname             姓名
     * @param province           省市
     * @param city               地市
     * @param area               区域
     * @param comment            备注
     * @param couponId           抵用券id
     * @param town               城镇
     * @param beans              需要消耗的星星数
     * @param seriesId           商品id
     * @param price              商品价格（prize_price）
     * @param goodsPlaceAnOrder  是否商品下单
     * @param isFirstDiscount    是否是首单
     * @return
     */
    @GET("wx/mallGoodsPlaceAnOrder")
    Call<WeiXinPayInfoBean> mallGoodsPlaceAnOrder(
            @Query("sessionId") String sessionId,
            @Query("addr") String addr,
            @Query("phone") String phone,
            @Query("toname") String toname,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("comment") String comment,
            @Query("couponId") String couponId,
            @Query("town") String town,
            @Query("beans") String beans,
            @Query("userId") String seriesId,
            @Query("price") String price,
            @Query("isFirstDiscount") String isFirstDiscount,
            @Query("goodsPlaceAnOrder") String goodsPlaceAnOrder,
            @Query("deposit") int deposit,
            @Query("depositOrderId") String depositOrderId
    );

    /**
     * alipay的下盲盒单
     *
     * @param sessionId          用户
     * @param addr               收货地址
     * @param phone              手机号
     * @param toname             姓名
     * @param province           省市
     * @param city               地市
     * @param area               区域
     * @param comment            备注
     * @param couponId           抵用券id
     * @param town               城镇
     * @param beans              需要消耗的星星数
     * @param seriesId           商品id
     * @param price              商品价格（prize_price）
     * @param goodsPlaceAnOrder  是否商品下单
     * @param isFirstDiscount    是否是首单
     * @return
     */
    @GET("alipay/mallGoodsPlaceAnOrder")
    Call<AliPayBean> mallGoodsPlaceAnOrderByAlipay(
            @Query("sessionId") String sessionId,
            @Query("addr") String addr,
            @Query("phone") String phone,
            @Query("toname") String toname,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("comment") String comment,
            @Query("couponId") String couponId,
            @Query("town") String town,
            @Query("beans") String beans,
            @Query("userId") String seriesId,
            @Query("price") String price,
            @Query("isFirstDiscount") String isFirstDiscount,
            @Query("goodsPlaceAnOrder") String goodsPlaceAnOrder,
            @Query("deposit") int deposit,
            @Query("depositOrderId") String depositOrderId
    );

    /**
     * wxpay的下幸运券单
     *
     * @param sessionId
     * @param addr
     * @param phone
     * @param toname
     * @param province
     * @param city
     * @param area
     * @param comment
     * @param couponId
     * @param town
     * @param beans
     * @param seriesId
     * @param price
     * @param goodsPlaceAnOrder
     * @param isLuckyGoods
     * @param isFirstDiscount
     * @return
     */
    @GET("wx/mallGoodsPlaceAnOrder")
    Call<WeiXinPayInfoBean> mallGoodsLuckBagOrder(
            @Query("sessionId") String sessionId,
            @Query("addr") String addr,
            @Query("phone") String phone,
            @Query("toname") String toname,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("comment") String comment,
            @Query("couponId") String couponId,
            @Query("town") String town,
            @Query("beans") String beans,
            @Query("userId") String seriesId,
            @Query("price") String price,
            @Query("isFirstDiscount") String isFirstDiscount,
            @Query("goodsPlaceAnOrder") String goodsPlaceAnOrder,
            @Query("deposit") int deposit,
            @Query("depositOrderId") String depositOrderId,
            @Query("isLuckyGoods") int isLuckyGoods
    );

    /**
     * alipay的下幸运券单
     *
     * @param sessionId
     * @param addr
     * @param phone
     * @param toname
     * @param province
     * @param city
     * @param area
     * @param comment
     * @param couponId
     * @param town
     * @param beans
     * @param seriesId
     * @param price
     * @param goodsPlaceAnOrder
     * @param isLuckyGoods
     * @param isFirstDiscount
     * @return
     */
    @GET("alipay/mallGoodsPlaceAnOrder")
    Call<AliPayBean> mallGoodsLuckBagOrderByAlipay(
            @Query("sessionId") String sessionId,
            @Query("addr") String addr,
            @Query("phone") String phone,
            @Query("toname") String toname,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("comment") String comment,
            @Query("couponId") String couponId,
            @Query("town") String town,
            @Query("beans") String beans,
            @Query("userId") String seriesId,
            @Query("price") String price,
            @Query("isFirstDiscount") String isFirstDiscount,
            @Query("goodsPlaceAnOrder") String goodsPlaceAnOrder,
            @Query("deposit") int deposit,
            @Query("depositOrderId") String depositOrderId,
            @Query("isLuckyGoods") int isLuckyGoods
    );

    /**
     *
     * 我的购物车
     *
     * @param sessionId
     * @return
     */
    @GET("mall/myShoppingCartInfo")
    Call<MyShoppingCoartInf> myShoppingCoartInf(
            @Query("sessionId") String sessionId
    );

    /**
     * 计算购物车的选中的价格
     *
     * @param sessionId
     * @param cartIds
     * @return
     */
    @GET("mall/settlementOrderAmount")
    Call<SettlementOrderAmount> settlementOrderAmount(
            @Query("sessionId") String sessionId,
            @Query("cartIds") String cartIds
    );

    /**
     * 购物车批量选中/非选中
     *
     * @param sessionId
     * @param cartIds
     * @return
     */
    @GET("mall/selectedGoodsCar")
    Call<BaseBean> selectedGoodsCar(
            @Query("sessionId") String sessionId,
            @Query("cartIds") String cartIds,
            @Query("isSelected") String isSelected
    );

    /**
     * 获取翻牌奖励
     *
     * @param type     1抽奖获取  2连抽获取  3上分获取
     * @param order_id
     * @return
     */
    @GET("relate_award/get_award_info")
    Call<BaseEntity<List<PaySuccessRewardEntity>>> getAwardInfo(
            @Query("type") int type,
            @Query("order_id") String order_id
    );

    /**
     * 获取转盘列表
     *
     * @param limit     限制数量
     * @param sessionId
     * @return
     */
    @GET("turntable/list")
    Call<BaseEntity<List<TurntableEntity>>> turntableList(
            @Query("sessionId") String sessionId,
            @Query("limit") int limit
    );

    /**
     * 获取宝箱策略
     *
     * @param seriesId 商品id
     * @return
     */
    @GET("box_rule/get_box_rule")
    Call<GetboxRule> get_box_rule(
            @Query("id") String seriesId
    );

    /**
     * 砍价banner
     *
     * @param sessionId
     * @param position  位置
     * @return
     */
    @GET("userController/bulletinInformation")
    Call<BulletinInformation> bulletinInformation(
            @Query("sessionId") String sessionId,
            @Query("position") int position
    );

    /**
     * 抽中转通知服务器
     *
     * @param sessionId
     * @param seriesId
     * @return
     */
    @GET("userController/manualUpdateStatus")
    Call<ManualUpdateStatus> manualUpdateStatus(
            @Query("sessionId") String sessionId,
            @Query("submitId") String seriesId
    );

    /**
     * 验证回馈专享
     *
     * @param sessionId
     * @return
     */
    @GET("userController/userProtocol")
    Call<BaseEntity> userProtocol(
            @Query("sessionId") String sessionId,
            @Query("protocolType") String protocolType
    );

    /**
     * 获取邀请的用户
     *
     * @param sessionId
     * @return
     */
    @GET("userController/invitedUser")
    Call<InvitedUser> invitedUser(
            @Query("sessionId") String sessionId
    );

    /**
     * 通知服务器给用户换券
     *
     * @param sessionId
     * @return
     */
    @GET("userController/invitedUserExchangeCard")
    Call<InvitedUserExchangeCard> invitedUserExchangeCard(
            @Query("sessionId") String sessionId,
            @Query("inviteds") String inviteds
    );

    /**
     * 获取免费游玩的数据
     *
     * @param seriesId
     * @return
     */
    @GET("switch/isFreePlay")
    Call<BaseEntity<TryPlayData>> getFreePlayData(
            @Query("seriesId") String seriesId
    );

    /**
     * 获取限时购的剩余数量
     *
     * @param sessionId
     * @param seriesId
     * @return
     */
    @GET("seriesLimitAct/getActLeftNum")
    Call<GetActLeftNum> getActLeftNum(
            @Query("sessionId") String sessionId,
            @Query("seriesId") String seriesId,
            @Query("actId") String actId
    );

    /**
     * 获取限时购的数据
     *
     * @param sessionId
     * @param seriesId
     * @return
     */
    @GET("seriesLimitAct/getAct")
    Call<GetAct> getAct(
            @Query("sessionId") String sessionId,
            @Query("seriesId") String seriesId
    );

    /**
     * 获取转盘信息
     *
     * @param sessionId
     * @param actId
     * @return
     */
    @GET("turntable/info")
    Call<TurntableInfo> turntableInfo(
            @Query("actId") String actId,
            @Query("sessionId") String sessionId
    );

    /**
     * 情报局详情列表
     *
     * @param sessionId
     * @param type      0:默认 1:最新 2:最热
     * @param page
     * @param pageSize
     * @param guest     是否是游客
     * @return
     */
    @GET("mall/intelligenceList")
    Call<IntelligenceList> intelligenceList(
            @Query("sessionId") String sessionId,
            @Query("type") String type,
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("guest") String guest
    );

    /**
     * 情报局分享出去后的小程序码
     *
     * @param sessionId
     * @param relateId
     * @param relateType
     * @param type
     * @return
     */
    @GET("activity/miniShareConf")
    Call<MiniShareConf> miniShareConf(
            @Query("sessionId") String sessionId,
            @Query("relateId") String relateId,
            @Query("relateType") String relateType,
            @Query("type") String type
    );

    /**
     * 情报局详情
     *
     * @param sessionId        userId
     * @param intelligenceId   情报ID
     * @return
     */
    @GET("mall/intelligenceInfo")
    Call<BaseEntity<IntelligenceOneEntity>> intelligenceInfo(
            @Query("sessionId") String sessionId,
            @Query("intelligenceId") String intelligenceId
    );
}
