package com.talrera.net.client.common.json.group;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseReq;

/**
 * These from and to fields hide the inherited ones; the constructor passes its values to both these
 * and the base class.
 */
public class GroupSystemReq extends BaseReq {
	
	public String systemMessageType;
	public String from;
	public String to;
	public String subject;
	public String body;
	public String button;
	public String buttonUrl;
	public String picture;
	
	public GroupSystemReq() {
		super();
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.GROUP_SYSTEM_RQ;
	}
	
	public GroupSystemReq(String id, String to, String from, long transportTime, String systemMessageType, String subject, String body, String button, String buttonUrl, String picture) {
		super(id, to, from, transportTime);
		// systemMessageType is expected to be one of the SystemMessageType strings.
		this.systemMessageType = systemMessageType;
		this.from = from;
		this.to = to;
		this.subject = subject;
		this.body = body;
		this.button = button;
		this.buttonUrl = buttonUrl;
		this.picture = picture;
	}
}
