package com.talrera.bean;

/**
 * Payload of getWallsEndData; the app reads none of its fields.
 */
public class WallsEndEntity {
}
