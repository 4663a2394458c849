/*
 * Holds one prize record: goods identifiers and names, several picture and animation strings,
 * order and cell identifiers, presale time text, a countdown, a source code and a hidden flag.
 * Every field is private, with one plain getter and setter that store and return the value
 * unchanged, so no accessor checks or substitutes anything. Unset strings read null and unset
 * numbers read 0.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives one from the
 * class's shape; adding, removing or retyping a member changes that value, and instances
 * serialized before the change then fail to deserialize.
 */
public class PrizesEntity implements Serializable {
    private String goodsId;
    private String goodsName;
    private String cardPicNew;
    private String pic;
    private String orderId;
    /**
     * Left unset it reads 0, which is neither of the two codes listed beside it.
     */
    private int from;  //1 wawa奖励  2抽奖
    private String cellId;
    private String redPackOrderId;
    private String boxId;
    private String seriesId;
    private String preSaleTime;
    /**
     * Stored as a long, while preSaleTime beside it is kept as text.
     */
    private long countdownTime;//倒计时时间
    private String cardpic;
    private String boxAnimation;
    private String seriesName;


    private String openPedestalPic;
    /**
     * The accessors keep the field's capitalisation, getIsHIde and setIsHIde, so callers must use
     * that exact spelling.
     */
    private int isHIde;//隐藏狀態

    public String getBoxAnimation() {
        return boxAnimation;
    }

    public String getBoxId() {
        return boxId;
    }

    /**
     * cardPicNew and cardpic are separate fields with their own accessors; setting one leaves the
     * other untouched.
     */
    public String getCardPicNew() {
        return cardPicNew;
    }

    public String getCardpic() {
        return cardpic;
    }

    public String getCellId() {
        return cellId;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public int getFrom() {
        return from;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIsHIde() {
        return isHIde;
    }

    public String getOpenPedestalPic() {
        return openPedestalPic;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPic() {
        return pic;
    }

    public String getPreSaleTime() {
        return preSaleTime;
    }

    public String getRedPackOrderId() {
        return redPackOrderId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setBoxAnimation(String boxAnimation) {
        this.boxAnimation = boxAnimation;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setCardPicNew(String cardPicNew) {
        this.cardPicNew = cardPicNew;
    }

    public void setCardpic(String cardpic) {
        this.cardpic = cardpic;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsHIde(int isHIde) {
        this.isHIde = isHIde;
    }

    public void setOpenPedestalPic(String openPedestalPic) {
        this.openPedestalPic = openPedestalPic;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreSaleTime(String preSaleTime) {
        this.preSaleTime = preSaleTime;
    }

    public void setRedPackOrderId(String redPackOrderId) {
        this.redPackOrderId = redPackOrderId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
