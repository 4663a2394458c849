package com.talrera.bean;

/**
 * Payload of getWallBoxInfo; the app reads none of its fields.
 */
public class WallBoxEntity {
}
