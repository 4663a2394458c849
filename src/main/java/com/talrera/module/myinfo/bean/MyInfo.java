/*
 * Wraps a response envelope made of a numeric code, a message and a DataBean payload of account
 * counters and links. Some counters are stored as ints and some as strings. The string counts
 * boxNum, couponNum and orderNum fall back to "0" in their getters, while the int fields read as 0
 * when never set. DataBean is nested static and serializable with its own version id, so it can be
 * serialized on its own or inside the envelope. Two DataBean fields are public and have no
 * accessors.
 */
package com.talrera.module.myinfo.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyInfo implements Serializable {

    /**
     * Fixes the serialization stream version, so stored instances stay readable only while this
     * value is unchanged.
     */
    private static final long serialVersionUID = 3842102480112931515L;
    private int code;
    private String msg;
    /**
     * May be null when the response carried no payload, and getData returns it as is.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Separate version id for the nested payload, so its serialized form is versioned
         * independently of the envelope.
         */
        private static final long serialVersionUID = 3836562171454673422L;
        private int beans;
        /**
         * Kept as a string, unlike the int counters, and read through getBoxNum, which substitutes
         * "0".
         */
        private String boxNum;
        private int completeOrderNum;
        private int totalCardNum;
        private String couponNum;
        private int likeNum;
        private String orderNum;
        private int waitIssuanceOrderNum;
        private int waitPayOrderNum;
        private int waitReceiveOrderNum;
        private String welfare;
        private String welfareUrl;
        private String noPublicReward;

        public String getNoPublicReward() {
            return noPublicReward;
        }

        public void setNoPublicReward(String noPublicReward) {
            this.noPublicReward = noPublicReward;
        }

        public String getNoPublicUrl() {
            return noPublicUrl;
        }

        public void setNoPublicUrl(String noPublicUrl) {
            this.noPublicUrl = noPublicUrl;
        }

        private String noPublicUrl;


        /**
         * Public and without accessors, so reads and writes bypass any fallback, and a missing
         * value stays null.
         */
        public String bargainNum;  //商品砍价数量
        public String isShowInvitation; //是否显示免费邀请红点


        public int getBeans() {
            return beans;
        }

        public void setBeans(int beans) {
            this.beans = beans;
        }

        /**
         * Example: a null or "" boxNum returns "0", and "12" returns "12". couponNum and orderNum
         * follow the same rule.
         */
        public String getBoxNum() {
            if (TextUtils.isEmpty(boxNum)) {
                return "0";
            }
            return boxNum;
        }

        public void setBoxNum(String boxNum) {
            this.boxNum = boxNum;
        }

        public int getCompleteOrderNum() {
            return completeOrderNum;
        }

        public void setCompleteOrderNum(int completeOrderNum) {
            this.completeOrderNum = completeOrderNum;
        }

        /**
         * Same empty-to-"0" fallback as getBoxNum.
         */
        public String getCouponNum() {
            if (TextUtils.isEmpty(couponNum)) {
                return "0";
            }
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        /**
         * Same empty-to-"0" fallback as getBoxNum.
         */
        public String getOrderNum() {
            if (TextUtils.isEmpty(orderNum)) {
                return "0";
            }
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getWaitPayOrderNum() {
            return waitPayOrderNum;
        }

        public void setWaitPayOrderNum(int waitPayOrderNum) {
            this.waitPayOrderNum = waitPayOrderNum;
        }

        public int getWaitIssuanceOrderNum() {
            return waitIssuanceOrderNum;
        }

        public void setWaitIssuanceOrderNum(int waitIssuanceOrderNum) {
            this.waitIssuanceOrderNum = waitIssuanceOrderNum;
        }

        public int getWaitReceiveOrderNum() {
            return waitReceiveOrderNum;
        }

        public void setWaitReceiveOrderNum(int waitReceiveOrderNum) {
            this.waitReceiveOrderNum = waitReceiveOrderNum;
        }

        public void setTotalCardNum(int totalCardNum) {
            this.totalCardNum = totalCardNum;
        }

        public int getTotalCardNum() {
            return totalCardNum;
        }

        /**
         * Returned as stored, so unlike the count getters this can be null.
         */
        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        /**
         * No fallback either, so a null URL reaches the caller.
         */
        public String getWelfareUrl() {
            return welfareUrl;
        }

        public void setWelfareUrl(String welfareUrl) {
            this.welfareUrl = welfareUrl;
        }
    }
}
