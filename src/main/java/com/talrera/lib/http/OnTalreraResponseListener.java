/*
 * For each request, TalreraHttp calls either onSucceed or onFailed, followed by onFinish. onStart
 * comes first, except when building the request fails.
 */
package com.talrera.lib.http;

/** Request callbacks, all delivered on the main thread. */
public interface OnTalreraResponseListener<T> {

    void onStart();

    void onSucceed(TalreraResponse<T> response);

    /** responseCode is the HTTP status, or -1 when no answer arrived. */
    void onFailed(Exception exception, int responseCode);

    void onFinish();
}
