package com.talrera.bean;

/**
 * Reply of requestLottery; the app reads none of its fields.
 */
public class LotteryInfoBean {
}
