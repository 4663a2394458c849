package com.talrera.bean;

/**
 * Payload of firstRewardSurplusNum and firstRewardSaleInfo; the app reads none of its fields.
 */
public class ARewardSaleInfoEntity {
}
