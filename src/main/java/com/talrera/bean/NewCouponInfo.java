/*
 * The three counts cover every coupon of each state, while coupons holds only the current page.
 */
package com.talrera.bean;

import java.util.List;

/**
 * One page of the user's coupons plus the counts per state (usable, used, expired).
 */
public class NewCouponInfo {
    public int noUse;
    public int used;
    public int expire;
    public List<CouponInfo> coupons;
}
