/*
 * Wraps OkHttp's Headers for download listeners. Only this package can create one, and toString
 * passes on OkHttp's text form of the headers.
 */
package com.talrera.lib.http;

import okhttp3.Headers;

/** The response headers of a download. */
public class TalreraHeaders {

    private final Headers headers;

    TalreraHeaders(Headers headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
