/*
 * Carries a non-success code to BaseActivity, with an optional message and url.
 */
package com.talrera.bean;

/**
 * EventBus event for a business or login code other than success; BaseActivity acts on it.
 */
public class ErrorCode {
    /**
     * Set only in the constructor, so the code never changes after the event is posted.
     */
    private int code;
    public String msg;
    public String url;

    public ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
