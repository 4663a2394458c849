package com.talrera.bean;

/**
 * Payload of wallsSelected; the app reads none of its fields.
 */
public class WallsSelectedEntity {
}
