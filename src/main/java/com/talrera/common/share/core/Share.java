/*
 * ShareManager.share calls initParams before sendRequest, so a subclass can count on its config
 * being set when it sends.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** One platform's share: set up with the platform's config, then sends the content; results go out as ShareRespond. */
public abstract class Share {

    public abstract void initParams(Context context, ShareCofig config);

    public abstract void sendRequest(Activity activity, ShareParams params);

    /**
     * Receives the platform's reply as an Intent plus an untyped respond object.
     */
    public abstract void handleRespond(Intent intent, Object respond);
}
