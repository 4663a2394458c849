/*
 * Serializable detail record for one box item. It mixes private fields that have getters and
 * setters with a group of public fields that callers read and write directly. The private part
 * holds times, order ids, series data and int flags; the public part holds ids, display strings,
 * goodsType and two selection booleans. An instance initializer sets boxEnable to true, so every
 * new instance starts enabled while boxChecked starts false.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * 新房间盒子详情页
 */
public class BoxMainInfoBean implements Serializable {
    /**
     * The time values are longs except countdownTime, which is an int; the getters return them as
     * stored, with no conversion.
     */
    private long autoOpenTime;            //自动开盒时间
    private int countdownTime;        //倒计时时间
    private long exprieTime;            //赠获权利时间倒计时
    private long gotTime;                //获得倒计时时间
    /**
     * Each int flag here defaults to 0 until set, and the setters accept any int.
     */
    private int isApplySubmit;            //是否申请提货
    private int isFreeShipping;        //是否包邮
    private String name;                    //娃娃名字
    /**
     * obsolete_time and theEndTime carry the same description but have separate fields and
     * setters, so each must be set on its own.
     */
    private long obsolete_time;            //发货信息页面，成功 失败 原因的时间
    private String orderId;                //经典盒子获取时的订单ID
    private String pic;                    //图片
    private String preSaleDesc;          //预售描述
    private long predictTime;            //预计时效
    private int presale;                  //预售
    private long redPackCountdown;        //用红包兑换时间倒计时
    private String redPackOrderId;        //用红包兑换时的订单ID
    /**
     * A free-form string; its contents are not parsed here.
     */
    private String remark;                 //备注：包含信息（赠/cat本人）
    private String seriesId;              //系列ID
    private String seriesName;            //系列名字
    private int special;                   //是否限量
    private int status;                   //自己本身状态 1=经典盒子 2=系列盒子等
    private long theEndTime;                 //发货信息页面，成功 失败 原因的时间
    public String cardpic;                //购买成功后的分享图片
    public String cellId;                 //盒子cellId



    /**
     * The fields from here down are public and have no accessors, so they are set and read by
     * direct field access; isSubmit is separate from the private isApplySubmit.
     */
    public int isSubmit;
    public String backColor;
    public String boxAnimation;
    public String boxId;
    public String flow;
    public String goodsId;
    /**
     * An int code, so any number can be stored; it holds 0 before being set.
     */
    public int goodsType;//1.娃娃 2兑换卡
    /**
     * Defaults to false, unlike boxEnable, so a new instance starts unselected but enabled.
     */
    public boolean boxChecked;//线圈选中
    public boolean boxEnable;
    public String openPedestalPic;//用来拼接的openPedestalPic
    public int original;//原先
    public String prize_number;
    public String sendCode;
    public String sendId;
    public String sendName;
    public String shareAppletsPic;//小程序分享图片
    public String submitId;

    {
        // Runs before any constructor body on each new instance; without it boxEnable would start
        // false, the Java default for a boolean field.
        boxEnable = true;
    }

    public long getAutoOpenTime() {
        return autoOpenTime;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    public long getExprieTime() {
        return exprieTime;
    }

    public long getGotTime() {
        return gotTime;
    }

    public int getIsApplySubmit() {
        return isApplySubmit;
    }

    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    public String getName() {
        return name;
    }

    public long getObsolete_time() {
        return obsolete_time;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPic() {
        return pic;
    }

    public String getPreSaleDesc() {
        return preSaleDesc;
    }

    public long getPredictTime() {
        return predictTime;
    }

    public int getPresale() {
        return presale;
    }

    public long getRedPackCountdown() {
        return redPackCountdown;
    }

    public String getRedPackOrderId() {
        return redPackOrderId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getSpecial() {
        return special;
    }

    public int getStatus() {
        return status;
    }

    public long getTheEndTime() {
        return theEndTime;
    }

    public void setAutoOpenTime(long autoOpenTime) {
        this.autoOpenTime = autoOpenTime;
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setExprieTime(long exprieTime) {
        this.exprieTime = exprieTime;
    }

    public void setGotTime(long gotTime) {
        this.gotTime = gotTime;
    }

    public void setIsApplySubmit(int isApplySubmit) {
        this.isApplySubmit = isApplySubmit;
    }

    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObsolete_time(long obsolete_time) {
        this.obsolete_time = obsolete_time;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreSaleDesc(String preSaleDesc) {
        this.preSaleDesc = preSaleDesc;
    }

    public void setPredictTime(long predictTime) {
        this.predictTime = predictTime;
    }

    public void setPresale(int presale) {
        this.presale = presale;
    }

    public void setRedPackCountdown(long redPackCountdown) {
        this.redPackCountdown = redPackCountdown;
    }

    public void setRedPackOrderId(String redPackOrderId) {
        this.redPackOrderId = redPackOrderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTheEndTime(long theEndTime) {
        this.theEndTime = theEndTime;
    }

}
