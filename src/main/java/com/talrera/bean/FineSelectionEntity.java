/*
 * Holds one page of activity entries. Each ListBean carries an activity's timing, counts and
 * flags, plus a nested list of RewardListBean rewards. isMore is an int flag kept alongside the
 * list. The flag fields in ListBean are ints rather than booleans, so their meaning depends on
 * values the caller agrees on. Every type here is a mutable holder with getters and setters and no
 * logic.
 */
package com.talrera.bean;

import java.util.List;

public class FineSelectionEntity {

    /**
     * An int rather than a boolean, and 0 until setIsMore is called.
     */
    private int isMore;
    /**
     * Null until set, so a reader must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public int getIsMore() {
        return isMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int activityId;
        private String activityName;
        /**
         * A double, so amounts can carry binary rounding error.
         */
        private double bail;
        private String coverPic;
        /**
         * isJoin, isLottery and isReserve are ints used as flags. Their setters accept any int,
         * not just 0 or 1.
         */
        private int isJoin;
        private int isLottery;
        private int isReserve;
        private int joinActPeople;
        /**
         * Stored as a long, but setLotteryCondition takes an int, so values set through that
         * setter stay within int range.
         */
        private long lotteryCondition;
        private int lotteryType;
        /**
         * A long with no unit fixed in code, so compare it only with times in the same unit.
         */
        private long startTime;
        /**
         * Held by reference and null until set.
         */
        private List<RewardListBean> rewardList;

        public int getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public double getBail() {
            return bail;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public int getIsLottery() {
            return isLottery;
        }

        public int getIsReserve() {
            return isReserve;
        }

        public int getJoinActPeople() {
            return joinActPeople;
        }

        public long getLotteryCondition() {
            return lotteryCondition;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public List<RewardListBean> getRewardList() {
            return rewardList;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setBail(double bail) {
            this.bail = bail;
        }

        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public void setIsLottery(int isLottery) {
            this.isLottery = isLottery;
        }

        public void setIsReserve(int isReserve) {
            this.isReserve = isReserve;
        }

        public void setJoinActPeople(int joinActPeople) {
            this.joinActPeople = joinActPeople;
        }

        /**
         * The int argument widens to long without loss; for example, 2147483647 becomes
         * 2147483647L.
         */
        public void setLotteryCondition(int lotteryCondition) {
            this.lotteryCondition = lotteryCondition;
        }

        public void setLotteryType(int lotteryType) {
            this.lotteryType = lotteryType;
        }

        public void setRewardList(List<RewardListBean> rewardList) {
            this.rewardList = rewardList;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public static class RewardListBean {

            private int count;
            private String desc;
            /**
             * Kept as a String rather than a number, so any arithmetic on it needs parsing first.
             */
            private String tailYuanMoney;

            public int getCount() {
                return count;
            }

            public String getDesc() {
                return desc;
            }

            public String getTailYuanMoney() {
                return tailYuanMoney;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTailYuanMoney(String tailYuanMoney) {
                this.tailYuanMoney = tailYuanMoney;
            }
        }
    }
}
