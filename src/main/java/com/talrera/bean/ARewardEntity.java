package com.talrera.bean;

/**
 * Payload of firstRewardList; the app reads none of its fields.
 */
public class ARewardEntity {
}
