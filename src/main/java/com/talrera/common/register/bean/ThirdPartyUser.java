/*
 * A plain holder: each sign-in screen fills it through the setters and readers use the getters.
 * Only sex is converted on the way in; every other value is stored as given, null included.
 */
package com.talrera.common.register.bean;

/** A user's profile from a third-party sign-in. sex: 1 male, 2 otherwise (WeChat: 0 unknown). */
public class ThirdPartyUser {

    private String openId;
    private String unionId;
    private String accessToken;
    private String nick;
    /**
     * Stored as a String even though it is set from an int; no setter takes text.
     */
    private String sex;
    private String avatar;
    private String country;
    private String province;
    private String city;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Takes an int but stores text, so setSex(1) makes getSex() return "1", and a WeChat 0 becomes
     * "0".
     */
    public void setSex(int sex) {
        this.sex = String.valueOf(sex);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // Prints only openId, unionId, nick and sex; accessToken, avatar and the place fields are
        // left out of the text.
        return "ThirdPartyUser{openId='" + openId + "', unionId='" + unionId + "', nick='" + nick + "', sex=" + sex + "}";
    }
}
