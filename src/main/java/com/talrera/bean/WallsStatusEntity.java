package com.talrera.bean;

/**
 * Payload of getWallsVerificationData; the app reads none of its fields.
 */
public class WallsStatusEntity {
}
