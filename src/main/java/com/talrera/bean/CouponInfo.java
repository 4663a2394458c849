/*
 * One coupon row holding both server fields and the list's expand state.
 */
package com.talrera.bean;

/**
 * One coupon of the coupon list. type is "charge" (boxes) or "buy" (shop); condition and extra
 * are the minimum spend and the amount off; useList lists the ids it applies to, comma separated;
 * times are in seconds. isExpand is the list's own open/closed state.
 */
public class CouponInfo {
    public String couponId;
    public String couponName;
    public String type;
    /**
     * Both are text; with condition "100" and extra "10", once parsed, 10 comes off a spend of at
     * least 100.
     */
    public String condition;
    public String extra;
    public String desc;
    /**
     * Split on commas, e.g. "3,7" gives ids 3 and 7.
     */
    public String useList;
    public long startTime;
    public long endTime;
    public long useTime;
    public boolean isExpand;
}
