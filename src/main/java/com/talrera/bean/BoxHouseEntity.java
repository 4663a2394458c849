package com.talrera.bean;

/**
 * Payload of myCollectListNew; the app reads none of its fields.
 */
public class BoxHouseEntity {
}
