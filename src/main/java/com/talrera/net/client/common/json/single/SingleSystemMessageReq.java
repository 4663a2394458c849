/*
 * Personal system message request tagged SINGLE_SYSTEM_RQ, with six public string fields for the
 * message category, subject, body, button, buttonUrl and picture. It declares no constructor, so
 * each field starts null and is filled by direct field access.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseReq;

public class SingleSystemMessageReq extends BaseReq {
	
	public String systemMessageType;
	public String subject;
	public String body;
	public String button;
	public String buttonUrl;
	public String picture;
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.SINGLE_SYSTEM_RQ;
	}
	
	@Override
	public String toString() {
		return "SingleSystemMessageReq{" +
				"body='" + body + '\'' +
				", button='" + button + '\'' +
				", buttonUrl='" + buttonUrl + '\'' +
				", subject='" + subject + '\'' +
				", picture='" + picture + '\'' +
				", systemMessageType='" + systemMessageType + '\'' +
				'}';
	}
}
