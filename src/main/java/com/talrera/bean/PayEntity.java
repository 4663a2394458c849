/*
 * Both fields keep the server's JSON key spelling, underscore included.
 */
package com.talrera.bean;

/**
 * An Alipay postage order: the signed order string and its trade number.
 */
public class PayEntity {
    public String ordersign;
    public String out_trade_no;
}
