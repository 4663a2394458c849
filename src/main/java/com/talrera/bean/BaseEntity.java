/*
 * Wraps every reply so one check of code and msg works for any payload type T.
 */
package com.talrera.bean;

import java.util.Date;

/**
 * The server's common reply: a business code, a message and the payload of type T.
 * date is not part of the reply; NetCallback and Tcallback fill it from the Date header.
 */
public class BaseEntity<T> {
    public int code;
    public String msg;
    public T data;
    /**
     * transient keeps Gson and Java serialization from reading or writing it, so it stays null
     * until a callback sets it.
     */
    public transient Date date;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
