/*
 * The empty nested types only give names; nothing is read from them.
 */
package com.talrera.bean;

/**
 * Coupon list reply; only the nested charge-coupon type is named by the app.
 */
public class CouponBean {
    public static class DataBean {
        public static class ChargeCouponBean {
        }
    }
}
