// Stand-in for the old Weibo SDK (com.sina.weibo.sdk 3.x/4.x API, not served): its error type.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
