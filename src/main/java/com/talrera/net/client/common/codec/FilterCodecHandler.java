/*
 * Splits the inbound byte stream into frames, but first checks that the buffer starts with the
 * protocol's magic number, read as a little-endian int. If fewer than four bytes have arrived it
 * waits; if the value differs, the connection is logged and closed; otherwise Netty's length-field
 * framing takes over.
 */
package com.talrera.net.client.common.codec;

import com.talrera.net.client.common.PacketCodec;
import com.talrera.util.LogUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.nio.ByteOrder;

public class FilterCodecHandler extends LengthFieldBasedFrameDecoder {
	
	private static final int MAX_LENGTH = 8192;
	private static final int LENGTH_FIELD_LENGTH = 4;
	private static final int LENGTH_FIELD_OFFSET = 7;
	
	public FilterCodecHandler() {
		// Adjustment and strip are both 0, so each frame keeps its 11-byte header: a length value
		// of 100 yields a 111-byte frame. Frames over 8192 bytes fail fast.
		super(ByteOrder.LITTLE_ENDIAN, MAX_LENGTH, LENGTH_FIELD_OFFSET, LENGTH_FIELD_LENGTH, 0, 0, true);
	}
	
	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		super.channelInactive(ctx);
	}
	
	@Override
	protected Object decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
		// packets not starting with the magic number close the connection
		if (in.readableBytes() < 4) {
			return null;
		}
		// getIntLE reads at an absolute index without moving the reader index, so the base decoder
		// still sees the magic bytes.
		int magicValue = in.getIntLE(in.readerIndex());
		if (magicValue != PacketCodec.getMagicNumber()) {
			LogUtil.i("IM-> 收到异常协议，关闭连接，channelId:%s", ctx.channel().id().asShortText());
			ctx.channel().close();
			return null;
		}
		return super.decode(ctx, in);
	}
}
