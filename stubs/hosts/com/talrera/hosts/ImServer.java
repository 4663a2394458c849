/*
 * Stand-in for the app's long-connection (IM) server, not the real one: a Netty server on loopback for the tests and the
 * start command. It speaks the app's packet format through the app's own codec classes, answers login (the session
 * must be one the backend stand-in issued) and ping, and pushes packets to the connected clients.
 */
package com.talrera.hosts;

import com.talrera.net.client.common.codec.FilterCodecHandler;
import com.talrera.net.client.common.codec.PacketCodecHandler;
import com.talrera.net.client.common.json.BasePacket;
import com.talrera.net.client.common.json.PingReq;
import com.talrera.net.client.common.json.PongRes;
import com.talrera.net.client.common.json.single.LoginReq;
import com.talrera.net.client.common.json.single.LoginRes;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.GlobalEventExecutor;

public class ImServer {

    private final BackendServer backend;
    private final NioEventLoopGroup group = new NioEventLoopGroup(1);
    /** Clients whose login was accepted. */
    private final ChannelGroup clients = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    /** Every packet received, in order. */
    public final List<BasePacket> received = new CopyOnWriteArrayList<>();
    private Channel server;

    public ImServer(BackendServer backend) {
        this.backend = backend;
    }

    public ImServer start() throws InterruptedException {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new FilterCodecHandler(), PacketCodecHandler.getInstance(),
                                new SimpleChannelInboundHandler<BasePacket>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, BasePacket packet) {
                                        answer(ctx.channel(), packet);
                                    }
                                });
                    }
                }).bind("127.0.0.1", 0).sync().channel();
        backend.setImAddress("127.0.0.1", port());
        return this;
    }

    public int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    public int loggedInClients() {
        return clients.size();
    }

    private void answer(Channel client, BasePacket packet) {
        received.add(packet);
        if (packet instanceof LoginReq) {
            LoginReq req = (LoginReq) packet;
            boolean known = req.getSessionId() != null && backend.sessions.containsKey(req.getSessionId());
            if (known) clients.add(client);
            client.writeAndFlush(new LoginRes(req, client.id().asShortText(), known ? 200 : 401));
        } else if (packet instanceof PingReq) {
            client.writeAndFlush(new PongRes((PingReq) packet));
        }
    }

    /** Sends the packet to every logged-in client. */
    public void push(BasePacket packet) {
        clients.writeAndFlush(packet);
    }

    public void stop() {
        if (server != null) server.close();
        group.shutdownGracefully();
    }
}
