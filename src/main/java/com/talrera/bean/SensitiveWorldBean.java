package com.talrera.bean;

/**
 * Reply of getSensitiveWorld; the app reads none of its fields.
 */
public class SensitiveWorldBean {
}
