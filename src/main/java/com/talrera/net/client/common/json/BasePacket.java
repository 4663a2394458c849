/*
 * Base of every long-connection packet. It keeps the four routing fields as public values with
 * getters, fixes one version for all subclasses, and leaves only getCommand abstract.
 */
package com.talrera.net.client.common.json;

/**
 * A packet of the long connection. PacketCodec writes getVersion() and getCommand() into the
 * frame header and the packet, as JSON, into the body. Every packet carries who sends it to whom
 * (user ids or "system"), an id and the time it was sent in milliseconds.
 */
public abstract class BasePacket {
    /**
     * Boxed like getCommand's result and shared by every subclass, so all packets report version 1
     * unless one overrides getVersion.
     */
    private static final Byte VERSION = 1;

    public String id;
    public String to;
    public String from;
    public long transportTime;

    protected BasePacket() {
    }

    protected BasePacket(String id, String to, String from, long transportTime) {
        this.id = id;
        this.to = to;
        this.from = from;
        this.transportTime = transportTime;
    }

    /** The command byte, one of ProtocolConsts.Command; decoding picks the class by it. */
    public abstract Byte getCommand();

    public Byte getVersion() {
        return VERSION;
    }

    public String getId() {
        return id;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public long getTransportTime() {
        return transportTime;
    }

    @Override
    public String toString() {
        // Lists only the four common fields, which a subclass can include in its own text.
        return "id='" + id + "', to='" + to + "', from='" + from + "', transportTime=" + transportTime;
    }
}
