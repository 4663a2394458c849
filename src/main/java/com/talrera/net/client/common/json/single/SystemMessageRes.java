/*
 * Reply tagged SINGLE_SYSTEM_RP, the same command byte as SingleSystemMessageRes, that also
 * carries the six system message strings as public fields.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseRes;

public class SystemMessageRes extends BaseRes {
	
	public SystemMessageRes() {
		super();
	}
	
	public String body;
	public String button;
	public String buttonUrl;
	public String picture;
	public String subject;
	public String systemMessageType;
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.SINGLE_SYSTEM_RP;
	}
	
	@Override
	public String toString() {
		// Lists only the six message fields and none of the base fields.
		return "SystemMessageRes{" +
				"body='" + body + '\'' +
				", button='" + button + '\'' +
				", buttonUrl='" + buttonUrl + '\'' +
				", picture='" + picture + '\'' +
				", subject='" + subject + '\'' +
				", systemMessageType='" + systemMessageType + '\'' +
				'}';
	}
	
	/**
	 * The six strings come in alphabetical order, body first and systemMessageType last, not in
	 * SingleSystemMessageReq's field order. Since all share the type String, arguments in the
	 * wrong position still compile.
	 */
	public SystemMessageRes(String id, String to, String from, long transportTime, String body, String button, String buttonUrl, String picture, String subject, String systemMessageType) {
		super(id, to, from, transportTime);
		this.body = body;
		this.button = button;
		this.buttonUrl = buttonUrl;
		this.picture = picture;
		this.subject = subject;
		this.systemMessageType = systemMessageType;
	}
}
