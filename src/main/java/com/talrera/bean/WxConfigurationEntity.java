package com.talrera.bean;

/**
 * Payload of requestWxConfiguration; the app reads none of its fields.
 */
public class WxConfigurationEntity {
}
