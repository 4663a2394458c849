package com.talrera.net.client.common.serialize;

import static org.junit.Assert.assertEquals;

import com.talrera.net.client.common.json.single.LoginReq;
import com.talrera.net.client.common.json.single.LoginRes;

import org.junit.Test;

/** The body of a long-connection packet: what the client writes, the server reads back, and the other way round. */
public class FastJsonSerializerTest {

    private final Serializer serializer = new FastJsonSerializer();

    @Test
    public void packetBodiesSurviveTheRoundTrip() {
        LoginReq req = new LoginReq("42", "system", "1001", 1700000000000L, "session-1", "android");
        LoginReq readReq = serializer.deserialize(LoginReq.class, serializer.serialize(req));
        assertEquals("42", readReq.getId());
        assertEquals("1001", readReq.getFrom());
        assertEquals(1700000000000L, readReq.getTransportTime());
        assertEquals("session-1", readReq.getSessionId());
        assertEquals("android", readReq.getOs());

        LoginRes readRes = serializer.deserialize(LoginRes.class, serializer.serialize(new LoginRes(req, "c-7", 200)));
        assertEquals(200, readRes.getCode());
        assertEquals("c-7", readRes.getChannelId());
        assertEquals("42", readRes.getId());
        assertEquals(SerializerAlgorithm.JSON, serializer.getSerializerAlgorithm());
    }
}
