/*
 * Serializable holder for invite statistics: coins earned by inviting, invited friends, an invite
 * count, coins for the next stage, daily WeChat share rewards, and two flags for whether those
 * share gifts were received. Counts and amounts are kept as Strings, so callers must parse them
 * before doing arithmetic. The getters and setters do no validation. Object fields stay null and
 * booleans stay false until they are set.
 */
package com.talrera.module.inviteqrcode;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable{

    private String inviteAward; //邀请得币数
    private List<String> inviteFriends; //邀请过的好友
    /**
     * A String like its neighbours, so a value such as "3" needs parsing before use as a number.
     */
    private String inviteNum;
    private String nextCoin; //下一阶段可获得的币数
    private String weChatCircleNum; //每日分享朋友圈得到的币数
    private String weChatFriendNum; //每日分享朋给微信好友得到的币数

    public String getInviteAward() {
        return inviteAward;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this bean.
     */
    public List<String> getInviteFriends() {
        return inviteFriends;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getNextCoin() {
        return nextCoin;
    }

    public String getWeChatCircleNum() {
        return weChatCircleNum;
    }

    public String getWeChatFriendNum() {
        return weChatFriendNum;
    }

    /**
     * Both flags read false if never set.
     */
    private boolean weChatCircleState; //分享到朋友圈是否获得了礼物
    private boolean weChatFriendState;  //分享给好友礼物的领取状态

    public boolean isWeChatCircleState() {
        return weChatCircleState;
    }

    public boolean isWeChatFriendState() {
        return weChatFriendState;
    }

    public void setInviteAward(String inviteAward) {
        this.inviteAward = inviteAward;
    }

    /**
     * Keeps the caller's list reference as given, without copying it.
     */
    public void setInviteFriends(List<String> inviteFriends) {
        this.inviteFriends = inviteFriends;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setNextCoin(String nextCoin) {
        this.nextCoin = nextCoin;
    }

    public void setWeChatCircleNum(String weChatCircleNum) {
        this.weChatCircleNum = weChatCircleNum;
    }

    public void setWeChatCircleState(boolean weChatCircleState) {
        this.weChatCircleState = weChatCircleState;
    }

    public void setWeChatFriendNum(String weChatFriendNum) {
        this.weChatFriendNum = weChatFriendNum;
    }

    public void setWeChatFriendState(boolean weChatFriendState) {
        this.weChatFriendState = weChatFriendState;
    }
}
