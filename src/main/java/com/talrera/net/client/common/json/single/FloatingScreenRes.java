/*
 * Reply tagged FLOATING_SCREEN_RP, holding only the base response fields passed through its
 * constructor.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseRes;

public class FloatingScreenRes extends BaseRes {
	
	public FloatingScreenRes() {
		super();
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.FLOATING_SCREEN_RP;
	}
	
	public FloatingScreenRes(String id, String to, String from, long transportTime) {
		super(id, to, from, transportTime);
	}
}
