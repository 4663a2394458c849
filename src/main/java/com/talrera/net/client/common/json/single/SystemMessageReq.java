/*
 * Request with no fields of its own that reports the same SINGLE_SYSTEM_RQ command byte as
 * SingleSystemMessageReq.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseReq;

public class SystemMessageReq extends BaseReq {
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.SINGLE_SYSTEM_RQ;
	}
}
