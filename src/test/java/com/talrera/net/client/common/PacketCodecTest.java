/*
 * Checks the long-connection frame format by pushing packets through an EmbeddedChannel built with
 * the same two codec handlers. The tests encode outbound, feed the bytes back inbound and compare
 * what decodes. They also cover a frame split across reads and a frame whose leading int is not
 * the magic number.
 */
package com.talrera.net.client.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrera.net.client.common.codec.FilterCodecHandler;
import com.talrera.net.client.common.codec.PacketCodecHandler;
import com.talrera.net.client.common.json.single.FloatingScreenReq;
import com.talrera.net.client.common.json.single.LoginReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

/** The long-connection frame, through the two codec handlers as NettyClient's pipeline joins them. */
@RunWith(RobolectricTestRunner.class)
public class PacketCodecTest {

    private EmbeddedChannel pipeline() {
        // Handlers run in the order given for inbound bytes, so FilterCodecHandler sees the raw
        // bytes before PacketCodecHandler decodes them. Outbound packets pass through them in
        // reverse. PacketCodecHandler comes from getInstance, so every channel here shares one
        // instance.
        return new EmbeddedChannel(new FilterCodecHandler(), PacketCodecHandler.getInstance());
    }

    @Test
    public void encodedPacketComesBackEqual() {
        EmbeddedChannel channel = pipeline();
        channel.writeOutbound(new LoginReq("7", "system", "1001", 1700000000000L, "session-1", "android"));
        ByteBuf frame = channel.readOutbound();
        // The frame starts with the magic number as a little-endian int at offset 0.
        assertEquals(PacketCodec.getMagicNumber().intValue(), frame.getIntLE(0));

        // The encoded buffer itself is fed back, so a round trip needs no network.
        channel.writeInbound(frame);
        LoginReq back = channel.readInbound();
        assertEquals("7", back.getId());
        assertEquals("1001", back.getFrom());
        assertEquals("session-1", back.getSessionId());
        assertEquals("android", back.getOs());
    }

    @Test
    public void frameSplitAfterTwoBytesDecodesOnceWhole() {
        EmbeddedChannel channel = pipeline();
        channel.writeOutbound(new LoginReq("7", "system", "1001", 1700000000000L, "session-1", "android"));
        ByteBuf frame = channel.readOutbound();
        // readRetainedSlice takes the first two bytes and moves frame's reader index past them.
        // The later writeInbound(frame) therefore delivers only the rest.
        channel.writeInbound(frame.readRetainedSlice(2)); // a read that ends inside the magic number
        // Two bytes are not a frame, so nothing decodes until the remainder arrives.
        assertNull(channel.readInbound());
        channel.writeInbound(frame);
        LoginReq back = channel.readInbound();
        assertEquals("session-1", back.getSessionId());
        // The short first read must not be treated as a bad frame that closes the channel.
        assertTrue(channel.isOpen());
    }

    @Test
    public void isBuyingMessageDecodesAsItself() {
        EmbeddedChannel channel = pipeline();
        channel.writeOutbound(new FloatingScreenReq());
        channel.writeInbound((ByteBuf) channel.readOutbound());
        // The decoded packet must have the class that was sent.
        assertTrue(channel.readInbound() instanceof FloatingScreenReq);
    }

    @Test
    public void frameWithoutTheMagicNumberClosesTheChannel() {
        EmbeddedChannel channel = pipeline();
        ByteBuf bad = Unpooled.buffer();
        // The leading int, 12345, takes the magic number's place, and the bytes after it follow
        // the frame's shape.
        bad.writeIntLE(12345).writeByte(1).writeByte(1).writeByte(3).writeIntLE(2).writeBytes("{}".getBytes());
        channel.writeInbound(bad);
        assertNull(channel.readInbound());
        // The decoder drops the frame and closes the channel, rather than waiting for more bytes.
        assertFalse(channel.isOpen());
    }
}
