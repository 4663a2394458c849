package com.talrera.net;

/**
 * Reply of lotteryCardPopConf; the app reads none of its fields.
 */
public class LotteryCardPopConf {
}
