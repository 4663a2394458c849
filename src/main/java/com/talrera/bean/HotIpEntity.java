package com.talrera.bean;

/**
 * One row of getHotIp; the app reads none of its fields.
 */
public class HotIpEntity {
}
