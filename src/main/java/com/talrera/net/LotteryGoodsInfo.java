package com.talrera.net;

/**
 * Reply of lotteryGoodsInfo; the app reads none of its fields.
 */
public class LotteryGoodsInfo {
}
