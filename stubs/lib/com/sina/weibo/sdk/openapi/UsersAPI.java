// Stand-in for the old Weibo SDK (not served). Weibo's open API is not reachable here, so show reports
// onWeiboException on the main thread with a JSON error body (as the API's errors are).
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UsersAPI {
    private final String appKey;
    private final Oauth2AccessToken token;

    public UsersAPI(Context context, String appKey, Oauth2AccessToken token) {
        this.appKey = appKey;
        this.token = token;
    }

    /**
     * The token and app key are never read here, while the SDK sends them with the users/show
     * request.
     */
    public void show(final long uid, final RequestListener listener) {
        String body;
        try {
            body = new JSONObject().put("error", "Weibo open API is not available here")
                    .put("error_code", "-1").put("request", "/2/users/show.json?uid=" + uid).toString();
        } catch (JSONException e) {
            body = e.toString();
        }
        final String message = body;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onWeiboException(new WeiboException(message));
            }
        });
    }
}
