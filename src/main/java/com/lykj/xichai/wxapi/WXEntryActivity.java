/*
 * Receives WeChat's answers in a screen that lives only as long as one answer. onCreate, and
 * onNewIntent when the activity is reused, hand the intent to an IWXAPI built with the app id of
 * ShareManager's "wechat" config. That API calls back onReq or onResp. Every path ends in
 * finish(). onNewIntent relies on the api field that onCreate set.
 */
package com.lykj.xichai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talrera.common.register.BaseRegisterActivity;
import com.talrera.common.register.RegisterByWechatActivity;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareRespond;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat's callback screen (WeChat opens <package>.wxapi.WXEntryActivity with its answer); it has
 * no UI. A sign-in answer goes to RegisterByWechatActivity as the ACTION_WECHAT_AUTH_SUCCESS
 * broadcast with extras "errcode" and "code"; a share answer is posted on EventBus as a
 * ShareRespond for the sharing screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ShareManager.getInstance().getConfig("wechat").getAppid());
        // handleIntent returns false when the intent is not a WeChat answer; finishing then keeps
        // this blank screen from staying open.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() return the newest answer rather than the
        // one that first started the activity.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // WeChat's own requests are not served; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Tells the sign-in screen, when it resumes, that WeChat answered.
            RegisterByWechatActivity.isWxEnryIn = true;
            Intent intent = new Intent(BaseRegisterActivity.ACTION_WECHAT_AUTH_SUCCESS);
            // Setting the package limits delivery of the broadcast to this app's receivers.
            intent.setPackage(getPackageName());
            intent.putExtra("errcode", resp.errCode);
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
            sendBroadcast(intent);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Share answers are recognised by their command type, not by class; any answer of
            // another type falls through to finish() with nothing sent.
            ShareRespond respond = new ShareRespond();
            respond.sharePlatform = ShareManager.SharePlatform.wechat;
            // Only these three codes get their own result; every other errCode is reported as
            // CODE_FAIL, with errStr passed on as the message.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    respond.code = ShareRespond.CODE_SUCCESS;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    respond.code = ShareRespond.CODE_CANCEL;
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    respond.code = ShareRespond.CODE_DENY;
                    break;
                default:
                    respond.code = ShareRespond.CODE_FAIL;
                    break;
            }
            respond.msg = resp.errStr;
            EventBus.getDefault().post(respond);
        }
        // Reached for every answer type, so the activity never outlives the answer it handled.
        finish();
    }
}
