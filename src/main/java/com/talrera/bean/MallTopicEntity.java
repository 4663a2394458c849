package com.talrera.bean;

/**
 * Payload of getMallTopic; the app reads none of its fields.
 */
public class MallTopicEntity {
}
