/*
 * A one-method callback that hands a request's parsed body and status code back to its caller.
 */
package com.talrera.module.base;

/**
 * Result of a request: the parsed body (null on failure or a non-2xx reply) and the HTTP code,
 * or NetRequest.CLIENT_ERROR_CODE when no reply arrived.
 */
public interface BaseCallBack<T> {
    void onResult(T result, int code);
}
