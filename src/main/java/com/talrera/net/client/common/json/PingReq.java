/*
 * Heartbeat request tagged with the PING_RQ command byte, carrying only the id, to, from and
 * transport time passed to the base class.
 */
package com.talrera.net.client.common.json;

import com.talrera.net.client.common.consts.ProtocolConsts;

public class PingReq extends BaseReq {
	
	public PingReq() {
		super();
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.PING_RQ;
	}
	
	@Override
	public String toString() {
		return "PingReq{" +
				super.toString() +
				'}';
	}
	
	public PingReq(String id, String to, String from, long transportTime) {
		super(id, to, from, transportTime);
	}
}
