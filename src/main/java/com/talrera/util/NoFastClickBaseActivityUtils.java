/*
 * Tells whether a click came within a given number of milliseconds of the previous click, using
 * one static timestamp shared by all callers.
 */
package com.talrera.util;

/**
 * 快速操作项目运行Demo（处理在规定时间内多次点击操作，仅响应第一次） <br/>
 * 描述点击时间计算,
 * 
 * 
 */
public class NoFastClickBaseActivityUtils {

	private static long lastClickTime;

	public  static boolean isFastClick(int advanceTime) {
		boolean isSuccess = true;
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (timeD <= advanceTime) {// 操作间隔时间
			isSuccess = true;
		} else {
			isSuccess = false;
		}
		// Every call updates the timestamp, so with 500 ms, taps every 400 ms all count as fast.
		// The first call ever compares against 0 and is never fast.
		lastClickTime = time;
		return isSuccess;
	}
}
