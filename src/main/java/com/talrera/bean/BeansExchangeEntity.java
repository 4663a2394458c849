package com.talrera.bean;

/**
 * Payload of requestBeansExchange and useProp; the app reads none of its fields.
 */
public class BeansExchangeEntity {
}
