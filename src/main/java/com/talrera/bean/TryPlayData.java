/*
 * Serializable holder for one record: box, cell, order and serial ids, a card image, a goods name,
 * an int freePlay value, a price as a double and a remaining time as a boxed Long.
 */
package com.talrera.bean;

import java.io.Serializable;

public class TryPlayData implements Serializable{

    private String boxId;
    private String cardpic;
    private String cellId;
    /**
     * freePlay is an int, defaulting to 0 when unset.
     */
    private int freePlay;
    private String goodsName;
    /**
     * A boxed Long, so it can be null. Unboxing the result of getLeftTime into a long while it is
     * unset throws NullPointerException.
     */
    private Long leftTime;
    private String orderId;
    /**
     * A double, so fractional amounts are stored in binary floating point and may round.
     */
    private double playPrice;
    private String serialId;

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getCardpic() {
        return cardpic;
    }

    public void setCardpic(String cardpic) {
        this.cardpic = cardpic;
    }

    public String getCellId() {
        return cellId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public int getFreePlay() {
        return freePlay;
    }

    public void setFreePlay(int freePlay) {
        this.freePlay = freePlay;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(Long leftTime) {
        this.leftTime = leftTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getPlayPrice() {
        return playPrice;
    }

    public void setPlayPrice(double playPrice) {
        this.playPrice = playPrice;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
}
