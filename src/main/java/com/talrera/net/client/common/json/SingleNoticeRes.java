/*
 * Reply tagged SINGLE_NOTICE_RP that adds no fields; toString just defers to the base class.
 */
package com.talrera.net.client.common.json;

import com.talrera.net.client.common.consts.ProtocolConsts;

public class SingleNoticeRes extends BaseRes {
	
	public SingleNoticeRes() {
		super();
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.SINGLE_NOTICE_RP;
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
	public SingleNoticeRes(String id, String to, String from, long transportTime) {
		super(id, to, from, transportTime);
	}
}
