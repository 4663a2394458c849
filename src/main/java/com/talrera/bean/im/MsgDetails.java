/*
 * Field names must match the JSON keys of the body.
 */
package com.talrera.bean.im;

/**
 * The parsed JSON body of an offline message: the fields of a pushed system message.
 */
public class MsgDetails {
    public String subject;
    public String body;
    public String picture;
    public String button;
    public String buttonUrl;
    public String systemMessageType;
    /**
     * A boxed Long, so it is null rather than 0 when the body has no transportTime.
     */
    public Long transportTime;
}
