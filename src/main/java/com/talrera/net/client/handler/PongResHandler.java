/*
 * Terminal handler for pong replies: it only logs them, sending nothing back and posting no event.
 */
package com.talrera.net.client.handler;

import com.talrera.net.client.common.json.PongRes;
import com.talrera.util.LogUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * pong
 *
 */
public class PongResHandler extends SimpleChannelInboundHandler<PongRes> {
    @Override
    protected void channelRead0(ChannelHandlerContext context, PongRes packet) throws Exception {
        LogUtil.i("IM-> 收pong:%s", packet.toString(), true);
    }
}
