/*
 * Session and profile data for the logged-in user, held mostly in public fields, with a few
 * accessors and one computed check. isNewPeople measures the time since registerTime in seconds,
 * using either the device clock or the server's now_time as the current time.
 */
package com.talrera.bean;

import com.talrera.util.LogUtil;

import java.io.Serializable;

public class Data implements Serializable {
    public String amount;
    public long currentTime;//消息中心返回的服务器时间
    public String fanQRCode;
    public int isAgreeOrder;
    public int isNewcomer;//是否新手任务是否完成：1 可领取（未完成），2 已领取，0 未满足完成条件，
    public int isNotReceivedReward;
    public int isPay;
    public int isSign;//是否尚未签到
    public int isSpreadUser;//是否为潮粉
    public long last_login_time;//上次登录时间
    public String loginType;//登录方式 0微信，1 facebook
    public long now_time;//服务器时间
    public String region_version;//是否无限制用户 2.0无限制用户，其他返回空 返空就和1一样
    public boolean registerLogin;//是否注册：true 则跳转至完善账号信息页面（注册登录），ｆalse 则点亮
    public long registerTime;
    public String sessionId;
    public String token;
    public String phone;//绑定的手机号码
    public String userAvatar;
    public String userId;
    public String userNick;
    public String videoExplanation;//视频说明文案
    public long vip_expiry_time;//VIP过期时间
    private boolean isBindingWeChat;//是否已绑定微信

    public boolean getIsBindingWeChat() {
        return isBindingWeChat;
    }

    public Object getPhone() {
        return phone;
    }

    public String getRegion_version() {
        // Null becomes the empty string, so this getter never returns null.
        if (region_version == null) {
            return "";
        }
        return region_version;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Object getToken() {
        return token;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public boolean isNewPeople() {
        // Seconds since the epoch, so now_time and registerTime must also be in seconds for the
        // comparisons below.
        long now = System.currentTimeMillis() / 1000;
        String msg = String.format("判断是否是新人：current=%d now_time=%d register_time=%d", now, now_time, registerTime);
        LogUtil.i(msg, true);
        // The device clock is used when it is at most an hour ahead of the server time, or behind
        // it; e.g. now 1,000,000 and now_time 999,000 differ by 1,000, so the device time decides.
        if (now - now_time < 3600) {//避免手机时间不准
            // 7 * 24 * 3600 = 604,800 seconds, one week; with registerTime 500,000 and now
            // 1,000,000 the gap is 500,000, under the limit, so the result is true.
            return now - registerTime < 7 * 24 * 3600;
        }
        // Reached when the device is more than an hour ahead; e.g. now 1,010,000 against now_time
        // 1,000,000 differs by 10,000, so now_time - registerTime decides instead.
        return now_time - registerTime < 7 * 24 * 3600;
    }

    public void setIsBindingWeChat(boolean isBindingWeChat) {
        this.isBindingWeChat = isBindingWeChat;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }


}
