/*
 * Carries the four values of one turn-disc barrage item: an avatar, a goods name, an int goods
 * type and a nickname. Fields are set and read only through plain accessors.
 */
package com.talrera.bean;

public class TurnDiscBarrageEntity {

    private String avatar;
    private String goodsName;
    /**
     * An int code passed through unchanged; this class gives its values no meaning.
     */
    private int goodsType;
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
