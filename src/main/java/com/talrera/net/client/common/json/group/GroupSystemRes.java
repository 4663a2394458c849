/*
 * Reply tagged GROUP_SYSTEM_RP, holding only the base response fields passed through its
 * constructor.
 */
package com.talrera.net.client.common.json.group;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseRes;

public class GroupSystemRes extends BaseRes {
	
	public GroupSystemRes() {
		super();
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.GROUP_SYSTEM_RP;
	}
	
	public GroupSystemRes(String id, String to, String from, long transportTime) {
		super(id, to, from, transportTime);
	}
}
