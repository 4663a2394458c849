package com.talrera.bean;

/**
 * Payload of firstRewardScratchList; the app reads none of its fields.
 */
public class ARewardScratchListEntity {
}
