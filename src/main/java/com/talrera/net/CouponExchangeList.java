package com.talrera.net;

/**
 * Reply of couponExchangeList; the app reads none of its fields.
 */
public class CouponExchangeList {
}
