package com.talrera.bean;

/**
 * Payload of beanMallDetails; the app reads none of its fields.
 */
public class BeanMallDetailsEntity {
}
