/*
 * Wraps one UserRewardList, a set of seven int counters that can be read by name or by a position
 * from 0 to 6. It also defines UserRewardItem, a serializable count, icon, prompt and title group
 * that this class does not reference. The outer class and both nested classes implement
 * Serializable.
 */
package com.talrera.bean;

import com.talrera.util.LogUtil;

import java.io.Serializable;

public class UserRewardEntity implements Serializable {
    /**
     * Fixed so that serialized forms stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = -5090758259428682056L;
    /**
     * UserRewardList implements Serializable, so this object can be serialized with a non-null
     * userRewardList.
     */
    private UserRewardList userRewardList;

    public UserRewardList getUserRewardList() {
        return userRewardList;
    }

    public void setUserRewardList(UserRewardList userRewardList) {
        this.userRewardList = userRewardList;
    }

    /**
     * A single reward row; icon is an int and is stored without interpretation.
     */
    public static class UserRewardItem implements Serializable {

        private static final long serialVersionUID = 4156075122724385517L;
        private int    count;
        private int    icon;
        private String promptStr;
        private String title;

        public int getCount() {
            return count;
        }

        public int getIcon() {
            return icon;
        }

        public String getPromptStr() {
            return promptStr;
        }

        public String getTitle() {
            return title;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setPromptStr(String promptStr) {
            this.promptStr = promptStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Seven int counters, each 0 until set. getHoldCount exposes them by index in a fixed order.
     */
    public static class UserRewardList implements Serializable {
        private int beans;
        private int promptCard;
        private int perspectiveCard;
        private int lotteryCard;
        private int boxCoupon;
        private int goodsCoupon;
        private int mailCoupon;

        public int getBeans() {
            return beans;
        }

        public int getBoxCoupon() {
            return boxCoupon;
        }

        public int getGoodsCoupon() {
            return goodsCoupon;
        }
        /**
         * Maps an index to a counter: 0 beans, 1 promptCard, 2 perspectiveCard, 3 lotteryCard, 4
         * boxCoupon, 5 goodsCoupon, 6 mailCoupon. For example, getHoldCount(3) returns
         * lotteryCard.
         */
        public int getHoldCount(int position) {
            // Logs every counter on each call, before the switch, whatever the position.
            LogUtil.i("position:"+position+" beans:"+beans+" promptCard:"+promptCard+" perspectiveCard:"+perspectiveCard+
                    " lotteryCard:"+lotteryCard+" boxCoupon："+boxCoupon+" goodsCoupon:"+goodsCoupon+" mailCoupon:"+mailCoupon);
            switch(position) {
                case 0:
                    return beans;
                case 1:
                    return promptCard;
                case 2:
                    return perspectiveCard;
                case 3:
                    return lotteryCard;
                case 4:
                    return boxCoupon;
                case 5:
                    return goodsCoupon;
                case 6:
                    return mailCoupon;

                // Any other index, including negative ones or 7 and above, returns 0 instead of
                // throwing, so a bad index looks the same as an empty counter.
                default:
                    return 0;
            }
        }

        public int getLotteryCard() {
            return lotteryCard;
        }

        public int getMailCoupon() {
            return mailCoupon;
        }

        public int getPerspectiveCard() {
            return perspectiveCard;
        }

        public int getPromptCard() {
            return promptCard;
        }

        public void setBeans(int beans) {
            this.beans = beans;
        }

        public void setBoxCoupon(int boxCoupon) {
            this.boxCoupon = boxCoupon;
        }

        public void setGoodsCoupon(int goodsCoupon) {
            this.goodsCoupon = goodsCoupon;
        }

        public void setLotteryCard(int lotteryCard) {
            this.lotteryCard = lotteryCard;
        }

        public void setMailCoupon(int mailCoupon) {
            this.mailCoupon = mailCoupon;
        }

        public void setPerspectiveCard(int perspectiveCard) {
            this.perspectiveCard = perspectiveCard;
        }

        public void setPromptCard(int promptCard) {
            this.promptCard = promptCard;
        }
    }
}
