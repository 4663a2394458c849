/*
 * Holds the user's props: a daily use count plus three lists of Card, one each for lottery, cue
 * and perspective cards. A Card records an id, a type, an owner and a used flag. Both classes are
 * Serializable with fixed version ids. The getters return the stored lists directly, and any of
 * them may be null.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的道具
 */
public class MyPropEntity implements Serializable {

    /**
     * Fixes the serialized class identity; changing this value makes older serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1406896455106244313L;
    private int nowadaysCueCount; //今日一键提杆卡使用次数
    /**
     * Each getter returns the same list reference, so edits made by callers change this object.
     */
    private List<Card> lotteryCard;
    private List<Card> cueCard;
    private List<Card> perspectiveCard;

    public List<Card> getCueCard() {
        return cueCard;
    }

    public List<Card> getLotteryCard() {
        return lotteryCard;
    }

    public int getNowadaysCueCount() {
        return nowadaysCueCount;
    }

    public List<Card> getPerspectiveCard() {
        return perspectiveCard;
    }

    public void setCueCard(List<Card> cueCard) {
        this.cueCard = cueCard;
    }

    public void setLotteryCard(List<Card> lotteryCard) {
        this.lotteryCard = lotteryCard;
    }

    public void setNowadaysCueCount(int nowadaysCueCount) {
        this.nowadaysCueCount = nowadaysCueCount;
    }

    public void setPerspectiveCard(List<Card> perspectiveCard) {
        this.perspectiveCard = perspectiveCard;
    }

    /**
     * Must be Serializable so that the three lists can serialize with the outer object; it has its
     * own fixed version id.
     */
    public static class Card implements Serializable{
        private static final long serialVersionUID = -8059858223565351887L;
        private int id;//ID
        private int propType;//类型
        private String userId;//用户ID
        /**
         * An unset card reads 0 here, which counts as unused.
         */
        private int used;//使用状态：1=使用了

        public int getId() {
            return id;
        }

        public int getPropType() {
            return propType;
        }

        public int getUsed() {
            return used;
        }

        public String getUserId() {
            return userId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPropType(int propType) {
            this.propType = propType;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
