package com.talrera.bean.im;

/**
 * The parsed JSON body of an offline message; the app reads none of its fields.
 */
public class MsgDetails {
}
