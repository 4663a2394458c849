/*
 * Heartbeat reply tagged PONG_RP, carrying only the base response fields.
 */
package com.talrera.net.client.common.json;

import com.talrera.net.client.common.consts.ProtocolConsts;

public class PongRes extends BaseRes {
	
	public PongRes() {
		super();
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.PONG_RP;
	}
	
	@Override
	public String toString() {
		return "PongRes{" +
				super.toString() +
				'}';
	}
	
	/**
	 * Copies the ping's id, to and from unchanged and stamps the current time as the transport
	 * time.
	 */
	public PongRes(PingReq req) {
		super(req.getId(), req.getTo(), req.getFrom(), System.currentTimeMillis());
	}
	
	public PongRes(String id, String to, String from, long transportTime) {
		super(id, to, from, transportTime);
	}
}
