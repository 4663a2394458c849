/*
 * Handles the server's login response. A 200 code is answered by echoing a login response back on
 * the channel; any other code is posted on the default EventBus as an ErrorCode, and nothing is
 * written back.
 */
package com.talrera.net.client.handler;

import com.talrera.bean.ErrorCode;
import com.talrera.net.client.common.json.single.LoginRes;
import com.talrera.util.LogUtil;

import de.greenrobot.event.EventBus;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * 登录结果处理类
 *
 */
public class LoginResHandler extends SimpleChannelInboundHandler<LoginRes> {
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // super passes the exception on to the next handler before the message is logged here.
        super.exceptionCaught(ctx, cause);
        LogUtil.e(String.format("IM-> LoginResHandler 出现异常 msg:%s", cause.getMessage(), true));
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LoginRes res) {
        if (res.getCode() == 200) {
            System.out.println("登录成功");
            LogUtil.i("IM-> 登录：%s", res.toString(), true);
            // The reply copies id, sender, recipient, transport time and channel id from the
            // received response, with the code fixed at 200.
            LoginRes response = new LoginRes(res.getId(), res.getFrom(), res.getTo(), res.getTransportTime(), res.getChannelId(), 200);
            Channel client = ctx.channel();
            client.writeAndFlush(response);
        } else {
            LogUtil.i("IM-> 登录非200：%s", res.toString(), true);
            ErrorCode errorCode = new ErrorCode(res.getCode());
            EventBus.getDefault().post(errorCode);
        }
    }
}
