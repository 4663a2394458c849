/*
 * Gives empty onStart and onFinish, so a subclass only has to implement onSucceed and onFailed.
 */
package com.talrera.lib.http;

/** A response listener that only has to handle the result. */
public abstract class CommonResponseListenner<T> implements OnTalreraResponseListener<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
