/*
 * Mutable holder whose values are all strings, filled through a no-argument constructor and
 * setters, a shape that reflective JSON parsers can populate.
 */
package com.talrera.module.main;

public class LoginSignInfo {
    private String days;
    private String lebei;
    private String signDesc;
    private String tomorrowLebei;
    private String totalLebei;
    private String vipLebei;

    /**
     * Unlike the other fields, hasSign is public and has no accessors, so code reads and writes it
     * directly.
     */
    public String hasSign;

    /**
     * The empty constructor lets a parser create an instance before setting fields.
     */
    public LoginSignInfo() {
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getLebei() {
        return lebei;
    }

    public void setLebei(String lebei) {
        this.lebei = lebei;
    }


    public String getSignDesc() {
        return signDesc;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    public String getTomorrowLebei() {
        return tomorrowLebei;
    }

    public void setTomorrowLebei(String tomorrowLebei) {
        this.tomorrowLebei = tomorrowLebei;
    }

    public String getTotalLebei() {
        return totalLebei;
    }

    public void setTotalLebei(String totalLebei) {
        this.totalLebei = totalLebei;
    }

    public String getVipLebei() {
        return vipLebei;
    }

    public void setVipLebei(String vipLebei) {
        this.vipLebei = vipLebei;
    }
}
