/*
 * Handles inbound packets and the channel's idle events. On an all-idle timeout it writes a ping.
 * On a single or group system message it first writes an acknowledgement, then stores the message
 * locally in the background. Floating-screen and any other packets are only logged. Whatever the
 * command, channelRead0 ends by posting the packet to the default EventBus, so subscribers see
 * every packet that reaches this handler.
 */
package com.talrera.net.client.handler;

import com.talrera.bean.im.Message;
import com.talrera.module.app.App;
import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BasePacket;
import com.talrera.net.client.common.json.PingReq;
import com.talrera.net.client.common.json.group.GroupSystemReq;
import com.talrera.net.client.common.json.group.GroupSystemRes;
import com.talrera.net.client.common.json.single.FloatingScreenReq;
import com.talrera.net.client.common.json.single.SingleSystemMessageReq;
import com.talrera.net.client.common.json.single.SingleSystemMessageRes;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;

import de.greenrobot.event.EventBus;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import org.litepal.crud.callback.SaveCallback;

/**
 * 基础包处理器类
 *
 */
public class BaseBacketHandler extends SimpleChannelInboundHandler<BasePacket> {

    /**
     * Channel captured when the connection becomes active; inside channelRead0 the parameter named
     * context shadows it.
     */
    private Channel context;
    /**
     * Context of the last user event seen by userEventTriggered, reassigned on every event.
     */
    private ChannelHandlerContext ctx;

    /**
     * 通道连接已打开，就会被调用
     *
     * @param ctx
     * @throws Exception
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        context = ctx.channel();
    }

    /**
     * ChannelInactive() 通道连接已关闭，ctx.close() 通道关闭
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        LogUtil.i("IM-> 断开连接，正在进行重连...");
        LogService.writeLog(App.mContext,"IM-> 断开连接，正在进行重连...");
        super.channelInactive(ctx);
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);

    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // 类似心跳机制的东西：
        super.userEventTriggered(ctx, evt);
        this.ctx = ctx;
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            // Only ALL_IDLE sends traffic: reader-only and writer-only idleness are just logged.
            // The ping's id is the current millisecond time as a string, and its sender is the
            // logged-in user's id from App.myAccount.
            if (event.state().equals(IdleState.READER_IDLE)) {
                // 读空闲
                LogUtil.d("retro LOG 读取超时 ");
                LogService.writeLog(App.mContext,"retro LOG 读取超时 ");
            } else if (event.state().equals(IdleState.WRITER_IDLE)) {
                // 写空闲
                LogUtil.d("retro LOG 写入超时 ");
                LogService.writeLog(App.mContext,"retro LOG 写入超时");
            } else if (event.state().equals(IdleState.ALL_IDLE)) {
                // 读写空闲
                PingReq ping = new PingReq(System.currentTimeMillis() + "", App.myAccount.data.getUserId(), "system", System.currentTimeMillis());
                // Written through this context, so the ping starts from this handler's position in
                // the pipeline rather than from the tail.
                ctx.writeAndFlush(ping);
                LogUtil.i("IM-> 发ping:%s", ping.toString(), true);
            }

        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext context, BasePacket packet) throws Exception {
        if (packet.getCommand().equals(ProtocolConsts.Command.SINGLE_SYSTEM_RQ)) {
            SingleSystemMessageReq req = (SingleSystemMessageReq) packet;
            Channel client = context.channel();
            // The acknowledgement echoes the request's id, sender, recipient and transport time.
            // It is flushed before the id is parsed, so a non-numeric id is still acknowledged but
            // then throws from Long.valueOf, skipping both the save and the EventBus post.
            SingleSystemMessageRes res = new SingleSystemMessageRes(req.getId(), req.getFrom(), req.getTo(), req.getTransportTime());
            client.writeAndFlush(res);
            LogUtil.i(String.format("IM-> 基础包单人系统通知消息: %s", req), true);
            Message message = new Message();
            // The id arrives as a numeric string and is parsed into a Long.
            message.id = Long.valueOf(req.getId());
            message.body = req.body;
            message.button = req.button;
            message.buttonUrl = req.buttonUrl;
            message.subject = req.subject;
            message.picture = req.picture;
            message.systemMessageType = req.systemMessageType;
            message.transportTime = req.transportTime;
            message.from = req.getFrom();
            message.to = req.getTo();
            // saveAsync returns at once; the callback only logs whether the LitePal insert
            // succeeded, so a failed save is neither retried nor reported further.
            message.saveAsync().listen(new SaveCallback() {
                @Override
                public void onFinish(boolean success) {
                    LogUtil.i("IM-> 保存单人消息: %s", new Object[]{String.valueOf(success)});
                }
            });
        } else if (packet.getCommand().equals(ProtocolConsts.Command.GROUP_SYSTEM_RQ)) {
            GroupSystemReq req = (GroupSystemReq) packet;
            Channel client = context.channel();
            // Same acknowledge-then-store sequence as the single branch, built with the group
            // response type.
            GroupSystemRes res = new GroupSystemRes(req.getId(), req.getFrom(), req.getTo(), req.getTransportTime());
            client.writeAndFlush(res);
            LogUtil.i(String.format("IM-> 基础包群发文字系统消息: %s", req), true);
            Message message = new Message();
            // Parsed the same way as in the single-message branch.
            message.id = Long.valueOf(req.getId());
            message.body = req.body;
            message.button = req.button;
            message.buttonUrl = req.buttonUrl;
            message.subject = req.subject;
            message.picture = req.picture;
            message.systemMessageType = req.systemMessageType;
            message.transportTime = req.transportTime;
            message.from = req.getFrom();
            message.to = req.getTo();
            message.saveAsync().listen(new SaveCallback() {
                @Override
                public void onFinish(boolean success) {
                    LogUtil.i("IM-> 保存群发消息: %s", new Object[]{String.valueOf(success)});
                }
            });
        } else if (packet.getCommand().equals(ProtocolConsts.Command.FLOATING_SCREEN_RQ)) {
            // The cast only checks the type; nothing is acknowledged or stored for floating-screen
            // packets.
            FloatingScreenReq req = (FloatingScreenReq) packet;
            LogUtil.i(String.format("IM-> 基础包飘屏消息: %s", req), true);
        }else {
            LogUtil.i(String.format("IM-> 其他基础包：%s", packet.toString()), true);
        }
        // Reached after every branch that completes normally, so subscribers receive acknowledged,
        // logged and unrecognised packets alike, as their original BasePacket subtype.
        EventBus.getDefault().post(packet);

    }

}
