package com.talrera.bean;

/**
 * Payload of getWallsData; the app reads none of its fields.
 */
public class WallsEntity {
}
