/*
 * An eager singleton that keeps one ShareCofig per platform and runs a share in three steps: get a
 * Share from ShareFactor, give it the platform's config, then send. The private constructor fills
 * the config map once, and after that the map is only read.
 */
package com.talrera.common.share.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Holds each platform's config and starts shares. */
public class ShareManager {

    public enum SharePlatform {
        wechat, qq, qzone, sinaweibo
    }

    // The platforms' app ids and secrets are configuration the source does not contain.
    public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String WECHAT_APP_SECRET = "WECHAT_APP_SECRET_PLACEHOLDER";
    public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";
    public static final String SINA_APP_KEY = "SINA_APP_KEY_PLACEHOLDER";
    public static final String SINA_APP_SECRET = "SINA_APP_SECRET_PLACEHOLDER";
    public static final String SINA_REDIRECT_URL = "SINA_REDIRECT_URL_PLACEHOLDER";

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final ShareManager INSTANCE = new ShareManager();

    /**
     * Keyed by SharePlatform names, so string lookups must use the same lowercase spelling.
     */
    private final Map<String, ShareCofig> configs = new HashMap<>();

    private ShareManager() {
        configs.put(SharePlatform.wechat.name(), new ShareCofig(WECHAT_APP_ID, WECHAT_APP_SECRET, null));
        configs.put(SharePlatform.qq.name(), new ShareCofig(QQ_APP_ID, null, null));
        // Qzone uses the same app id as QQ.
        configs.put(SharePlatform.qzone.name(), new ShareCofig(QQ_APP_ID, null, null));
        configs.put(SharePlatform.sinaweibo.name(), new ShareCofig(SINA_APP_KEY, SINA_APP_SECRET, SINA_REDIRECT_URL));
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /** name: a platform's name ("wechat", "qq", "qzone", "sinaweibo"). */
    public ShareCofig getConfig(String name) {
        // A HashMap lookup, so an unknown name gives null.
        return configs.get(name);
    }

    public void share(SharePlatform platform, Activity activity, ShareParams params) {
        Share share = ShareFactor.createShare(platform);
        // Must run before sendRequest so the share has its app id when it sends.
        share.initParams(activity, getConfig(platform.name()));
        share.sendRequest(activity, params);
    }
}
