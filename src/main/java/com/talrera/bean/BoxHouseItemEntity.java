/*
 * Serializable record of one caught item, with its ids, name, images, creation time and three int
 * flags, exposed through plain getters and setters.
 */
package com.talrera.bean;

import java.io.Serializable;

public class BoxHouseItemEntity implements Serializable {

    private String cardPic;         //卡片照片
    /**
     * Kept as a String, unlike goodsId, which is an int; the two ids are set and read
     * independently.
     */
    private String catchId;         //抓取记录id
    private long createTime;         //抓取时间
    private int goodsId;             //娃娃ID
    private String goodsName;        //娃娃名字
    /**
     * The three is-flags are ints rather than booleans; each one defaults to 0 until set, and no
     * setter limits the values it accepts.
     */
    private int isCollect;           //是否保存
    private int isLight;             //是否点亮
    private int isSpecial;           //是否是限量
    private String pic;             //图片

    public String getCardPic() {
        return cardPic;
    }

    public String getCatchId() {
        return catchId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLight() {
        return isLight;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public String getPic() {
        return pic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public void setCatchId(String catchId) {
        this.catchId = catchId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLight(int isLight) {
        this.isLight = isLight;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
