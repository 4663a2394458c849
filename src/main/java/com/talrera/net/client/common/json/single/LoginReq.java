/*
 * Login request tagged LOGIN_RQ that adds a session id and an os string to the base routing
 * fields. Both can be given to the full constructor or set afterwards.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseReq;

public class LoginReq extends BaseReq {
	
	public LoginReq() {
		super();
	}
	
	private String sessionId;
	private String os;
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.LOGIN_RQ;
	}
	
	public String getOs() {
		return os;
	}
	
	public String getSessionId() {
		return sessionId;
	}
	
	public void setOs(String os) {
		this.os = os;
	}
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	@Override
	public String toString() {
		// Prints transportTime, sessionId and os only, leaving out id, to and from.
		return "LoginReq{" +
				"transportTime=" + transportTime +
				", sessionId='" + sessionId + '\'' +
				", os='" + os + '\'' +
				'}';
	}
	
	public LoginReq(String id, String to, String from, long transportTime, String sessionId, String os) {
		super(id, to, from, transportTime);
		this.sessionId = sessionId;
		this.os = os;
	}
}
