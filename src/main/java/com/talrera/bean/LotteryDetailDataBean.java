/*
 * Models a response envelope of an int code, a msg string and a Data payload describing one
 * lottery's detail page. Data mixes private fields behind getters and setters with three public
 * int fields, topicId, firstShareNum and isLuckyAudit, that callers read and write directly. Prize
 * tiers and winners come as two nested list types, with winners further nested into per-user nick
 * and avatar entries. Its status flags are ints whose value 0 has a stated meaning, so an instance
 * where a flag was never set reads as that 0 state.
 */
package com.talrera.bean;

import java.util.List;

public class LotteryDetailDataBean {

    /**
     * An int defaulting to 0, so an unset code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    private Data data;


    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        // 审核状态 0 审核中无数据 1 正式
        private int reviewStatus;
        /**
         * pic is a single picture string kept separately from detailPicList.
         */
        private String pic;
        /**
         * detailPicList is one String, not a List, so any splitting into separate pictures happens
         * outside this class.
         */
        private String detailPicList;
        /**
         * lotteryCondition is a long while lotteryNum is a String; the two need conversion before
         * they can be compared.
         */
        private long lotteryCondition;
        private int lotteryType;
        private String lotteryNum;
        private String seriesName;

        //如果isParticipate是0需要获取的字段
        //福分值
        private String luckyValue;
        //赠送新用户获得的抽奖券数
        private int inviteNewUserNum;
        //召回老用户获得的抽奖券数
        private int inviteOldUserNum;
        //当前抽奖券：
        private int lotteryCardNum;


        //lottery_time绑定的娃娃是否参与本次抽奖  (0 未参与 1 参与)
        private int isParticipate;
        //抽奖结束后，当前用户是否中奖 (0 未中奖 1 中奖)
        private int isWinning;
        //抽奖是否开始 1开始 0 未开始
        private int isStart;
        //参与者的头像列表
        private List<String> avatars;

        /**
         * Public fields with no accessors: they bypass the getter and setter pattern, so
         * serializers and callers touch them directly.
         */
        public int topicId;
        public int firstShareNum;

        public int isLuckyAudit;

        //详情页面奖品列表
        private List<PrizeList> prizeList;
        //中奖人名单
        private List<PrizeUser> prizeUser;

        /**
         * newAvatars and oldAvatars sit beside avatars as separate lists; each is null until set
         * and none is derived from another.
         */
        private List<String> newAvatars;
        private List<String> oldAvatars;

        public int getReviewStatus() {
            return reviewStatus;
        }

        public List<String> getOldAvatars() {
            return oldAvatars;
        }

        public List<String> getNewAvatars() {
            return newAvatars;
        }

        public void setNewAvatars(List<String> newAvatars) {
            this.newAvatars = newAvatars;
        }

        public void setOldAvatars(List<String> oldAvatars) {
            this.oldAvatars = oldAvatars;
        }

        public String getDetailPicList() {
            return detailPicList;
        }

        public void setDetailPicList(String detailPicList) {
            this.detailPicList = detailPicList;
        }

        public int getInviteNewUserNum() {
            return inviteNewUserNum;
        }

        public int getInviteOldUserNum() {
            return inviteOldUserNum;
        }

        /**
         * Returns 0 for an unset instance, which the field's comment maps to not participating;
         * that branch is where luckyValue and the invite counts are meant to be read.
         */
        public int getIsParticipate() {
            return isParticipate;
        }

        /**
         * Also 0 by default, which reads as not started, so a payload missing isStart shows the
         * lottery as not yet begun.
         */
        public int getIsStart() {
            return isStart;
        }

        /**
         * Default 0 reads as not winning, the same value as a real loss, so an unset field and a
         * loss look alike.
         */
        public int getIsWinning() {
            return isWinning;
        }

        public int getLotteryCardNum() {
            return lotteryCardNum;
        }

        public long getLotteryCondition() {
            return lotteryCondition;
        }

        public String getLotteryNum() {
            return lotteryNum;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        /**
         * Returned as a String; numeric use requires parsing and fails on null.
         */
        public String getLuckyValue() {
            return luckyValue;
        }

        public String getPic() {
            return pic;
        }

        public String getSeriesName() {
            return seriesName;
        }

        /**
         * Returns the stored list itself; null until setAvatars is called.
         */
        public List<String> getAvatars() {
            return avatars;
        }

        public List<PrizeList> getPrizeList() {
            return prizeList;
        }

        /**
         * Returns winners grouped per grade, in the order the list was set; this class does not
         * sort by grade.
         */
        public List<PrizeUser> getPrizeUser() {
            return prizeUser;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }

        public void setInviteNewUserNum(int inviteNewUserNum) {
            this.inviteNewUserNum = inviteNewUserNum;
        }

        public void setInviteOldUserNum(int inviteOldUserNum) {
            this.inviteOldUserNum = inviteOldUserNum;
        }

        public void setIsParticipate(int isParticipate) {
            this.isParticipate = isParticipate;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        public void setIsWinning(int isWinning) {
            this.isWinning = isWinning;
        }

        public void setLotteryCardNum(int lotteryCardNum) {
            this.lotteryCardNum = lotteryCardNum;
        }

        public void setLotteryCondition(long lotteryCondition) {
            this.lotteryCondition = lotteryCondition;
        }

        public void setLotteryNum(String lotteryNum) {
            this.lotteryNum = lotteryNum;
        }

        public void setLotteryType(int lotteryType) {
            this.lotteryType = lotteryType;
        }

        public void setLuckyValue(String luckyValue) {
            this.luckyValue = luckyValue;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrizeList(List<PrizeList> prizeList) {
            this.prizeList = prizeList;
        }

        public void setPrizeUser(List<PrizeUser> prizeUser) {
            this.prizeUser = prizeUser;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        /**
         * Groups winners by grade: each entry carries a grade, a description and the list of users
         * for that grade.
         */
        public static class PrizeUser {

            private int grade;
            private String desc;
            private List<UserInfo> userInfo;

            public int getGrade() {
                return grade;
            }

            public String getDesc() {
                return desc;
            }

            public List<UserInfo> getUserInfo() {
                return userInfo;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setUserInfo(List<UserInfo> userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * One winner's nick and avatar, both strings.
             */
            public static class UserInfo {
                private String nick;
                private String avatar;

                public String getNick() {
                    return nick;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        /**
         * One prize tier with an int grade, description, series name and count; count is a String,
         * unlike grade.
         */
        public static class PrizeList {

            private int grade;
            private String desc;
            private String seriesName;
            private String count;

            public int getGrade() {
                return grade;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getDesc() {
                return desc;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }
        }
    }
}
