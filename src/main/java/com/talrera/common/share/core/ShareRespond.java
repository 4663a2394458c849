/*
 * The result of a share attempt, which QQShare and QzoneShare post on EventBus. It holds the
 * platform, one of the CODE_ constants and the SDK's message text.
 */
package com.talrera.common.share.core;

import java.io.Serializable;

/**
 * 
 * 分享结果
 * 
 */
public class ShareRespond implements Serializable {

	public static final int CODE_SUCCESS = 1;

	public static final int CODE_CANCEL = 2;

	public static final int CODE_FAIL = 3;
	
	public static final int CODE_DENY = 4;
	
	public static final int CODE_UNKNOW = 5;

	public ShareManager.SharePlatform sharePlatform;
	
	public int code;
	
	public String msg;

	@Override
	public String toString() {
		return "ShareRespond{" +
				"sharePlatform=" + sharePlatform +
				", code=" + code +
				", msg='" + msg + '\'' +
				'}';
	}
}
