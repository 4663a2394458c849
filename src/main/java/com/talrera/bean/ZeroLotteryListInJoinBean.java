package com.talrera.bean;

/**
 * Payload of getJoinLotteryList; the app reads none of its fields.
 */
public class ZeroLotteryListInJoinBean {
}
