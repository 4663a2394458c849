/*
 * Immutable: all three fields are final and set once. In ShareManager, QQ and Qzone leave the
 * secret and redirect null, and WeChat leaves only the redirect null.
 */
package com.talrera.common.share.core;

/** A platform's app id, secret and (Weibo) redirect address. */
public class ShareCofig {

    private final String appid;
    private final String appSecret;
    private final String redirectUrl;

    public ShareCofig(String appid, String appSecret, String redirectUrl) {
        this.appid = appid;
        this.appSecret = appSecret;
        this.redirectUrl = redirectUrl;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
