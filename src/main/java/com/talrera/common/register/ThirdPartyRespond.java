/*
 * Carries the outcome of a third-party login from RegisterByWechatActivity to EventBus
 * subscribers. It holds a CODE_SUCCESS or CODE_FAIL code, the platform, the caller's type string,
 * and the user filled in on success.
 */
package com.talrera.common.register;

import com.talrera.common.register.bean.ThirdPartyUser;
import com.talrera.common.share.core.ShareManager;

public class ThirdPartyRespond {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAIL = 2;

    /**
     * Zero until set; RegisterByWechatActivity sets it to CODE_FAIL at the start and to
     * CODE_SUCCESS after the profile fetch.
     */
    private int code;
    private ShareManager.SharePlatform platform;
    private String type;
    private ThirdPartyUser user;

    public int getCode() {
        return code;
    }

    public ShareManager.SharePlatform getPlatform() {
        return platform;
    }

    public String getType() {
        return type;
    }

    public ThirdPartyUser getUser() {
        return user;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPlatform(ShareManager.SharePlatform platform) {
        this.platform = platform;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(ThirdPartyUser user) {
        this.user = user;
    }

    /**
     * The type field is left out of this text.
     */
    @Override
    public String toString() {
        return "ThirdPartyRespond{" +
                "code=" + code +
                ", platform='" + platform + '\'' +
                ", user=" + user +
                '}';
    }

}
