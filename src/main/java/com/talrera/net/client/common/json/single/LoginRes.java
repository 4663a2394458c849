/*
 * Login reply tagged LOGIN_RP that carries a channel id and an int result code on top of the base
 * fields.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseReq;
import com.talrera.net.client.common.json.BaseRes;

public class LoginRes extends BaseRes {
	
	public LoginRes() {
		super();
	}
	
	private String channelId;
	/**
	 * Stays 0 when the no-arg constructor is used and setCode is never called.
	 */
	private int code;
	
	public String getChannelId() {
		return channelId;
	}
	
	public int getCode() {
		return code;
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.LOGIN_RP;
	}
	
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	
	public void setCode(int code) {
		this.code = code;
	}
	
	@Override
	public String toString() {
		return "LoginRes{" +
				"channelId='" + channelId + '\'' +
				", code=" + code +
				'}';
	}
	
	/**
	 * Copies id, to and from from the request unchanged, stamps the current time, and stores the
	 * given channel id and code; req must not be null because its getters are called at once.
	 */
	public LoginRes(BaseReq req, String channelId, int code) {
		super(req.getId(), req.getTo(), req.getFrom(), System.currentTimeMillis());
		this.channelId = channelId;
		this.code = code;
	}
	
	public LoginRes(String id, String to, String from, long transportTime, String channelId, int code) {
		super(id, to, from, transportTime);
		this.channelId = channelId;
		this.code = code;
	}
}
