/*
 * Adds nothing to BasePacket: both constructors forward unchanged, and getCommand stays abstract
 * for each request type.
 */
package com.talrera.net.client.common.json;

/**
 * The request side of a command pair (ProtocolConsts.Command *_RQ), sent by either end.
 */
public abstract class BaseReq extends BasePacket {

    public BaseReq() {
    }

    public BaseReq(String id, String to, String from, long transportTime) {
        super(id, to, from, transportTime);
    }
}
