/*
 * Stand-in for the app's long-connection (IM) server, not the real one: a Netty server on loopback for the tests and the
 * start command. It speaks the app's packet format through the app's own codec classes, answers login (the session
 * must be one the backend stand-in issued and has not ended: else 303, or 305 when logged in elsewhere) and ping, and
 * pushes the backend's "is buying" news to the logged-in clients and its system messages to their user's clients.
 */
package com.talrera.hosts;

import com.talrera.net.client.common.codec.FilterCodecHandler;
import com.talrera.net.client.common.codec.PacketCodecHandler;
import com.talrera.net.client.common.json.BasePacket;
import com.talrera.net.client.common.json.PingReq;
import com.talrera.net.client.common.json.PongRes;
import com.talrera.net.client.common.json.single.FloatingScreenReq;
import com.talrera.net.client.common.json.single.SingleSystemMessageReq;
import com.talrera.net.client.common.json.single.LoginReq;
import com.talrera.net.client.common.json.single.LoginRes;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
    private final Map<Channel, String> sessions = new ConcurrentHashMap<>();
    private Channel server;

    public ImServer(BackendServer backend) {
        this.backend = backend;
    }

    public ImServer start() throws InterruptedException {
        return start(0);
    }

    private ImServer start(int port) throws InterruptedException {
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
                }).bind("127.0.0.1", port).sync().channel();
        backend.setImAddress("127.0.0.1", port());
        backend.onBuying = (user, box) -> {
            FloatingScreenReq req = new FloatingScreenReq();
            req.setUserId(BackendServer.str(user, "userId"));
            req.setNickName(BackendServer.str(user, "userNick"));
            req.setAvatar(BackendServer.str(user, "userAvatar"));
            req.setBoxName(BackendServer.str(box, "name"));
            push(req);
        };
        backend.onNotice = (userId, notice) -> {
            boolean online = false;
            for (Map.Entry<Channel, String> e : sessions.entrySet()) {
                if (!userId.equals(backend.sessions.get(e.getValue())) || !clients.contains(e.getKey())) continue;
                SingleSystemMessageReq req = new SingleSystemMessageReq();
                req.id = BackendServer.str(notice, "id");
                req.from = "system";
                req.to = userId;
                req.transportTime = notice.get("transportTime").getAsLong();
                req.subject = BackendServer.str(notice, "subject");
                req.body = BackendServer.str(notice, "body");
                req.button = BackendServer.str(notice, "button");
                req.buttonUrl = BackendServer.str(notice, "buttonUrl");
                e.getKey().writeAndFlush(req);
                online = true;
            }
            return online;
        };
        return this;
    }

    /** Drops every connection and listens again on the same port, as a restarted server. */
    public void restart() throws InterruptedException {
        int port = port();
        clients.close().sync();
        sessions.clear();
        server.close().sync();
        for (int attempt = 1; ; attempt++) {
            try {
                start(port);
                return;
            } catch (Exception e) { // the closed listener lets its port go at its event loop's next select
                if (attempt == 20) throw e;
                Thread.sleep(100);
            }
        }
    }

    public int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    /** Whether a client is logged in with that session. */
    public boolean isLoggedIn(String sessionId) {
        return sessionId != null && sessions.containsValue(sessionId) && !backend.ended.containsKey(sessionId);
    }

    private void answer(Channel client, BasePacket packet) {
        if (packet instanceof LoginReq) {
            LoginReq req = (LoginReq) packet;
            String session = req.getSessionId();
            int code = session == null || !backend.sessions.containsKey(session) ? 303 : backend.ended.getOrDefault(session, 200);
            if (code == 200) {
                clients.add(client);
                sessions.put(client, session);
            }
            client.writeAndFlush(new LoginRes(req, client.id().asShortText(), code));
        } else if (packet instanceof PingReq) {
            client.writeAndFlush(new PongRes((PingReq) packet));
        }
    }

    /**
     * Ends the session in the backend with the code (303 expired, 305 logged in elsewhere) and tells its client so,
     * as a login answer with that code.
     */
    public void kick(String sessionId, int code) {
        backend.ended.put(sessionId, code);
        for (Map.Entry<Channel, String> e : sessions.entrySet()) {
            if (e.getValue().equals(sessionId)) {
                LoginRes res = new LoginRes("kick-" + System.currentTimeMillis(), "system", "system", System.currentTimeMillis(), e.getKey().id().asShortText(), code);
                e.getKey().writeAndFlush(res);
                clients.remove(e.getKey());
            }
        }
    }

    /** Sends the packet to every logged-in client. */
    private void push(BasePacket packet) {
        clients.writeAndFlush(packet);
    }

    public void stop() {
        if (server != null) server.close();
        group.shutdownGracefully();
    }
}
