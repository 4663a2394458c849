/*
 * Shared base for the sign-in screens: one broadcast action constant and the response each
 * subclass fills.
 */
package com.talrera.common.register;

import android.app.Activity;

/**
 * Base of the third-party sign-in screens: each fills mRespond and posts it on EventBus when it
 * ends. ACTION_WECHAT_AUTH_SUCCESS is the broadcast that hands WeChat's authorization result
 * (extras "errcode" and "code") to the WeChat screen.
 */
public abstract class BaseRegisterActivity extends Activity {

    /**
     * Prefixed with the package name so the action is unlikely to clash with other apps'
     * broadcasts.
     */
    public static final String ACTION_WECHAT_AUTH_SUCCESS = "com.talrera.common.register.ACTION_WECHAT_AUTH_SUCCESS";

    /**
     * Protected so subclasses can fill it; it is null until one does.
     */
    protected ThirdPartyRespond mRespond;
}
