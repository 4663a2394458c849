/*
 * Holds the invitedUser reply: a code and msg envelope whose data carries a list of invited users
 * plus two int values. Besides plain accessors, DataBean derives two things from that list.
 * getInvitedUserReal returns a filtered view that drops entries whose id is 0, and
 * getinvitedUserIDs joins the ids of that view into one comma-separated string. Both derived
 * methods rebuild their result from invitedUser on each call.
 */
package com.talrera.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InvitedUser {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private int inviteExchangeNum;
        private List<InvitedUserBean> invitedUser;
        private int isLimit;

        public int getInviteExchangeNum() {
            return inviteExchangeNum;
        }

        public List<InvitedUserBean> getInvitedUser() {
            return invitedUser;
        }

        /**
         * Returns a new list on each call, so changing it leaves invitedUser untouched.
         * invitedUser must be set first, because iterating a null list throws
         * NullPointerException.
         */
        public List<InvitedUserBean> getInvitedUserReal() {
            List<InvitedUserBean> rs = new ArrayList<>();
            for (InvitedUserBean bean : invitedUser) {
                if (bean.getId() != 0) rs.add(bean);
            }

            return rs;
        }

        public int getIsLimit() {
            return isLimit;
        }

        /**
         * For ids 5, 0 and 7, the zero is filtered out and the result is "5,7"; an empty or
         * all-zero list gives an empty string.
         */
        public String getinvitedUserIDs(){
            String res = "";
            for(InvitedUserBean bean : getInvitedUserReal()){
                // A comma is added only once res is non-empty, which keeps a separator off the
                // front.
                if(!TextUtils.isEmpty(res)) res += ",";
                res += bean.id;
            }

            return res;
        }

        public void setInviteExchangeNum(int inviteExchangeNum) {
            this.inviteExchangeNum = inviteExchangeNum;
        }

        public void setInvitedUser(List<InvitedUserBean> invitedUser) {
            this.invitedUser = invitedUser;
        }

        public void setIsLimit(int isLimit) {
            this.isLimit = isLimit;
        }

        public static class InvitedUserBean {

            private String avatar;
            private int id;
            private String invitedId;

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }

            public String getInvitedId() {
                return invitedId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInvitedId(String invitedId) {
                this.invitedId = invitedId;
            }
        }
    }
}
