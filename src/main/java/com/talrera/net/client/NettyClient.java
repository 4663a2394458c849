/*
 * Keeps one long-lived TCP connection to HOST:PORT through static state shared by all callers.
 * connect() builds a fresh event loop group and pipeline, then dials. Failed attempts retry every
 * 10 seconds with the same bootstrap; a successful one sends a LoginReq and registers a close
 * listener. When that channel closes, the listener calls connect() again after 5 seconds, but only
 * if account data is cached. disconnect() closes the current channel and shuts the group down.
 */
package com.talrera.net.client;

import android.text.TextUtils;

import com.talrera.module.app.App;
import com.talrera.net.client.common.codec.FilterCodecHandler;
import com.talrera.net.client.common.codec.PacketCodecHandler;
import com.talrera.net.client.common.json.single.LoginReq;
import com.talrera.net.client.handler.BaseBacketHandler;
import com.talrera.net.client.handler.HeartBeatTimerHandler;
import com.talrera.net.client.handler.LoginResHandler;
import com.talrera.net.client.handler.PingReqHandler;
import com.talrera.net.client.handler.PongResHandler;
import com.talrera.service.LogService;
import com.talrera.util.ACache;
import com.talrera.util.LogUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class NettyClient {

	static NioEventLoopGroup workerGroup;

	static ChannelFuture channelFuture;
	private static int MAX_RETRY = Integer.MAX_VALUE;

	public static String HOST = "";
	public static int PORT = 8995;


	/**
	 * Attached to a channel's close future, so it runs when the connection closes; the reconnect
	 * goes through connect() and therefore rebuilds the whole group.
	 */
	private static ChannelFutureListener channelFutureListener = new ChannelFutureListener() {
		@Override
		public void operationComplete(ChannelFuture future) throws Exception {
			LogUtil.i("IM-> 客户端断开回调，重连……");
			if (future.isSuccess()) {
				String accountDataString = ACache.get(App.mContext).getAsString("save_my_account_data");
				if (!TextUtils.isEmpty(accountDataString)) {
					future.channel().eventLoop().schedule(new Runnable() {
						@Override
						public void run() {
							NettyClient.connect();
						}
					}, 5, TimeUnit.SECONDS);
				} else {
					LogUtil.e("IM-> 客户端断开回调，没有用户信息，无法回调");
				}
			}

		}
	};

	/**
	 * No-op until HOST is set. Each call shuts down the previous event loop group and builds a
	 * fresh one.
	 */
	public static void connect() {

		if (TextUtils.isEmpty(HOST)) return;

		// Releases the previous group's threads so repeated reconnects do not pile up event loops.
		if (workerGroup != null) {
			workerGroup.shutdownGracefully();
		}
		workerGroup = new NioEventLoopGroup();
		Bootstrap bootstrap = new Bootstrap();
		bootstrap.group(workerGroup)
				.channel(NioSocketChannel.class)
				.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
				.option(ChannelOption.SO_KEEPALIVE, true)
				.option(ChannelOption.TCP_NODELAY, true)
				.handler(new ChannelInitializer<SocketChannel>() {

					@Override
					public void initChannel(SocketChannel ch) {
						// Fires idle events after 30 seconds without reads, without writes, or
						// without either, for later handlers in the pipeline to act on.
						ch.pipeline().addLast(new IdleStateHandler(30l, 30l, 30l, TimeUnit.SECONDS));
						// Inbound data passes these handlers in the order they are added, while
						// outbound writes pass them in reverse order.
						ch.pipeline().addLast(new FilterCodecHandler());
						ch.pipeline().addLast(PacketCodecHandler.getInstance());
						ch.pipeline().addLast(new HeartBeatTimerHandler());
						ch.pipeline().addLast(new PingReqHandler());
						ch.pipeline().addLast(new PongResHandler());
						ch.pipeline().addLast(new LoginResHandler());
						ch.pipeline().addLast(new BaseBacketHandler());
					}
				});
		connect(bootstrap, HOST, PORT);

	}

	public static void disconnect() {

		if (workerGroup != null) {
			if (channelFuture != null) {
				channelFuture.channel().disconnect();
				channelFuture.channel().close();
			}
			workerGroup.shutdownGracefully();
		}
	}

	private static void connect(Bootstrap bootstrap, String host, int port) {
		// Keeps the pending future so disconnect() can reach the channel; on failure the same
		// bootstrap is retried every 10 seconds with no limit.
		channelFuture = bootstrap.connect(host, port).addListener(future -> {
			if (future.isSuccess()) {
				LogUtil.i("IM-> 连接成功……");
				LogService.writeLog(App.mContext, "IM->  连接成功……");
				Channel ch = ((ChannelFuture) future).channel();

				// Logs in as soon as the socket opens. This needs App.myAccount and its data to be
				// set, and it uses the current time both as the id string and as the timestamp.
				ch.writeAndFlush(new LoginReq(System.currentTimeMillis() + "", App.myAccount.data.getUserId(),
						"system", System.currentTimeMillis(),
						App.myAccount.data.getSessionId(), App.platForm));

				// Removing first keeps the reconnect listener attached at most once to this
				// channel's close future.
				ch.closeFuture().removeListener(channelFutureListener);
				ch.closeFuture().addListener(channelFutureListener);
			} else {
				LogUtil.i(String.format("IM-> 连接失败(%s:%d)，重连……", host, port));
				LogService.writeLog(App.mContext, String.format("IM-> 连接失败(%s:%d)，重连……", host, port));

				// 本次重连的间隔
				((ChannelFuture) future).channel().eventLoop().schedule(() -> {
					connect(bootstrap, host, port);
				}, 10, TimeUnit.SECONDS);
			}
		});
	}

}
