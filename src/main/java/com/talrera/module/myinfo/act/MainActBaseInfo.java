/*
 * Holds the activity-center payload for one response: lists of activity entries for the recharge
 * popup, activities, shares and red packets, several coupon lists, a free-invitation object,
 * first-purchase items and a daily-task badge count. It is a plain serializable bean with getters
 * and setters and no call order. getHasnew is the only accessor that changes a value on read: it
 * turns a null or empty flag into "0".
 */
package com.talrera.module.myinfo.act;

import android.text.TextUtils;

import com.talrera.bean.ActInfo;
import com.talrera.module.coin.buycoin.PurchaseEntity;

import java.io.Serializable;
import java.util.List;

public class MainActBaseInfo implements Serializable {
    /**
     * Read through getHasnew, so callers get "0" instead of null or an empty string when the flag
     * was never set.
     */
    private String hasnew; //红点显示1：显示0：不显示

    private List<ActInfo> chargeWindow;
    //充值弹窗
    private List<ActInfo> activity;
    //活动

    private List<ActInfo> share;//分享
    private List<ActInfo> redPacket;//红包
    private List<ExpireCoupon> coupon;//优惠卷

    public FreeInvitation getFreeInvitation() {
        return freeInvitation;
    }

    public void setFreeInvitation(FreeInvitation freeInvitation) {
        this.freeInvitation = freeInvitation;
    }

    private FreeInvitation freeInvitation; //免费邀请

    public List<PurchaseEntity> getPurchaseItems() {
        return purchaseItems;
    }

    public void setPurchaseItems(List<PurchaseEntity> purchaseItems) {
        this.purchaseItems = purchaseItems;
    }

    private List<PurchaseEntity> purchaseItems;//首购
    private List<ExpireCoupon> couponSend;//超时卷
    private List<ExpireCoupon> inviteReward;//新人红包


    /**
     * Primitive int, so it reads as 0 when the payload never set it.
     */
    private int unRevTask;   //每日任务的红点

    public int getUnRevTask() {
        return unRevTask;
    }

    public void setUnRevTask(int unRevTask) {
        this.unRevTask = unRevTask;
    }

    public List<ActInfo> getActivity() {
        return activity;
    }

    public void setActivity(List<ActInfo> activity) {
        this.activity = activity;
    }

    public List<ActInfo> getChargeWindow() {
        return chargeWindow;
    }

    public void setChargeWindow(List<ActInfo> chargeWindow) {
        this.chargeWindow = chargeWindow;
    }

    /**
     * Example: a null hasnew returns "0", "" returns "0", and "1" returns "1" unchanged.
     */
    public String getHasnew() {
        if (TextUtils.isEmpty(hasnew)) {
            return "0";
        }
        return hasnew;
    }

    public void setHasnew(String hasnew) {
        this.hasnew = hasnew;
    }

    public List<ActInfo> getShare() {
        return share;
    }

    public void setShare(List<ActInfo> share) {
        this.share = share;
    }

    public List<ActInfo> getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(List<ActInfo> redPacket) {
        this.redPacket = redPacket;
    }


    public void setCoupon(List<ExpireCoupon> coupon) {
        this.coupon = coupon;
    }

    public List<ExpireCoupon> getCoupon() {
        return coupon;
    }

    public List<ExpireCoupon> getCouponSend() {
        return couponSend;
    }

    public void setCouponSend(List<ExpireCoupon> couponSend) {
        this.couponSend = couponSend;
    }

    public List<ExpireCoupon> getInviteReward() {
        return inviteReward;
    }

    public void setInviteReward(List<ExpireCoupon> inviteReward) {
        this.inviteReward = inviteReward;
    }
}
