package com.talrera.bean;

/**
 * Payload of firstRewardRule and getDepositRule; the app reads none of its fields.
 */
public class RuleEntity {
}
