/*
 * Request tagged SINGLE_NOTICE_RQ that carries a personal notice. On top of the base routing
 * fields it holds a message type and content, which are public and also reachable through getters
 * and setters.
 */
package com.talrera.net.client.common.json;

import com.talrera.net.client.common.consts.ProtocolConsts;

public class SingleNoticeReq extends BaseReq {
	
	public SingleNoticeReq() {
		super();
	}
	
	public String msgType;
	public String msgContent;
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.SINGLE_NOTICE_RQ;
	}
	
	public String getMsgContent() {
		return msgContent;
	}
	
	public String getMsgType() {
		
		return msgType;
	}
	
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	
	@Override
	public String toString() {
		// Prints transportTime, msgType and msgContent only, so id, to and from never show up in
		// logs.
		return "SingleNoticeReq{" +
				"transportTime=" + transportTime +
				", msgType='" + msgType + '\'' +
				", msgContent='" + msgContent + '\'' +
				'}';
	}
	
	public SingleNoticeReq(String id, String to, String from, long transportTime, String msgType, String msgContent) {
		super(id, to, from, transportTime);
		this.msgType = msgType;
		this.msgContent = msgContent;
	}
}
