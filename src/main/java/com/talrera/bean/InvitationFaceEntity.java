/*
 * Carries a masterId string and a nested reward record whose fields are all strings, for passing
 * through Java serialization. Both classes implement Serializable because serializing the outer
 * object also writes rewardInfo, and a non-serializable nested type would fail with
 * NotSerializableException whenever that field is non-null.
 */
package com.talrera.bean;

import java.io.Serializable;

public class InvitationFaceEntity implements Serializable {

    /**
     * Fixed version id: keeping it unchanged lets previously serialized instances still load after
     * compatible edits to the fields.
     */
    private static final long serialVersionUID = 5039263297800285614L;

    private String masterId;
    private RewardInfoBean rewardInfo;

    public String getMasterId() {
        return masterId;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setRewardInfo(RewardInfoBean rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public static class RewardInfoBean implements Serializable {
        /**
         * The nested bean has its own fixed id for the same reason; changing either one makes
         * older serialized data fail to deserialize.
         */
        private static final long serialVersionUID = -7519260289433440821L;
        private String couponId;
        private String couponName;
        private String type;
        private String condition;
        private String effectiveTime;
        private String extra;

        public String getCondition() {
            return condition;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getExtra() {
            return extra;
        }

        public String getType() {
            return type;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
