/*
 * Holds a single count, which stays 0 when the reply omits num.
 */
package com.talrera.bean;

/**
 * How many usable coupons the user holds.
 */
public class CouponNumEntity {
    public int num;
}
