/*
 * Reply tagged SINGLE_SYSTEM_RP, holding only the base response fields passed through its
 * constructor.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseRes;

public class SingleSystemMessageRes extends BaseRes {
	
	public SingleSystemMessageRes() {
		super();
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.SINGLE_SYSTEM_RP;
	}
	
	public SingleSystemMessageRes(String id, String to, String from, long transportTime) {
		super(id, to, from, transportTime);
	}
}
