/*
 * Holds a turntable record: one user's summary and that user's list of prize entries. It is a
 * plain data holder with no checks or logic of its own. Callers fill it through the setters, or a
 * field-based mapper fills it directly, and then read it back. Unset object fields stay null and
 * unset numbers stay 0, so readers must handle a missing userInfo or userPrizes.
 */
package com.talrera.bean;

import java.util.List;

public class TuentableRecordEntity {

    /**
     * The nested summary object, or null until it is set.
     */
    private UserInfoBean userInfo;
    /**
     * Free text kept as given; nothing in this class parses or checks it.
     */
    private String more;
    /**
     * Prize entries in whatever order they were supplied; this class never sorts or filters them.
     */
    private List<UserPrizesBean> userPrizes;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * record.
     */
    public List<UserPrizesBean> getUserPrizes() {
        return userPrizes;
    }

    public void setUserPrizes(List<UserPrizesBean> userPrizes) {
        this.userPrizes = userPrizes;
    }

    /**
     * Summary of one user. It has two counters, hotNum and pumpNum, which UserPrizesBean also
     * carries per entry.
     */
    public static class UserInfoBean {

        private String avatar;
        private int hotNum;
        private String nickName;
        private int pumpNum;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getHotNum() {
            return hotNum;
        }

        public void setHotNum(int hotNum) {
            this.hotNum = hotNum;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getPumpNum() {
            return pumpNum;
        }

        public void setPumpNum(int pumpNum) {
            this.pumpNum = pumpNum;
        }
    }

    /**
     * One prize entry. Each entry repeats the user's avatar, nickname and counters, so an entry
     * can be shown without the parent userInfo.
     */
    public static class UserPrizesBean {

        private String avatar;
        /**
         * Kept as a long, so values larger than the int range, such as millisecond timestamps, fit
         * without overflow.
         */
        private long buyTime;
        private String goodsName;
        private String goodsPic;
        private int hotNum;
        /**
         * An int flag whose values are not interpreted anywhere in this class.
         */
        private int isHot;
        private String nickName;
        /**
         * Returned exactly as stored; unlike some of the other turntable beans, no division by 100
         * is applied here.
         */
        private double price;
        private int pumpNum;
        private String seriesName;
        /**
         * An int code that this class stores and returns without interpreting it.
         */
        private int special;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(long buyTime) {
            this.buyTime = buyTime;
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

        public int getHotNum() {
            return hotNum;
        }

        public void setHotNum(int hotNum) {
            this.hotNum = hotNum;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPumpNum() {
            return pumpNum;
        }

        public void setPumpNum(int pumpNum) {
            this.pumpNum = pumpNum;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }
    }
}
