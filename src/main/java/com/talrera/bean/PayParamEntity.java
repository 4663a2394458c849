/*
 * Every field is a String, amounts included, so "9.90" arrives as text and must be parsed before
 * any sum.
 */
package com.talrera.bean;

/**
 * Payment parameters a web page passes to the app as JSON to create an order (fastjson fills the
 * public fields).
 */
public class PayParamEntity {
    /**
     * The fields are public and also have getters; reading either way gives the same value.
     */
    public String actId;
    public String actDesc;
    public String goodsId;
    public String couponId;
    public String discountAmount;
    public String rmb;
    public String payType;

    public String getActId() {
        return actId;
    }

    public String getActDesc() {
        return actDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getRmb() {
        return rmb;
    }

    public String getPayType() {
        return payType;
    }
}
