package com.talrera.bean;

/**
 * Payload of firstRewardInfo; the app reads none of its fields.
 */
public class ARewardInfoEntity {
}
