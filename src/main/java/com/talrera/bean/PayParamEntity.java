package com.talrera.bean;

/**
 * Payment parameters a web page passes to the app as JSON to create an order.
 */
public class PayParamEntity {
    private String actId;
    private String actDesc;
    private String goodsId;
    private String couponId;
    private String discountAmount;
    private String rmb;
    private String payType;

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
