/*
 * Suppresses repeated clicks with two independent static timestamps, one for each method, shared
 * by every caller.
 */
package com.talrera.util;

/**
 * 快速操作项目运行Demo（处理在规定时间内多次点击操作，仅响应第一次） <br/>
 * 描述点击时间计算
 *
 */
public class NoFastClickUtils {

	private static long lastClickTime;
	private static long lastNoDelayClickTime;

	public static boolean isFastClick(int advanceTime) {
		boolean isSuccess = true;
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (timeD <= advanceTime) {// 操作间隔时间
			isSuccess = true;
		} else {
			isSuccess = false;
		}
		// Updated on every call, so a steady run of close taps stays blocked.
		lastClickTime = time;
		return isSuccess;
	}

	public static boolean isFastClickNoDelay(int advanceTime) {
		boolean isSuccess = true;
		long time = System.currentTimeMillis();
		long timeD = time - lastNoDelayClickTime;
		if (timeD <= advanceTime) {// 操作间隔时间
			isSuccess = true;
		} else {
			isSuccess = false;
			// Only an accepted click moves the timestamp. With 500 ms and an accepted tap at t, a
			// tap at t+400 is fast and one at t+800 is accepted, whereas isFastClick would reject
			// both.
			lastNoDelayClickTime = time;
		}
		return isSuccess;
	}
}
