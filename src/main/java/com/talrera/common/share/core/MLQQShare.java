/*
 * Turns any QQ share into a share of the app's share picture.
 */
package com.talrera.common.share.core;

import android.app.Activity;

import com.talrera.lib.http.TalreraHttp;

/** QQ share of the set share picture only (TalreraHttp.sharePicture). */
public class MLQQShare extends QQShare {

    @Override
    public void sendRequest(Activity activity, ShareParams params) {
        // The caller's params are not read; a fresh ShareParams carries only the image URL to
        // QQShare.
        ShareParams picture = new ShareParams();
        picture.setImageUrl(TalreraHttp.sharePicture);
        super.sendRequest(activity, picture);
    }
}
