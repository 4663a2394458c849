/*
 * Converts between BasePacket objects and a binary frame. The frame holds a little-endian magic
 * int, a version byte, a serializer id byte, a command byte, a little-endian payload length int
 * and the serialized payload, 11 header bytes in all. The command byte picks the packet class and
 * the serializer id picks the Serializer, both from maps filled once in the private constructor.
 * The shared INSTANCE serves both directions.
 */
package com.talrera.net.client.common;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BasePacket;
import com.talrera.net.client.common.json.PingReq;
import com.talrera.net.client.common.json.PongRes;
import com.talrera.net.client.common.json.SingleNoticeReq;
import com.talrera.net.client.common.json.SingleNoticeRes;
import com.talrera.net.client.common.json.group.GroupSystemReq;
import com.talrera.net.client.common.json.group.GroupSystemRes;
import com.talrera.net.client.common.json.single.FloatingScreenReq;
import com.talrera.net.client.common.json.single.FloatingScreenRes;
import com.talrera.net.client.common.json.single.LoginReq;
import com.talrera.net.client.common.json.single.LoginRes;
import com.talrera.net.client.common.json.single.SingleSystemMessageReq;
import com.talrera.net.client.common.json.single.SingleSystemMessageRes;
import com.talrera.net.client.common.json.single.SystemMessageReq;
import com.talrera.net.client.common.json.single.SystemMessageRes;
import com.talrera.net.client.common.serialize.FastJsonSerializer;
import com.talrera.net.client.common.serialize.Serializer;
import com.talrera.util.LogUtil;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class PacketCodec {
	public static final PacketCodec INSTANCE = new PacketCodec();
	public static    Integer             getMagicNumber() {
		return MAGIC_NUMBER;
	}
	/**
	 * Written first in every frame by encode; decode skips these four bytes.
	 */
	private static final int MAGIC_NUMBER = 597184785;
	/**
	 * Keyed by command byte; a command missing here makes decode return null.
	 */
	private final Map<Byte, Class<? extends BasePacket>> packetTypeMap;
	private final Map<Byte, Serializer> serializerMap;
	private PacketCodec() {
		packetTypeMap = new HashMap<>(16);

		packetTypeMap.put(ProtocolConsts.Command.PING_RQ, PingReq.class);
		packetTypeMap.put(ProtocolConsts.Command.PONG_RP, PongRes.class);
		packetTypeMap.put(ProtocolConsts.Command.LOGIN_RQ, LoginReq.class);
		packetTypeMap.put(ProtocolConsts.Command.LOGIN_RP, LoginRes.class);
		packetTypeMap.put(ProtocolConsts.Command.GROUP_SYSTEM_RQ, GroupSystemReq.class);
		packetTypeMap.put(ProtocolConsts.Command.GROUP_SYSTEM_RP, GroupSystemRes.class);
		packetTypeMap.put(ProtocolConsts.Command.SINGLE_SYSTEM_RQ, SingleSystemMessageReq.class);
		packetTypeMap.put(ProtocolConsts.Command.SINGLE_SYSTEM_RP, SingleSystemMessageRes.class);
		packetTypeMap.put(ProtocolConsts.Command.SYSTEM_NOTICE_RQ, SystemMessageReq.class);
		packetTypeMap.put(ProtocolConsts.Command.SYSTEM_NOTICE_RP, SystemMessageRes.class);
		packetTypeMap.put(ProtocolConsts.Command.SINGLE_NOTICE_RQ, SingleNoticeReq.class);
		packetTypeMap.put(ProtocolConsts.Command.SINGLE_NOTICE_RP, SingleNoticeRes.class);
		packetTypeMap.put(ProtocolConsts.Command.FLOATING_SCREEN_RQ, FloatingScreenReq.class);
		packetTypeMap.put(ProtocolConsts.Command.FLOATING_SCREEN_RP, FloatingScreenRes.class);

		serializerMap = new HashMap<>(8);

		// Only FastJsonSerializer is registered, under the id it reports for itself.
		Serializer serializer = new FastJsonSerializer();
		serializerMap.put(serializer.getSerializerAlgorithm(), serializer);
	}

	private Class<? extends BasePacket> getRequestType(byte command) {
		return packetTypeMap.get(command);
	}

	private Serializer getSerializer(byte serializeAlgorithm) {
		return serializerMap.get(serializeAlgorithm);
	}

	public BasePacket decode(ByteBuf byteBuf) {

		// Skips the 4-byte magic number here and the version byte next; decode compares neither of
		// them.
		byteBuf.skipBytes(4);


		byteBuf.skipBytes(1);


		byte serializeAlgorithm = byteBuf.readByte();


		byte command = byteBuf.readByte();

		// 数据包长度
		int length = byteBuf.readIntLE();
		// Rejects a negative length or one larger than the bytes left, for example length 50 with
		// 30 readable. In that case the reader index goes back to its mark and null is returned.
		if (length < 0 || length > byteBuf.readableBytes()) {
			LogUtil.e("IM-> 解码：数据包长度异常，length=" + length);
			byteBuf.resetReaderIndex();
			return null;
		}
		byte[] bytes = new byte[length];

		byteBuf.readBytes(bytes);

		LogUtil.i("IM-> 解码：command=%s,data=%s", String.valueOf(command), new String(bytes, Charset.forName("UTF-8")));

		// Moves the reader index back to the buffer's mark once the payload has been copied into
		// bytes; deserialization then works from that copy.
		byteBuf.resetReaderIndex();
		Class<? extends BasePacket> requestType = getRequestType(command);
		Serializer serializer = getSerializer(serializeAlgorithm);

		// Returns null when either the command or the serializer id is unknown.
		if (requestType != null && serializer != null) {
			return serializer.deserialize(requestType, bytes);
		}

		return null;
	}

	public void encode(ByteBuf byteBuf, BasePacket basePacket) {

		// Every packet is encoded with the serializer registered under id 1, and the id written
		// into the frame comes from that serializer.
		Serializer serializer = serializerMap.get((byte) 1);


		byteBuf.writeIntLE(MAGIC_NUMBER);


		byteBuf.writeByte(basePacket.getVersion().byteValue());


		byteBuf.writeByte(serializer.getSerializerAlgorithm());


		byteBuf.writeByte(basePacket.getCommand().byteValue());


		byte[] bytes = serializer.serialize(basePacket);


		// A 20-byte payload gives length 20 and a 31-byte frame; decode reads this field with
		// readIntLE, so both sides must stay little-endian.
		byteBuf.writeIntLE(bytes.length);
		byteBuf.writeBytes(bytes);
	}
}
