/*
 * Holds one order record with group and refund fields: series and goods identity, prices, group
 * counts, several timestamps, coupon, apply and refund states, and a list of avatar strings. Each
 * member is a plain accessor, so no count or price is derived here. nowGroupNum, leftGroupNum and
 * totalGroupNum are stored independently, and nothing in this class keeps them consistent.
 */
package com.talrera.bean;

import java.util.List;

public class OrderDetailsEntity {

    /**
     * actListId, couponId and id are ints while goodsId, boxSeriesId, startId and refundOrderId
     * are Strings, so matching ids across these needs a conversion.
     */
    private int actListId;
    /**
     * applyTime, leftTime, passingTime, payTime and refundTime are longs that read 0 when unset,
     * and a caller cannot tell that apart from a stored 0.
     */
    private long applyTime;
    /**
     * bargainingPrice, groupBargainingPrice and originalPrice are doubles whereas refundRmb is a
     * String, so arithmetic across them needs refundRmb parsed first.
     */
    private double bargainingPrice;
    private String boxSeriesId;
    private String boxSeriesName;
    private String boxSeriesPic;
    /**
     * chargeType is a String, unlike the state and type codes, which are ints.
     */
    private String chargeType;
    private int couponId;
    /**
     * couponState, isApply, refundState, recordState and groupType are int codes with no meaning
     * defined in this class; unset they read 0.
     */
    private int couponState;
    private String goodsId;
    private String goodsName;
    private String goodsPic;
    private double groupBargainingPrice;
    private int groupType;
    private int id;
    private int isApply;
    /**
     * leftGroupNum, nowGroupNum and totalGroupNum are set separately, and nothing here checks that
     * they add up, so a caller that relies on that must check it itself.
     */
    private int leftGroupNum;
    private long leftTime;
    private int nowGroupNum;
    private double originalPrice;
    private long passingTime;
    private long payTime;
    private int recordState;//发起团状态
    private String refundOrderId;
    private String refundPath;
    private String refundRmb;
    private int refundState;
    private long refundTime;
    private String rejectReason;
    private String startId;
    private int totalGroupNum;
    /**
     * setAvatar stores the list reference passed in, so later changes to that list show through
     * getAvatar; if never set, it is null.
     */
    private List<String>    avatar;

    public int getActListId() {
        return actListId;
    }

    public void setActListId(int actListId) {
        this.actListId = actListId;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public double getBargainingPrice() {
        return bargainingPrice;
    }

    public void setBargainingPrice(double bargainingPrice) {
        this.bargainingPrice = bargainingPrice;
    }

    public String getBoxSeriesId() {
        return boxSeriesId;
    }

    public void setBoxSeriesId(String boxSeriesId) {
        this.boxSeriesId = boxSeriesId;
    }

    public String getBoxSeriesName() {
        return boxSeriesName;
    }

    public void setBoxSeriesName(String boxSeriesName) {
        this.boxSeriesName = boxSeriesName;
    }

    public String getBoxSeriesPic() {
        return boxSeriesPic;
    }

    public void setBoxSeriesPic(String boxSeriesPic) {
        this.boxSeriesPic = boxSeriesPic;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getCouponState() {
        return couponState;
    }

    public void setCouponState(int couponState) {
        this.couponState = couponState;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public double getGroupBargainingPrice() {
        return groupBargainingPrice;
    }

    public void setGroupBargainingPrice(double groupBargainingPrice) {
        this.groupBargainingPrice = groupBargainingPrice;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getLeftGroupNum() {
        return leftGroupNum;
    }

    public void setLeftGroupNum(int leftGroupNum) {
        this.leftGroupNum = leftGroupNum;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public int getNowGroupNum() {
        return nowGroupNum;
    }

    public void setNowGroupNum(int nowGroupNum) {
        this.nowGroupNum = nowGroupNum;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getPassingTime() {
        return passingTime;
    }

    public void setPassingTime(long passingTime) {
        this.passingTime = passingTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getRefundPath() {
        return refundPath;
    }

    public void setRefundPath(String refundPath) {
        this.refundPath = refundPath;
    }

    public String getRefundRmb() {
        return refundRmb;
    }

    public void setRefundRmb(String refundRmb) {
        this.refundRmb = refundRmb;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public int getTotalGroupNum() {
        return totalGroupNum;
    }

    public void setTotalGroupNum(int totalGroupNum) {
        this.totalGroupNum = totalGroupNum;
    }

    public List<String> getAvatar() {
        return avatar;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }
}
