package com.talrera.bean;

/**
 * Payload of firstRewardRecord; the app reads none of its fields.
 */
public class ARewardScrapingRecordEntity {
}
