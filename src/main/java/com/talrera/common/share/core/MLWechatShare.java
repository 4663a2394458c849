/*
 * Turns any WeChat share into a share of the app's share picture.
 */
package com.talrera.common.share.core;

import android.app.Activity;

import com.talrera.lib.http.TalreraHttp;

/** WeChat share of the set share picture only (TalreraHttp.sharePicture), in the caller's scene. */
public class MLWechatShare extends WechatShare {

    @Override
    public void sendRequest(Activity activity, ShareParams params) {
        ShareParams picture = new ShareParams();
        picture.setImageUrl(TalreraHttp.sharePicture);
        // The flag is the only value taken from the caller, so the share still goes to the scene
        // they picked.
        picture.setFlag(params.getFlag());
        super.sendRequest(activity, picture);
    }
}
