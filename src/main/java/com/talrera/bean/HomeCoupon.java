/*
 * A null coupon means the home screen has nothing to pop up.
 */
package com.talrera.bean;

/**
 * The coupon the home screen pops up, if any.
 */
public class HomeCoupon {
    public CouponInfo coupon;
}
