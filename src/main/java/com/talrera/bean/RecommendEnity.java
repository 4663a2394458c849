package com.talrera.bean;

/**
 * Payload of getRecommendedBanner; the app reads none of its fields.
 */
public class RecommendEnity {
}
