/*
 * Models a response envelope of an int code, a msg string and a Data payload for friend invitation
 * details. Data holds scalar strings such as the invite code and link, a reward object reused from
 * CouponEntity.CouponsInfo, and four lists built from three nested item classes plus plain
 * strings. Every getter hands back the stored reference, so a caller that edits a returned list
 * edits the bean itself. Every field stays null, or 0 for ints, until its setter runs.
 */
package com.talrera.bean;

import com.talrera.module.coupon.bean.CouponEntity;

import java.util.List;

public class InviteFriendInfoBean {

    /**
     * Plain int, so an instance whose code was never set reports 0.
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

        private String inviteCode;
        private String url;
        /**
         * nextCoin and nextTicket are kept as strings, so any arithmetic on them needs parsing
         * first, which fails on null or non-numeric text.
         */
        private String nextCoin;
        private String nextTicket;
        private CouponEntity.CouponsInfo rewardInfo;
        private String recallAwardDesc;
        /**
         * The invite count is also a String rather than an int, unlike the int fields of the
         * nested list items.
         */
        private String inviteNum;
        /**
         * These four lists are null until set, not empty, so callers must check for null before
         * iterating.
         */
        private List<FriendPhones> friendPhones;
        private List<InviteFriendInfoList> inviteFriendInfoList;
        private List<InviteAwardInfos> inviteAwardInfos;
        /**
         * inviteFriends holds plain strings with no nested type, unlike the three lists above it.
         */
        private List<String> inviteFriends;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getUrl() {
            return url;
        }

        public String getNextCoin() {
            return nextCoin;
        }

        public String getNextTicket() {
            return nextTicket;
        }

        public CouponEntity.CouponsInfo getRewardInfo() {
            return rewardInfo;
        }

        public String getRecallAwardDesc() {
            return recallAwardDesc;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        /**
         * Returns the live list, not a copy; adding or removing elements here changes what later
         * getters return.
         */
        public List<FriendPhones> getFriendPhones() {
            return friendPhones;
        }

        public List<InviteFriendInfoList> getInviteFriendInfoList() {
            return inviteFriendInfoList;
        }

        public List<InviteAwardInfos> getInviteAwardInfos() {
            return inviteAwardInfos;
        }

        public List<String> getInviteFriends() {
            return inviteFriends;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setNextCoin(String nextCoin) {
            this.nextCoin = nextCoin;
        }

        public void setNextTicket(String nextTicket) {
            this.nextTicket = nextTicket;
        }

        /**
         * Stores the given CouponsInfo reference as is, so later changes to that object show
         * through this bean.
         */
        public void setRewardInfo(CouponEntity.CouponsInfo rewardInfo) {
            this.rewardInfo = rewardInfo;
        }

        public void setRecallAwardDesc(String recallAwardDesc) {
            this.recallAwardDesc = recallAwardDesc;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        public void setFriendPhones(List<FriendPhones> friendPhones) {
            this.friendPhones = friendPhones;
        }

        public void setInviteFriendInfoList(List<InviteFriendInfoList> inviteFriendInfoList) {
            this.inviteFriendInfoList = inviteFriendInfoList;
        }

        public void setInviteAwardInfos(List<InviteAwardInfos> inviteAwardInfos) {
            this.inviteAwardInfos = inviteAwardInfos;
        }

        public void setInviteFriends(List<String> inviteFriends) {
            this.inviteFriends = inviteFriends;
        }

        /**
         * One phone entry with a state string; this class puts no fixed set of values on state.
         */
        public static class FriendPhones {

            private String phone;
            private String state;

            public String getPhone() {
                return phone;
            }

            public String getState() {
                return state;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * One invited friend's profile; last_login and isRecall are ints defaulting to 0 when
         * never set, while the other four fields are strings.
         */
        public static class InviteFriendInfoList {

            private String userId;
            private String nick;
            private String avatar;
            private String phone;
            private int last_login;
            private int isRecall;

            public String getUserId() {
                return userId;
            }

            public String getNick() {
                return nick;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPhone() {
                return phone;
            }

            public int getLast_login() {
                return last_login;
            }

            public int getIsRecall() {
                return isRecall;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setLast_login(int last_login) {
                this.last_login = last_login;
            }

            public void setIsRecall(int isRecall) {
                this.isRecall = isRecall;
            }
        }

        /**
         * One award line pairing a description with a nickname, both strings.
         */
        public static class InviteAwardInfos {

            private String desc;
            private String nick;

            public String getDesc() {
                return desc;
            }

            public String getNick() {
                return nick;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }
        }
    }

}
