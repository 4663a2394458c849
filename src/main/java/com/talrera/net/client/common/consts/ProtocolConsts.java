/*
 * Holds the command byte for each request and reply packet type, plus the string tags for game
 * types and system message categories. Interface fields are implicitly public static final.
 */
package com.talrera.net.client.common.consts;

public interface ProtocolConsts {
	
	interface Command {
		// ping
		Byte PING_RQ = 0x01;
		/**
		 * Each reply code is the byte negation of its request code: 0x01 gives -1, stored as 0xFF,
		 * and 0x0A gives 0xF6.
		 */
		Byte PONG_RP = (byte) 0xFF;
		// 登录
		Byte LOGIN_RQ = 0x08;
		Byte LOGIN_RP = (byte) 0XF8;
		// 个人通知
		Byte SINGLE_NOTICE_RQ = 0x02;
		Byte SINGLE_NOTICE_RP = (byte) 0XFE;
		// 系统通知
		Byte SYSTEM_NOTICE_RQ = 0x03;
		Byte SYSTEM_NOTICE_RP = (byte) 0XFD;
		// 注销
		Byte LOGOUT_REQUEST = 0x04;
		Byte LOGOUT_RESPONSE = (byte) 0XFC;
		// 群发通知
		Byte GROUP_NOTICE_RQ = 0x05;
		Byte GROUP_NOTICE_RP = (byte) 0XFB;
		// 个人系统消息
		Byte SINGLE_SYSTEM_RQ = 0X06;
		Byte SINGLE_SYSTEM_RP = (byte) 0XFA;
		// 群发系统消息
		Byte GROUP_SYSTEM_RQ = 0X07;
		Byte GROUP_SYSTEM_RP = (byte) 0XF9;
		//个人社区通知
		Byte SINGLE_COMMUNITY_RQ = 0X09;
		Byte SINGLE_COMMUNITY_RP = (byte) 0XF7;
		//社区弹幕播报
		Byte FLOATING_SCREEN_RQ = 0X0A;
		Byte FLOATING_SCREEN_RP = (byte) 0XF6;
		
	}
	
	interface GameType {
		String DARE = "dare";
		String EGG = "egg";
		String LUCKY = "lucky";
	}
	
	interface SystemMessageType {
		String ACTIVITY = "activity";
		String SYSTEM = "system";
		String ECONOMY = "economy";
		String ORDER = "order";
	}
}
