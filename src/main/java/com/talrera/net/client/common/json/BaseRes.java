/*
 * Mirror of BaseReq for replies: the constructors forward to BasePacket, and subclasses supply
 * getCommand.
 */
package com.talrera.net.client.common.json;

/**
 * The reply side of a command pair (ProtocolConsts.Command *_RP).
 */
public abstract class BaseRes extends BasePacket {

    public BaseRes() {
    }

    public BaseRes(String id, String to, String from, long transportTime) {
        super(id, to, from, transportTime);
    }
}
