/*
 * Converts between whole frames and BasePacket objects by passing each one to PacketCodec.INSTANCE
 * in both directions. One instance, created lazily through the holder class on the first
 * getInstance call, is shared by every pipeline, as the Sharable annotation allows.
 */
package com.talrera.net.client.common.codec;

import com.talrera.net.client.common.PacketCodec;
import com.talrera.net.client.common.json.BasePacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.List;

@ChannelHandler.Sharable
public class PacketCodecHandler extends MessageToMessageCodec<ByteBuf, BasePacket> {
	
	private PacketCodecHandler() {
	}
	
	private static class Holder {
		private static final PacketCodecHandler INSTANCE = new PacketCodecHandler();
	}
	
	public static ChannelHandler getInstance() {
		return Holder.INSTANCE;
	}
	
	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) {
		out.add(PacketCodec.INSTANCE.decode(msg));
	}
	
	@Override
	protected void encode(ChannelHandlerContext ctx, BasePacket msg, List<Object> out) {
		// The buffer comes from the channel's allocator and is handed downstream through out once
		// it is filled.
		ByteBuf byteBuf = ctx.channel().alloc().ioBuffer();
		PacketCodec.INSTANCE.encode(byteBuf, msg);
		out.add(byteBuf);
	}
}
