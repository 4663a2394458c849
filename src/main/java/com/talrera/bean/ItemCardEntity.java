/*
 * Holds four int card counts, a more string and a list of prop records, each with ids, a type, an
 * expiry and a used value. The counts and the list are set independently, so nothing here keeps a
 * count equal to the number of matching list entries.
 */
package com.talrera.bean;

import java.util.List;

public class ItemCardEntity {

    /**
     * Each count is a plain int defaulting to 0 when never set.
     */
    private int promptCardNum;
    private int lotteryCardNum;
    private int expiredCardNum;
    private int perspectiveCardNum;
    private String more;
    /**
     * Null until setPropList is called; the getter returns this same list, not a copy.
     */
    private List<PropListBean> propList;

    public int getExpiredCardNum() {
        return expiredCardNum;
    }

    public int getLotteryCardNum() {
        return lotteryCardNum;
    }

    public String getMore() {
        return more;
    }

    public int getPerspectiveCardNum() {
        return perspectiveCardNum;
    }

    public int getPromptCardNum() {
        return promptCardNum;
    }

    public List<PropListBean> getPropList() {
        return propList;
    }

    public void setExpiredCardNum(int expiredCardNum) {
        this.expiredCardNum = expiredCardNum;
    }

    public void setLotteryCardNum(int lotteryCardNum) {
        this.lotteryCardNum = lotteryCardNum;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setPerspectiveCardNum(int perspectiveCardNum) {
        this.perspectiveCardNum = perspectiveCardNum;
    }

    public void setPromptCardNum(int promptCardNum) {
        this.promptCardNum = promptCardNum;
    }

    public void setPropList(List<PropListBean> propList) {
        this.propList = propList;
    }

    public static class PropListBean {

        private int id;
        private String userId;
        private int propId;
        /**
         * Typed as Object, so any value can be stored; callers must test its runtime type before
         * casting, or a wrong cast throws ClassCastException.
         */
        private Object used;
        private int propType;
        /**
         * Stored as a long with no unit fixed by this class; compare it only with values of the
         * same unit.
         */
        private long expireTime;

        public long getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public int getPropId() {
            return propId;
        }

        public int getPropType() {
            return propType;
        }

        public Object getUsed() {
            return used;
        }

        public String getUserId() {
            return userId;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public void setPropType(int propType) {
            this.propType = propType;
        }

        public void setUsed(Object used) {
            this.used = used;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
