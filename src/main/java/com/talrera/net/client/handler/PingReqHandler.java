/*
 * Answers each incoming ping: it logs the ping, then writes a pong built from that same request
 * back on the channel it arrived on, flushed immediately so the peer sees this client respond.
 */
package com.talrera.net.client.handler;

import com.talrera.net.client.common.json.PingReq;
import com.talrera.net.client.common.json.PongRes;
import com.talrera.util.LogUtil;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * 心跳包处理
 *
 */
public class PingReqHandler extends SimpleChannelInboundHandler<PingReq> {
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, PingReq req) throws Exception {
        LogUtil.i("IM-> 收ping:%s", req.toString(), true);

        //回复pong
        PongRes res = new PongRes(req);
        Channel client = ctx.channel();
        client.writeAndFlush(res);
    }
}
