/*
 * Holds four fields, each with a plain getter and setter, and can be written with Java
 * serialization. It contains no logic.
 */
package com.talrera.module.myinfo.act;

import java.io.Serializable;

/**
 * 新人礼遇
 */
public class FreeInvitation implements Serializable{

    private String coupon_type;
    private int flow;
    private String micVoice;
    private int req;

    public String getCoupon_type() {
        return coupon_type;
    }

    public int getFlow() {
        return flow;
    }

    public String getMicVoice() {
        return micVoice;
    }

    public int getReq() {
        return req;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public void setMicVoice(String micVoice) {
        this.micVoice = micVoice;
    }

    public void setReq(int req) {
        this.req = req;
    }
}
