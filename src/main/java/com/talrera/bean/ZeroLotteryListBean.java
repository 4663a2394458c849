package com.talrera.bean;

/**
 * Reply of requestZeroLotteryList; the app reads none of its fields.
 */
public class ZeroLotteryListBean {
}
