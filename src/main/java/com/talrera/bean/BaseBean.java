/*
 * Public fields with no getters; code is 0 and msg null until set.
 */
package com.talrera.bean;

/**
 * A reply with only a business code and a message; subclasses add their own data.
 */
public class BaseBean {
    public int code;
    public String msg;
}
