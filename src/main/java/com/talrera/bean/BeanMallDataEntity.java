package com.talrera.bean;

/**
 * Payload of beanMallData; the app reads none of its fields.
 */
public class BeanMallDataEntity {
}
