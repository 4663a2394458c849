/*
 * Serializable check-in state, with plain getters and setters throughout. It holds totals and
 * flags for the user, a list of per-day ListData entries and a list of Reward entries. Both nested
 * classes also implement Serializable with their own serialVersionUID, which standard Java
 * serialization needs when the outer object is written out with its lists.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class CheckInEntity implements Serializable {
    /**
     * A fixed id lets serialized data stay readable across builds while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = -222758533956965492L;

    private int beans;      //充值币兑换
    /**
     * The outer isSign and each ListData.isSign are separate ints; setting one does not change the
     * other.
     */
    private int isSign;     //是否签到
    private List<ListData> list;        //每日签到列表
    private int reserveRemind;      //保险提醒次数
    private List<Reward> reward;        //保险提醒奖励
    /**
     * A single string, distinct from the reward list; the two are set independently.
     */
    private String rewardGift;      //保险丝提醒励

    public int getBeans() {
        return beans;
    }

    public int getIsSign() {
        return isSign;
    }

    public List<ListData> getList() {
        return list;
    }

    public int getReserveRemind() {
        return reserveRemind;
    }

    public List<Reward> getReward() {
        return reward;
    }

    public String getRewardGift() {
        return rewardGift;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    public void setReserveRemind(int reserveRemind) {
        this.reserveRemind = reserveRemind;
    }

    public void setReward(List<Reward> reward) {
        this.reward = reward;
    }

    public void setRewardGift(String rewardGift) {
        this.rewardGift = rewardGift;
    }

    /**
     * Entry for one day; its int fields default to 0 when not set.
     */
    public static class ListData implements Serializable {
        private static final long serialVersionUID = -5915519374816977203L;

        /**
         * An int with no range check, so any value set is returned as is.
         */
        private int day;        //日期
        private String icon;    //图标
        private int isDouble;   //是否双倍
        private int isSign;     //是否签到

        public int getDay() {
            return day;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsDouble() {
            return isDouble;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsDouble(int isDouble) {
            this.isDouble = isDouble;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

    }

    public static class Reward implements Serializable {
        private static final long serialVersionUID = 3069209171400285857L;

        /**
         * condition is a string and count an int, both stored without validation.
         */
        private String condition;   //返利
        private int count;      //持续天数
        private String extra;       //备注
        private int isDouble;       //是否双倍
        /**
         * Reads 0 until set, a value outside the codes listed in the comment, and the setter
         * accepts any int.
         */
        private int type;               //奖励类型：1.虚拟币。2.虚拟道具（如体验卡）。3.实物

        public String getCondition() {
            return condition;
        }

        public int getCount() {
            return count;
        }

        public String getExtra() {
            return extra;
        }

        public int getIsDouble() {
            return isDouble;
        }

        public int getType() {
            return type;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setIsDouble(int isDouble) {
            this.isDouble = isDouble;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
