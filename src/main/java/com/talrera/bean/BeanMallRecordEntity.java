package com.talrera.bean;

/**
 * One row of beanMallexchangeRecord; the app reads none of its fields.
 */
public class BeanMallRecordEntity {
}
