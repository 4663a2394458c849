package com.talrera.bean;

/**
 * Payload of wallsHistory; the app reads none of its fields.
 */
public class WallsHistoryEntity {
}
